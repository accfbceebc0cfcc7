/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

/** The icon is a plain solid 48 dp square on the activity's content; a destroyed ad stays unusable. */
public class UnifiedVivoFloaticonAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    private final UnifiedVivoFloaticonListener listener;
    private View iconView;
    private boolean destroyed;

    public UnifiedVivoFloaticonAd(Activity activity, AdParams params, UnifiedVivoFloaticonListener listener) {
        this.params = params;
        this.listener = listener;
    }

    /** Does nothing once the ad is destroyed. */
    public void loadAd() {
        if (!destroyed) {
            params.load(handler, listener::onAdFailed, listener::onAdReady);
        }
    }

    /** Puts the icon at x, y in pixels, replacing one already shown. */
    public void showAd(Activity activity, int x, int y) {
        removeIcon();
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        iconView = new View(activity);
        iconView.setBackgroundColor(Color.rgb(0xFF, 0x8C, 0x00));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(iconView, layoutParams);
        handler.post(listener::onAdShow);
    }

    /** Drops pending callbacks, takes the icon off, and leaves the ad unusable. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeIcon();
    }

    private void removeIcon() {
        if (iconView != null && iconView.getParent() instanceof ViewGroup) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
