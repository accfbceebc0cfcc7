/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    final String positionId;

    SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    /** Takes the position id; the other settings are accepted and change nothing here. */
    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setFetchTimeout(int millis) {
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
