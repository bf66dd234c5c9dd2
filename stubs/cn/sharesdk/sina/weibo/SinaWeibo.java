package cn.sharesdk.sina.weibo;

/*
 * Stand-in for ShareSDK's SinaWeibo platform, which no registry here serves.
 */

import cn.sharesdk.framework.Platform;

/**
 * Sharing to 新浪微博.
 */
public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
