package cn.sharesdk.framework;

/*
 * Stand-in for ShareSDK's PlatformActionListener, which no registry here serves.
 */

import java.util.HashMap;

/**
 * Told how an action (a share) on a platform ended.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
