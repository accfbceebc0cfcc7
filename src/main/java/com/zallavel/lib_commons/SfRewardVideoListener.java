package com.zallavel.lib_commons;

/**
 * Told how a reward video went.
 */
public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdReward();

    void onVideoAdFailed(String msg);
}
