/*
 * Shows a vivo splash ad as soon as the activity is created, then finishes itself once the ad is
 * dismissed or no ad is returned. onCreate builds the ad parameters from the static sfAdConfig and
 * starts the load with mSplashAdListener. The canJump flag links the ad callbacks to the
 * lifecycle: onPause clears it and onResume sets it. This way a dismissal that arrives while the
 * screen is paused only finishes the activity when it comes back to the front.
 */
package com.zallavel.lib_vivo_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import com.zallavel.lib_commons.SfAdConfig;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    /**
     * Incremented on every onStart and read only by needStatistics.
     */
    private int mStartedCount = 0;
    public static Activity activity;
    /**
     * 是否允许跳转到下一页
     */
    public boolean canJump = false;
    /**
     * Static flag set when the splash finishes; nothing in this class resets it.
     */
    public static boolean isJumped = false;
    /**
     * Must be assigned before the activity is created, because fetchSplashAd reads splashId,
     * appName and desc from it.
     */
    public static SfAdConfig sfAdConfig;

    protected SplashAdParams.Builder builder;

    protected VivoSplashAd vivoSplashAd;

    long start;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: fetchSplashAd creates builder, and loadAd calls builder.build() on it.
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);

    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    protected void fetchSplashAd(Activity activity) {
        builder = new SplashAdParams.Builder(sfAdConfig.splashId);
        builder.setFetchTimeout(4000);
        builder.setAppTitle(sfAdConfig.appName);
        builder.setAppDesc(sfAdConfig.desc);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "确定"));
        builder.setSplashOrientation(1);
    }

    protected void loadAd(Activity activity, SplashAdListener splashAdListener) {
        vivoSplashAd = new VivoSplashAd(activity, splashAdListener, builder.build());
        vivoSplashAd.loadAd();
        // Taken after loadAd returns; onADPresent logs the milliseconds elapsed since this point.
        start = System.currentTimeMillis();
    }

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            // With no ad available, the splash is closed and the activity finishes at once,
            // without going through the canJump handshake.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            Log.e(TAG,""+(System.currentTimeMillis() - start));

        }

        @Override
        public void onADClicked() {
        }

    };

    /**
     * If the screen is resumed (canJump true), the activity finishes now. If it is paused, for
     * example after an ad click, canJump is armed instead and the next onResume finishes it.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        isJumped = true;
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A dismissal received while paused left canJump true, so resuming completes the jump.
        // Otherwise the flag is set so that a later dismissal finishes the activity immediately.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back and Home, so these keys cannot leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Example: after the first onStart the count is 1, so the full-screen case returns false and
     * the other case returns true.
     */
    public boolean needStatistics(boolean isFullScreen) {
        if (isFullScreen) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }

}
