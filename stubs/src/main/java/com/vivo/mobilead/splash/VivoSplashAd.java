/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

/** No position id: onNoAD. Else onADPresent, then onADDismissed when the display time ends. */
public class VivoSplashAd {
    static final long DISPLAY_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(params.positionId)) {
            handler.post(() -> listener.onNoAD(new AdError(402, "no position id")));
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, DISPLAY_MILLIS);
    }

    /** Drops the callbacks still pending. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
