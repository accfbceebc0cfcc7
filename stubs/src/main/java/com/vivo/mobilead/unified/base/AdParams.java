/* Plain stand-in for the closed vivo ad SDK; it serves no real ads. */
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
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
