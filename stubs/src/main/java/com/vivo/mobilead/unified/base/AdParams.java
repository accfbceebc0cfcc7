/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.unified.base;

import android.os.Handler;
import android.text.TextUtils;

import java.util.function.Consumer;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** The stand-ins' load: posts onReady, or onFailed when there is no position id. */
    public void load(Handler handler, Consumer<VivoAdError> onFailed, Runnable onReady) {
        if (TextUtils.isEmpty(positionId)) {
            handler.post(() -> onFailed.accept(new VivoAdError(402, "no position id")));
        } else {
            handler.post(onReady);
        }
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** Accepted; the stand-in never refreshes. */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
