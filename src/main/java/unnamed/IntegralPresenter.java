/*
 * Backs the points screen: it shows points and balance, draws a red envelope from points, and
 * opens the two detail lists. loadUserPoints fetches fresh user info for display. drawRedenvelop
 * works from the cached login user and checks the 100-point minimum locally before sending the
 * draw. It then writes the returned points and balance back to the cache and shows the amount
 * drawn in a bottom dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.MineIntegralActivity;
import com.dradalix.locallife.moduleImp.mine.MineIntegralDetailActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.GetUserInfoResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.PointsDrawResponseBean;

/**
 * <p>Description:积分 presenter 类<p>
 */

public class IntegralPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {

    }

    /**
     * Opens the detail screen with TYPE "1", the value BalanceDetailPresenter treats as the points
     * history.
     */
    public void openIntegralDetail(){
        Bundle bundle = new Bundle();
        bundle.putString("TYPE","1");
        Navigator.startActivity(getView().getContext(), MineIntegralDetailActivity.class,bundle,true);
    }

    /**
     * TYPE "2" is not "1", so BalanceDetailPresenter shows the red-envelope history for it.
     */
    public void openRedenvelopDetail(){
        Bundle bundle = new Bundle();
        bundle.putString("TYPE","2");
        Navigator.startActivity(getView().getContext(), MineIntegralDetailActivity.class,bundle,true);
    }

    /**
     * Shows the freshly fetched user info, not the cache. The balance text is the rmb_mark string
     * followed directly by the account value.
     */
    public void loadUserPoints(){
        UserInfoRefresher.refreshUserInfo(getView().getContext(),
                new UserInfoRefresher.UserInfoCallback() {
                    @Override
                    public void onUserInfoLoaded(GetUserInfoResponse.ResultBean.UserInfoBean userInfo) {
                        MineContract.IntegralView view = getView();
                        view.showPointsAndBalance(String.valueOf(userInfo.getPoint()), getView().getContext().getResources().getString(R.string.rmb_mark) + userInfo.getAccount());
                    }
                }
        );
    }

    public void drawRedenvelop(){
        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();

        // Checked against the cached points before any request: 100 or more goes on, while 99
        // shows the toast and sends nothing.
        if (userInfo.getPoints()<100){
            ToastUtils.showCenteredToast(getView().getContext(),getView().getContext().getString(R.string.you_can_t_draw_red_envelopes_with_less_than_100_points));
        } else {
            PointsDrawRequest request = new PointsDrawRequest();
            request.setUserId(LoginInfoStore.getUserInfo().getId());

            new PointsDrawTask()
                    .toObservable(request)
                    .subscribe(new BaseApiObserver<PointsDrawResponseBean>(getView().getContext()) {
                        @Override
                        protected void handleResult(PointsDrawResponseBean pointsDrawResponseBean) {
                            // Only a successful draw updates anything; a reply without success is
                            // ignored here.
                            if (pointsDrawResponseBean.isSuccess()){
                                MineContract.IntegralView view = getView();
                                PointsDrawResponseBean.ResultBean result = pointsDrawResponseBean.getResult();
                                String account = result.getAccount();
                                String drawOccount = result.getDrawAccount();
                                int points = result.getPoint();

                                view.showPointsAndBalance(String.valueOf(points), getView().getContext().getResources().getString(R.string.rmb_mark) + account);
                                // The userInfo read before the request is the object updated and
                                // saved, so the cache now holds the server's new account and
                                // points.
                                userInfo.setAccount(account);
                                userInfo.setPoints(points);
                                LoginInfoStore.saveUserInfo(userInfo);
                                //弹出领取红包界面
                                showRedenvelopDialog(drawOccount);
                            }
                        }
                    });
        }

    }

    /**
     * Shows a full-height bottom dialog with the drawn amount; tapping the close icon dismisses
     * it. getView() must be a MineIntegralActivity, because it is cast to one for the fragment
     * manager and the string.
     */
    private void showRedenvelopDialog(final String redenvelopOccount){
        final BottomDialog dialog = BottomDialog.newInstance(R.layout.bottom_menu_integral_to_redevenlop,0);
        // The screen height is converted with pxToDp before setHeight, so the dialog spans the
        // whole screen.
        dialog.setHeight(ScreenUtils.pxToDp(ScreenUtils.getScreenHeight()));
        dialog.show(((MineIntegralActivity)getView()).getFragmentManager(), "");
        dialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onBindView(View v) {
                TextView tvHongbao = (TextView)v.findViewById(R.id.tv_hongbao);
                tvHongbao.setText(((MineIntegralActivity) getView()).getString(R.string.rmb_mark) + redenvelopOccount);
                ImageView ivClose = (ImageView)v.findViewById(R.id.iv_close);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
