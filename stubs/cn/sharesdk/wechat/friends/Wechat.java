package cn.sharesdk.wechat.friends;

/*
 * Stand-in for ShareSDK's Wechat platform, which no registry here serves.
 */

import cn.sharesdk.framework.Platform;

/**
 * Sharing to 微信.
 */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
