/*
 * Implements PlatformCommon on top of the vivo ad and union SDKs, with separate paths for reward
 * video, interstitial, banner and floating icon ads. Interstitials are loaded up front in
 * initInsertAd, stored by caller key and later shown by that key. A reward video is created and
 * loaded per request and shown as soon as it is ready; the reward is paid only if playback
 * completed. The banner is loaded once into a hidden container, which the show and hide methods
 * then toggle. Several interface methods are empty.
 */
package com.zallavel.lib_vivo_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloaticonListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.HashMap;
import java.util.Map;

public class VivoManager implements PlatformCommon {

    private UnifiedVivoBannerAd mUnifiedVivoBannerAd;
    /**
     * Created by each initBanner call and stays null until then, so the show and hide methods do
     * nothing before the first initBanner.
     */
    private RelativeLayout mContainer;


    private UnifiedVivoRewardVideoAd unifiedVivoRewardVideoAd;
    private UnifiedVivoFloaticonAd unifiedVivoFloaticonAd;
    private String videoID;

    /**
     * Set by onVideoCompletion and consumed by onAdClose; this is the only thing linking playback
     * completion to the reward callback.
     */
    private boolean isFinishedVideo = false;
    /**
     * Set true on ready or show and false on failure, close or hide; showFloatIconAd checks it
     * before creating a new icon ad.
     */
    private boolean isShowFloatIconAD = false;
    /**
     * Screen position used by onAdReady when showing the float icon; showFloatIconAd writes it
     * before loading.
     */
    private int iconAdX = 0, iconAdY = 0;

    private Activity activity;

    /**
     * Maps caller video keys to ad position ids; it stays empty until initVideoAd runs.
     */
    private Map<String, String> vivoVideoAdMap = new HashMap<>();
    /**
     * Maps caller keys to interstitials that were already created and loaded.
     */
    private Map<String, UnifiedVivoInterstitialAd> vivoInterstitialAdMap = new HashMap<>();


    @Override
    public void Login(Context context) {

    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void initSDK(final ViewGroup viewGroup, final SfAdConfig sfAdConfig, final Activity activity, final SfAdInitListener sfAdInitListener) {
        // Initialises the ad manager with the application context and app id, then enables hot
        // splash for the configured splash id.
        VivoAdManager.getInstance().init(activity.getApplication(), sfAdConfig.appId);
        VOpenLog.setEnableLog(sfAdConfig.isDebug);
        VivoAdManager.getInstance().enableHotSplash(activity.getApplication(), sfAdConfig.splashId, 1);

    }

    @Override
    public void showVideoAd(final Activity activity, String videoID, final SfRewardVideoListener sfVideoListener) {
        // A key that initVideoAd never registered produces a null position id here.
        AdParams.Builder builder = new AdParams.Builder(vivoVideoAdMap.get(videoID));
        unifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                // Shows the ad 50 ms later on a Handler tied to the calling thread's looper;
                // onVideoAdLoaded fires straight away, before the show runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (unifiedVivoRewardVideoAd != null) {
                            unifiedVivoRewardVideoAd.showAd(activity);
                        }
                    }
                }, 50);
                sfVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                // Reward is given only when playback completed before close; the flag is cleared
                // so that a later close cannot pay the reward again.
                if (isFinishedVideo) {
                    isFinishedVideo = false;
                    sfVideoListener.onVideoAdReward();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(":----", "-------onAdFailed2---" + vivoAdError);
                // Clears any completion left over from an earlier video, so it cannot carry into a
                // later close.
                isFinishedVideo = false;
                sfVideoListener.onVideoAdFailed(vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {

            }
        });
        unifiedVivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.d(":----", "-------onVideoError---" + vivoAdError);
                sfVideoListener.onVideoAdFailed(vivoAdError.getMsg());
            }

            @Override
            public void onVideoCompletion() {
                // Only records completion; the reward waits for the player to close.
                isFinishedVideo = true;

            }

        });
        if (unifiedVivoRewardVideoAd != null) {
            // The load starts only after both listeners are attached, so the ready and completion
            // events reach them.
            unifiedVivoRewardVideoAd.loadAd();
        }

    }

    @Override
    public void initVideoAd(Activity activity, Map<String, String> adIdMap, boolean isqq) {

        // Stores the caller's map itself rather than a copy, so later changes made by the caller
        // are seen by showVideoAd.
        vivoVideoAdMap = adIdMap;

    }

    @Override
    public void showInsertAd(Activity activity, String ID) {
        // An unknown ID finds nothing in the map and is silently ignored.
        UnifiedVivoInterstitialAd unifiedVivoInterstitialAd = vivoInterstitialAdMap.get(ID);
        if (unifiedVivoInterstitialAd != null) {
            unifiedVivoInterstitialAd.showAd();
        }


    }

    @Override
    public void initInsertAd(ViewGroup viewGroup, Map<String, String> adIdMap, Activity activity, final SfInsertAdListener sfInsertAdListener) {
        // Creates and loads one interstitial per entry; all its callbacks are empty, so load
        // failures are not reported. A key repeated in a later call replaces the earlier ad.
        for (Map.Entry<String, String> entry : adIdMap.entrySet()) {
            AdParams.Builder builder = new AdParams.Builder(entry.getValue());

            UnifiedVivoInterstitialAd unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {

                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClose() {


                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {


                }

                @Override
                public void onAdClick() {

                }
            }, builder.build());
            unifiedVivoInterstitialAd.loadAd();
            vivoInterstitialAdMap.put(entry.getKey(), unifiedVivoInterstitialAd);

        }

    }


    @Override
    public void initBanner(ViewGroup viewGroup, String adPosId, boolean isshowFirst, boolean isReLoad, Integer height, Integer width, final Activity activity, SfBannerListener bannerListener) {

        AdParams.Builder builder = new AdParams.Builder(adPosId);
        // The SDK rotates banner content every 30 seconds.
        builder.setRefreshIntervalSeconds(30);

        mContainer = new RelativeLayout(activity);
        RelativeLayout.LayoutParams fLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // isReLoad picks the edge: true pins the banner to the top, false to the bottom.
        fLayout.addRule(isReLoad ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        final ViewGroup bannerLayout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams bannerLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The width argument feeds bottomMargin and height feeds topMargin, in pixels. Example:
        // isReLoad false and width 20 gives a banner 20 px above the bottom edge.
        if (width != null) {
            fLayout.bottomMargin = width;
        }
        if (height != null) {
            fLayout.topMargin = height;
        }

        mUnifiedVivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdReady(@NonNull View bannerView) {
                // Nests the banner into a centred inner layout and the full-width container, then
                // attaches it to viewGroup hidden. It stays invisible until loadBanner or
                // showExistBanner runs.
                if (bannerView != null) {
                    bannerLayout.addView(bannerView, bannerLayoutParam);
                    mContainer.addView(bannerLayout, fLayout);

                    viewGroup.addView(mContainer);
                    mContainer.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        mUnifiedVivoBannerAd.loadAd();


    }

    @Override
    public void loadBanner(Activity activity, ViewGroup viewGroup) {

        // Loads nothing; it only reveals the container. If called before onAdReady, the visibility
        // change is undone because onAdReady sets the container to GONE after attaching it.
        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void resizeBanner(int height, int width, int left, int top) {

    }

    @Override
    public void showExistBanner() {

        if (mContainer != null) {
            mContainer.setVisibility(View.VISIBLE);

        }


    }

    @Override
    public void hideBanner() {

        if (mContainer != null) {
            // GONE rather than INVISIBLE, so the hidden banner takes up no layout space.
            mContainer.setVisibility(View.GONE);

        }

    }

    @Override
    public void initDanJiSdk(Application application, SfAdConfig sfAdConfig, SfAdInitListener initListener) {
        // Configures navigation bar handling and logging, then initialises the union SDK. Success
        // is reported synchronously without waiting for any SDK result.
        VivoAdManager.getInstance().repairNavigationBar(sfAdConfig.isDebug);
        VOpenLog.setEnableLog(sfAdConfig.isDebug);
        VivoUnionSDK.initSdk(application, sfAdConfig.appId, sfAdConfig.isDebug);
        initListener.onSucceed();
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestory(Activity activity) {
        // Destroys the banner ad the same way destroyAd does; mContainer stays attached to its
        // parent.
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();

        }
    }

    @Override
    public void destroyAd() {
        if (mUnifiedVivoBannerAd != null) {
            mUnifiedVivoBannerAd.destroy();
        }
    }

    @Override
    public void exit(final Activity activity) {
        // Hands exit to the union SDK's confirm flow: confirming finishes the given activity, and
        // cancelling leaves it running.
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                activity.finish();
            }

            @Override
            public void onExitCancel() {

            }
        });

    }

    @Override
    public void initFloatIconAd(final Activity activity, String adKey) {
        AdParams params = new AdParams.Builder(adKey).build();
        // Only creates the ad; loading is started by showFloatIconAd. When the ad is ready it is
        // shown at the stored position. On close it is destroyed and the field is nulled, so the
        // next show builds a new one.
        unifiedVivoFloaticonAd = new UnifiedVivoFloaticonAd(activity, params, new UnifiedVivoFloaticonListener() {
            @Override
            public void onAdShow() {
                isShowFloatIconAD = true;
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                isShowFloatIconAD = false;

            }

            @Override
            public void onAdReady() {
                isShowFloatIconAD = true;
                if (unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.showAd(activity, iconAdX, iconAdY);
                }

            }

            @Override
            public void onAdClose() {
                isShowFloatIconAD = false;
                if (unifiedVivoFloaticonAd != null) {
                    unifiedVivoFloaticonAd.destroy();
                    unifiedVivoFloaticonAd = null;
                }

            }

            @Override
            public void onAdClick() {

            }
        });
    }

    @Override
    public void showFloatIconAd(Activity activity, String adKey, int left, int top) {

        // Saved before the load because onAdReady reads these values to place the icon.
        iconAdX = left;
        iconAdY = top;
        // A new icon ad is built only when none is showing and none exists; otherwise the existing
        // instance is reused.
        if (!isShowFloatIconAD) {
            if (unifiedVivoFloaticonAd == null) {
                initFloatIconAd(activity, adKey);

            }
        }
        // The load leads to onAdReady, which then displays the icon.
        unifiedVivoFloaticonAd.loadAd();
    }

    @Override
    public void hideFloatIconAd(String adKey) {
        if (unifiedVivoFloaticonAd != null) {
            // Destroying and nulling the ad means the next showFloatIconAd creates a new one
            // through initFloatIconAd.
            isShowFloatIconAD = false;
            unifiedVivoFloaticonAd.destroy();
            unifiedVivoFloaticonAd = null;
        }

    }

}
