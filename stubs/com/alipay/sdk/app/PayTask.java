package com.alipay.sdk.app;

/*
 * Stand-in for the Alipay SDK's PayTask, which no registry here serves. It is a billing stand-in:
 * no payment can be made here, so every payment ends unpaid with Alipay's user-cancelled status
 * "6001". Only a test may make it answer paid, through setPaidForTests.
 */

import android.app.Activity;

import unnamed.PayResult;

/**
 * Runs an Alipay payment for an activity.
 */
public class PayTask {

    /** Alipay's result status for a completed payment. */
    static final String STATUS_PAID = "9000";
    /** Alipay's result status for a payment that the user cancelled. */
    static final String STATUS_CANCELLED = "6001";

    private static volatile boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /**
     * Makes every following payment answer paid (true) or unpaid again (false). For tests only.
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /**
     * Pays the order behind an H5 payment url and returns how it ended. The stand-in answers at
     * once: unpaid (cancelled), unless a test has called setPaidForTests(true).
     */
    public PayResult h5Pay(String url, boolean showLoading) {
        return new PayResult(paidForTests ? STATUS_PAID : STATUS_CANCELLED);
    }

    /**
     * Closes the payment's loading indicator; the stand-in shows none, so there is nothing to
     * close.
     */
    public void dismissLoading() {
    }
}
