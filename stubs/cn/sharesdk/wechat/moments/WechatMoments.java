package cn.sharesdk.wechat.moments;

/*
 * Stand-in for ShareSDK's WechatMoments platform, which no registry here serves.
 */

import cn.sharesdk.framework.Platform;

/**
 * Sharing to 微信朋友圈.
 */
public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
