package cn.sharesdk.onekeyshare;

/*
 * Stand-in for ShareSDK's OnekeyShare, which no registry here serves. It shows a plain dialog of
 * the platforms instead of ShareSDK's share panel, and as no platform can be reached from here,
 * choosing one ends the share there: the listener is told it completed, with what was shared.
 */

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * One share: its content, the platform it goes to (all of them when none is set) and the listener
 * that is told how it ended.
 */
public class OnekeyShare {

    private final HashMap<String, Object> content = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Would keep the platforms' own apps out of authorizing; the stand-in authorizes nothing.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        content.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        content.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        content.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        content.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        content.put("url", url);
    }

    public void setSite(String site) {
        content.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        content.put("siteUrl", siteUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog of platforms. Choosing one reports onComplete for it; closing the dialog
     * without a choice reports onCancel (for the set platform, or null when none was set).
     */
    public void show(Context context) {
        final Platform[] platforms = platform != null
                ? new Platform[]{platformNamed(platform)}
                : new Platform[]{new Wechat(), new WechatMoments(), new QQ(), new SinaWeibo()};
        String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            labels[i] = label(platforms[i].getName());
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onComplete(platforms[which], Platform.ACTION_SHARE, new HashMap<>(content));
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel(platform != null ? platforms[0] : null, Platform.ACTION_SHARE);
                        }
                    }
                })
                .show();
    }

    private static Platform platformNamed(String name) {
        switch (name) {
            case Wechat.NAME:
                return new Wechat();
            case WechatMoments.NAME:
                return new WechatMoments();
            case QQ.NAME:
                return new QQ();
            case SinaWeibo.NAME:
                return new SinaWeibo();
            default:
                throw new IllegalArgumentException("unknown platform " + name);
        }
    }

    private static String label(String name) {
        switch (name) {
            case Wechat.NAME:
                return "微信";
            case WechatMoments.NAME:
                return "微信朋友圈";
            case QQ.NAME:
                return "QQ";
            default:
                return "新浪微博";
        }
    }
}
