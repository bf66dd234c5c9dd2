/*
 * Shows a bottom share dialog and, on a tap, hands text, an image URL and a link to the ShareSDK
 * OnekeyShare UI for the chosen platform. showShareDialog offers WeChat, QQ, WeChat Moments and
 * Sina Weibo with a fixed download link; showBwcShareDialog offers WeChat only, with the caller's
 * link and an invitation text built from the stored user name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dradalix.locallife.R;

import java.util.HashMap;

public class ShareHelper {

    public static void showShareDialog(Context context, String imageUrl, String message) {
        BottomDialog dialog = BottomDialog.newInstance(R.layout.share_fragment, 0);
        // The context is cast to Activity to reach its FragmentManager, so a non-Activity context
        // throws ClassCastException.
        dialog.show(((Activity) context).getFragmentManager(), "");
        // Any click delivered to this listener dismisses the dialog, including views whose id
        // matches no case.
        dialog.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.iv_wx:
                    shareToPlatform(context, Wechat.NAME, imageUrl, message);
                    break;
                case R.id.iv_qq:
                    shareToPlatform(context, QQ.NAME, imageUrl, message);
                    break;
                case R.id.iv_wx_pyq:
                    shareToPlatform(context, WechatMoments.NAME, imageUrl, message);
                    break;
                case R.id.iv_sina:
                    shareToPlatform(context, SinaWeibo.NAME, imageUrl, message);
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * Each call builds a new OnekeyShare; the platform is set only when non-null.
     */
    private static void shareToPlatform(Context context, String platform, String imageUrl, String message) {
        OnekeyShare oks = new OnekeyShare();
        //指定要分享到的平台ID
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // 在自动授权时禁用SSO方式
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("示例应用");
        // Title link, target link and site link all point at the same fixed download page.
        oks.setTitleUrl("http://www.sample-app.example/download.html");
        // text是分享文本
        oks.setText(message);
        oks.setImageUrl(imageUrl);
        oks.setUrl("http://www.sample-app.example/download.html");
        // site是分享此内容的网站名称
        oks.setSite("示例应用");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://www.sample-app.example/download.html");
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Same flow as showShareDialog, but only iv_wx starts a share; other ids just close the
     * dialog.
     */
    public static void showBwcShareDialog(Context context, String imageUrl, String url) {
        BottomDialog dialog = BottomDialog.newInstance(R.layout.share_bwc_fragment, 0);
        dialog.show(((Activity) context).getFragmentManager(), "");
        dialog.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.iv_wx:
                    shareToWechat(context, imageUrl, url);
                    break;
            }
            dialog.dismiss();
        });
    }

    private static void shareToWechat(Context context, String imageUrl, String url) {
        OnekeyShare oks = new OnekeyShare();
        //指定要分享到的平台ID
        oks.setPlatform(Wechat.NAME);
        // 在自动授权时禁用SSO方式
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("示例应用");
        // Here the caller's url is used for all three links. The text below reads the user name
        // from LoginInfoStore, so a user must be stored before this runs, since getUserInfo
        // returns null otherwise.
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(LoginInfoStore.getUserInfo().getUserName() + "邀您一起抢购霸王餐");
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        // site是分享此内容的网站名称
        oks.setSite("示例应用");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(context);
    }
}
