package com.dradalix.locallife.moduleImp.mine;

import android.support.v4.app.Fragment;

/**
 * Steps shared by the mine tab's screen tests: the settings screen's logout dialog.
 */
final class MineTestSupport {

    private MineTestSupport() {
    }

    /**
     * Only a dialog still added counts. A missing one throws rather than returning null, so the
     * test fails at this call.
     */
    static LoginOutDialog logoutDialog(MineSettingActivity setting) {
        for (Fragment fragment : setting.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginOutDialog && fragment.isAdded()) {
                return (LoginOutDialog) fragment;
            }
        }
        throw new AssertionError("no logout dialog");
    }
}
