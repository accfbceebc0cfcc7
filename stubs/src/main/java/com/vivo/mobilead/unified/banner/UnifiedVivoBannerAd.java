/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

/** The banner is a plain solid bar of a banner's size (320 x 50 dp). */
public class UnifiedVivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private TextView bannerView;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        params.load(handler, listener::onAdFailed, () -> {
            float density = activity.getResources().getDisplayMetrics().density;
            bannerView = new TextView(activity);
            bannerView.setText("广告");
            bannerView.setTextColor(Color.WHITE);
            bannerView.setGravity(Gravity.CENTER);
            bannerView.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
            bannerView.setMinWidth((int) (320 * density));
            bannerView.setMinHeight((int) (50 * density));
            listener.onAdReady(bannerView);
            listener.onAdShow();
        });
    }

    /** Drops pending callbacks and takes the banner off its parent. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
