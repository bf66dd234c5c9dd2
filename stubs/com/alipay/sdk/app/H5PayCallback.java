package com.alipay.sdk.app;

/*
 * Stand-in for the Alipay SDK's H5PayCallback, which no registry here serves.
 */

import unnamed.PayResult;

/**
 * Told how an H5 payment ended.
 */
public interface H5PayCallback {

    void onPayResult(PayResult result);
}
