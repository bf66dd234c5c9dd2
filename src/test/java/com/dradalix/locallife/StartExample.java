package com.dradalix.locallife;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradalix.locallife.moduleImp.splash.FirstActivity;
import com.dradalix.locallife.moduleImp.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import localserver.LocalLifeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ServiceProvider;

/**
 * The app's start, run by the README's start command: with the stand-in server running, it
 * launches FirstActivity, follows it to SplashActivity, lets the guide (first launch) or the
 * advert finish, then prints the texts that the main screen shows and saves a picture of it to
 * target/start/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // The server's address is read back from baseUrl() below, not assumed.
        LocalLifeServer server = LocalLifeServer.start(0);
        try {
            // Set before any activity starts, so every call of the app goes to this server.
            ServiceProvider.setBaseUrl(server.baseUrl());
            System.out.println("stand-in server: " + server.baseUrl());
            // The user lets the app know where the phone is, as the home page asks.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

            FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
            // Robolectric does not start the next activity itself; its intent is taken from
            // FirstActivity and built by hand.
            Intent next = shadowOf(first).getNextStartedActivity();
            System.out.println("FirstActivity started " + next.getComponent().getShortClassName());
            // Built with that intent, so SplashActivity gets the extras FirstActivity put in.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();

            finishOverlay(splash);
            // The main screen's pages load from the server meanwhile.
            runFor(3000);

            View screen = splash.getWindow().getDecorView();
            System.out.println("The main screen shows:");
            printTexts(screen);
            // A relative path, so the picture lands under the working directory of the test run.
            File png = new File("target/start/main-screen.png");
            png.getParentFile().mkdirs();
            // The window's laid-out size, which the w360dp-h640dp qualifiers set.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            // Stopped even when a step fails, so the server does not outlive the test.
            server.stop();
        }
    }

    /**
     * Pages through the guide and enters, or waits for the advert to count down.
     */
    private static void finishOverlay(SplashActivity splash) throws InterruptedException {
        FragmentManager fragments = splash.getSupportFragmentManager();
        // Ten seconds at most for the guide or the advert, checked about every 100 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            runFor(100);
            if (fragments.findFragmentByTag("navigation") != null) {
                System.out.println("first launch: the guide shows");
                ViewPager pages = splash.findViewById(R.id.vp_guide);
                // The enter button is tapped only after moving to the last page.
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                runFor(100);
                splash.findViewById(R.id.btn_enter).performClick();
            } else if (fragments.findFragmentByTag("adv") != null) {
                System.out.println("the advert shows: " + ((TextView) splash.findViewById(R.id.tv_jump)).getText());
                // The advert closes itself when its countdown ends; wait and look again.
                runFor(500);
            } else {
                // Neither fragment is present, so the main screen shows.
                return;
            }
        }
        throw new IllegalStateException("the guide or the advert did not finish");
    }

    /**
     * Lets the main looper run the work that arrives within the time.
     */
    private static void runFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Runs at least once, even for 0 ms.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // One more idle, so work that arrived during the last sleep is run too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides all of its children as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts that are at least partly on screen; those scrolled off are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
