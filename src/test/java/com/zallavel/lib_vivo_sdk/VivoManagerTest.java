/*
 * Exercises VivoManager only through the PlatformCommon interface, against the vivo stubs. SDK
 * start-up is checked through the lines the stubs log; ads are checked through the callbacks and
 * views the stubs produce. The stubs post their work to the main looper, so most tests call idle()
 * after a request before looking at the result. Exit is checked by pressing the buttons of the
 * stub's dialog.
 */
package com.zallavel.lib_vivo_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfRewardVideoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VivoManagerTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own activity and
     * VivoManager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Float icons land in this content frame, and the float-icon and no-op tests count its
     * children.
     */
    private final ViewGroup content = activity.findViewById(android.R.id.content);
    private final PlatformCommon platform = new VivoManager();

    private static void idle() {
        // The ad-load, interstitial, float-icon and reward-video stubs post with no delay, so 100
        // ms of looper time runs all their queued callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static SfAdConfig config() {
        SfAdConfig config = new SfAdConfig();
        config.appId = "app-1";
        config.splashId = "splash-1";
        config.isDebug = true;
        return config;
    }

    private static String log(String tag, int index) {
        // The stubs log each SDK call as it is made, so index 0 is the first call logged under
        // that tag.
        return ShadowLog.getLogsForTag(tag).get(index).msg;
    }

    @Test
    public void initSdkStartsTheAdSdkWithTheConfig() {
        platform.initSDK(content, config(), activity, null);
        // init must come before enableHotSplash, and each carries the id from the config.
        assertEquals("init appId=app-1", log("VivoAdManager", 0));
        assertEquals("enableHotSplash splashId=splash-1 orientation=1", log("VivoAdManager", 1));
        assertEquals("setEnableLog true", log("VOpenLog", 0));
    }

    @Test
    public void initDanJiSdkStartsTheUnionSdkAndSucceeds() {
        boolean[] succeeded = {false};
        // A lambda may write only into the contents of an effectively final array. The check runs
        // with no idle(), so success has to be reported synchronously.
        platform.initDanJiSdk(activity.getApplication(), config(), () -> succeeded[0] = true);
        assertEquals("initSdk appId=app-1 debug=true", log("VivoUnionSDK", 0));
        assertTrue(succeeded[0]);
    }

    private List<String> playVideo(String key) {
        List<String> events = new ArrayList<>();
        // Only the key revive is mapped, to position id video-1; showVideoAd then looks up
        // whatever key the game passes.
        platform.initVideoAd(activity, Map.of("revive", "video-1"), false);
        platform.showVideoAd(activity, key, new SfRewardVideoListener() {
            public void onVideoAdLoaded() {
                events.add("loaded");
            }

            public void onVideoAdReward() {
                events.add("reward");
            }

            public void onVideoAdFailed(String msg) {
                events.add("failed");
            }
        });
        // Loading, showing and the stub's playback are all posted to the looper, so events stays
        // empty until this runs.
        idle();
        return events;
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        assertEquals(List.of("loaded", "reward"), playVideo("revive"));
        // A key missing from the map must report a failure and nothing else.
        assertEquals(List.of("failed"), playVideo("unknown"));
    }

    @Test
    public void interstitialIsShownByItsKeyOnly() {
        platform.initInsertAd(content, Map.of("pause", "insert-1"), activity, null);
        idle();
        platform.showInsertAd(activity, "unknown");
        // An unmapped key shows no dialog; the interstitial stub shows one only after its load has
        // posted onAdReady, which the earlier idle() ran.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        platform.showInsertAd(activity, "pause");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Returns the container that initBanner attaches to its ViewGroup once the ad is ready. */
    private ViewGroup bannerContainer(boolean isReLoad) {
        FrameLayout host = new FrameLayout(activity);
        // The last two ints are height 10 and width 20. The stub banner is ready only after
        // idle(), and its container is expected as the host's first child.
        platform.initBanner(host, "banner-1", true, isReLoad, 10, 20, activity, null);
        idle();
        return (ViewGroup) host.getChildAt(0);
    }

    @Test
    public void bannerIsAttachedHiddenThenShownAndHidden() {
        ViewGroup container = bannerContainer(false);
        // The container starts GONE; loadBanner makes it visible even though the banner lives in
        // the host, not in the content frame passed here.
        assertEquals(View.GONE, container.getVisibility());
        platform.loadBanner(activity, content);
        assertEquals(View.VISIBLE, container.getVisibility());
        platform.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        platform.showExistBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        platform.destroyAd();
        // The banner stub's destroy removes the banner view from its parent, so the inner layout
        // must end up with no children.
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void bannerIsPinnedTopOrBottomWithMargins() {
        RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) bannerContainer(false).getChildAt(0).getLayoutParams();
        // With isReLoad false, the banner is pinned to the bottom; height 10 becomes topMargin and
        // width 20 becomes bottomMargin.
        assertEquals(RelativeLayout.TRUE, bottom.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(10, bottom.topMargin);
        assertEquals(20, bottom.bottomMargin);
        RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) bannerContainer(true).getChildAt(0).getLayoutParams();
        // With isReLoad true, the banner is pinned to the top and the bottom rule is cleared to 0.
        assertEquals(RelativeLayout.TRUE, top.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(0, top.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
    }

    @Test
    public void exitFinishesTheActivityOnConfirmOnly() {
        platform.exit(activity);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        platform.exit(activity);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void floatIconIsShownAtTheGivenPositionAndHidden() {
        platform.showFloatIconAd(activity, "icon-1", 30, 40);
        idle();
        // The pixel x 30 and y 40 become the icon's left and top margins.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        platform.hideFloatIconAd("icon-1");
        // Hiding must take the icon off the content frame; showing again afterwards must add a new
        // icon at the new position.
        assertEquals(0, content.getChildCount());
        platform.showFloatIconAd(activity, "icon-1", 50, 60);
        idle();
        assertEquals(50, ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).leftMargin);
    }

    @Test
    public void noOpCallsChangeNothing() {
        platform.Login(activity);
        platform.GetVerifiedInfo();
        platform.requestPermission(activity);
        platform.jumpLeisureSubject();
        platform.resizeBanner(50, 320, 0, 0);
        platform.onResume(activity);
        platform.onPause(activity);
        idle();
        // None of these calls may add a view, open a dialog or finish the activity.
        assertEquals(0, content.getChildCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }
}
