/*
 * Declares, with no behaviour of its own, the calls a platform library answers: starting its SDKs,
 * loading and showing reward video, interstitial, banner and floating-icon ads, forwarding
 * activity lifecycle events and asking to exit. Results come back through the Sf listener
 * interfaces passed in. VivoManagerTest gives initVideoAd and initInsertAd a map from the game's
 * ad keys to position ids, then shows ads by key, so an init call comes before the show that uses
 * its key, and an unmapped key shows nothing.
 */
package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * What the game code calls on its platform: SDK start-up, ads and exit. Each platform library
 * implements it.
 */
public interface PlatformCommon {

    void Login(Context context);

    void GetVerifiedInfo();

    void requestPermission(Activity activity);

    void jumpLeisureSubject();

    void initSDK(ViewGroup viewGroup, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener);

    void showVideoAd(Activity activity, String videoID, SfRewardVideoListener sfVideoListener);

    void initVideoAd(Activity activity, Map<String, String> adIdMap, boolean isqq);

    void showInsertAd(Activity activity, String ID);

    void initInsertAd(ViewGroup viewGroup, Map<String, String> adIdMap, Activity activity, SfInsertAdListener sfInsertAdListener);

    void initBanner(ViewGroup viewGroup, String adPosId, boolean isshowFirst, boolean isReLoad, Integer height, Integer width, Activity activity, SfBannerListener bannerListener);

    void loadBanner(Activity activity, ViewGroup viewGroup);

    void resizeBanner(int height, int width, int left, int top);

    void showExistBanner();

    void hideBanner();

    void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener initListener);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestory(Activity activity);

    void destroyAd();

    void exit(Activity activity);

    void initFloatIconAd(Activity activity, String adKey);

    void showFloatIconAd(Activity activity, String adKey, int left, int top);

    void hideFloatIconAd(String adKey);
}
