/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

/** A loaded ad shows as a placeholder dialog; dismissing it closes the ad. */
public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private boolean loaded;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        params.load(handler, listener::onAdFailed, () -> {
            loaded = true;
            listener.onAdReady();
        });
    }

    public void showAd() {
        if (!loaded) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("广告")
                .setMessage("插屏广告占位")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(dialog -> handler.post(listener::onAdClose))
                .show();
        handler.post(listener::onAdShow);
    }
}
