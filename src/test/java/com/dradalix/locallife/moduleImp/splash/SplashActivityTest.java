/*
 * Drives SplashActivity under Robolectric against a LocalLifeServer whose base URL is handed to
 * ServiceProvider before each test. Tests build the screen through launch(), which keeps the
 * ActivityController in a field. Tear-down then pauses, stops and destroys whatever screen that
 * field still holds, and only after that stops the server. The tests cover the guide shown when
 * the "firstlaunch" preference is absent, switching between the three tabs, and how a new intent
 * moves the pager.
 */
package com.dradalix.locallife.moduleImp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.HomeFragment;
import com.dradalix.locallife.moduleImp.mine.MineFragment;
import com.dradalix.locallife.moduleImp.order.OrderFragment;

import java.io.IOException;

import localserver.LocalLifeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PreferenceStore;
import unnamed.ServiceProvider;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private LocalLifeServer server;
    private ActivityController<SplashActivity> controller;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The base URL is set here, before any screen is
        // built, so the screen's calls reach this server.
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        // Destroying the screen stops the advert's countdown.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // This runs after the controller is torn down, so no live screen is left pointing at a
        // stopped server.
        server.stop();
    }

    @Test
    public void firstLaunchShowsTheGuideAndClosingItLeavesTheMainScreenThenTheAdvertShows() {
        // Removing the flag makes this launch count as a first one, which is why "navigation" is
        // expected and "adv" is not.
        PreferenceStore.getInstance().remove("firstlaunch");
        SplashActivity splash = launch();
        FragmentManager fragments = splash.getSupportFragmentManager();
        assertNotNull(fragments.findFragmentByTag("navigation"));
        assertNull(fragments.findFragmentByTag("adv"));

        ViewPager guide = splash.findViewById(R.id.vp_guide);
        // Jumps to the last guide page, where btn_enter is clicked. idle() then runs the work
        // posted to the main looper, such as fragment changes, before anything is checked.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        splash.findViewById(R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(fragments.findFragmentByTag("navigation"));
        assertTrue(fragments.findFragmentByTag("main").isVisible());
        // The default passed to get is true, so this only passes if the click stored false.
        assertFalse(PreferenceStore.getInstance().get("firstlaunch", true));

        // Ends the first screen by hand, because the field is reassigned next and tear-down only
        // sees the newest controller.
        controller.pause().stop().destroy();
        // The next launch is looked at before it resumes, when the advert's countdown starts.
        controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        FragmentManager next = controller.get().getSupportFragmentManager();
        assertNotNull(next.findFragmentByTag("adv"));
        assertNull(next.findFragmentByTag("navigation"));
        // This screen was never resumed, so it is stopped without a pause. Nulling the field makes
        // tear-down skip it.
        controller.stop().destroy();
        controller = null;
    }

    @Test
    public void choosingEachTabShowsItsFragment() {
        SplashActivity splash = launch();
        TabLayout tabs = splash.findViewById(R.id.tl_main);
        ViewPager pages = splash.findViewById(R.id.vp_main);
        // Indexed by tab position: the title each tab should show and the fragment class its page
        // should hold.
        String[] titles = {"首页", "订单", "我的"};
        Class<?>[] pageTypes = {HomeFragment.class, OrderFragment.class, MineFragment.class};
        // Visits the tabs as 1, 2, then 0, so each selection moves away from the tab visited
        // before it.
        for (int tab : new int[]{1, 2, 0}) {
            tabs.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(titles[tab], tabs.getTabAt(tab).getText().toString());
            assertEquals(tab, pages.getCurrentItem());
            // instantiateItem hands back the page the adapter holds for that position. It must be
            // added and flagged as visible to the user.
            Fragment shown = (Fragment) pages.getAdapter().instantiateItem(pages, tab);
            assertTrue(pageTypes[tab].isInstance(shown));
            assertTrue(shown.isAdded() && shown.getUserVisibleHint());
        }
    }

    @Test
    public void aNewIntentTurnsToTheOrderPage() {
        SplashActivity splash = launch();
        // The intent carries no extras; the pager and the tabs must both end on index 1, whose
        // title above is "订单".
        controller.newIntent(new Intent(splash, SplashActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewPager) splash.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(1, ((TabLayout) splash.findViewById(R.id.tl_main)).getSelectedTabPosition());
    }

    private SplashActivity launch() {
        // setup() takes the activity through create, start and resume. The controller is kept in
        // the field so tear-down can end it.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }
}
