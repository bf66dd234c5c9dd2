package cn.sharesdk.tencent.qq;

/*
 * Stand-in for ShareSDK's QQ platform, which no registry here serves.
 */

import cn.sharesdk.framework.Platform;

/**
 * Sharing to QQ.
 */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
