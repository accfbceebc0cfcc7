/*
 * Drives SplashActivity under Robolectric against the splash-ad stub, which posts onADPresent at
 * once and onADDismissed 3000 ms later, or onNoAD when the position id is empty. The tests move
 * the main looper's clock forward to fire those callbacks, then check when the activity finishes
 * and whether it set isJumped.
 */
package com.zallavel.lib_vivo_sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.zallavel.lib_commons.SfAdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // isJumped and sfAdConfig are static fields of SplashActivity and outlive a single test,
        // so each test starts from an unset flag and a fresh config.
        SplashActivity.isJumped = false;
        SplashActivity.sfAdConfig = new SfAdConfig();
        SplashActivity.sfAdConfig.splashId = "splash-pos";
    }

    private static void showAdToItsEnd() {
        // Five seconds is past the stub's 3000 ms display time, so the queued onADDismissed runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void leavesWhenTheAdIsDismissed() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        showAdToItsEnd();
        assertTrue(activity.isFinishing());
        assertTrue(SplashActivity.isJumped);
    }

    @Test
    public void dismissWhilePausedLeavesOnlyAtResume() {
        // The activity is paused before the dismissal fires; it is expected to stay open until
        // resume() brings it back.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        showAdToItsEnd();
        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void noAdLeavesAtOnce() {
        // An empty position id makes the stub post onNoAD instead of an ad; only create() runs, so
        // the ad load has to start in onCreate.
        SplashActivity.sfAdConfig.splashId = "";
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(SplashActivity.isJumped);
    }

    @Test
    public void backIsSwallowed() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back must be reported as handled by returning true, and it must not finish the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void needStatisticsCountsStarts() {
        // After create() alone, true gives true; after one start, true gives false and false gives
        // true; after a second start, false also gives false.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        assertTrue(controller.get().needStatistics(true));
        controller.start();
        assertFalse(controller.get().needStatistics(true));
        assertTrue(controller.get().needStatistics(false));
        controller.stop().start();
        assertFalse(controller.get().needStatistics(false));
    }
}
