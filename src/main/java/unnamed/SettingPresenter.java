/*
 * Drives the settings screen. It shows the cache size on resume, clears the cache, and logs out
 * through a confirmation dialog. Both cache calls cast the view to MineContract.CacheSizeView, and
 * logout needs the view to be a MineSettingActivity.
 */
package unnamed;

import com.dradalix.locallife.moduleImp.mine.LoginOutDialog;
import com.dradalix.locallife.moduleImp.mine.MineSettingActivity;

public class SettingPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
        try {
            String cacheSize = CacheUtils.getCacheSize(getView().getContext());
            ((MineContract.CacheSizeView) getView()).showCacheSize(cacheSize);
        } catch (Exception e) {
            // If measuring fails, the error is only logged and the view keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    // 清除缓存
    public void clearCache() {
        // Once the listener reports completion, the view gets the fixed text 0Kb rather than a
        // newly measured size.
        CacheUtils.clearCache(getView().getContext(), new CacheUtils.CacheClearListener() {
            @Override
            public void onCacheCleared() {
                ((MineContract.CacheSizeView) getView()).showCacheCleared("0Kb");
            }
        });
    }

    // 退出登录
    public void logout() {
        LoginOutDialog dialog = new LoginOutDialog();
        dialog.show(((MineSettingActivity) getView()).getSupportFragmentManager(), null);
        dialog.setLogoutListener(new LoginOutDialog.LogoutListener() {
            @Override
            public void onLogout() {
                // Stored user info is cleared before the settings activity is finished.
                LoginInfoStore.clearUserInfo();
                ((MineSettingActivity) getView().getContext()).finish();
            }
        });
    }
}
