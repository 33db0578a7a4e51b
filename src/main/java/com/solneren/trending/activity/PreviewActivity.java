/*
 * Lists every file in the asset folder mainfolder as a two-column image grid, and on a tap opens
 * ImageActivity with the whole list and the tapped index, after first trying a full-screen ad. The
 * tapped index is parked in position. Whichever ad closes afterwards (Google interstitial,
 * rewarded video or AppLovin dialog) calls onClickManual, which starts ImageActivity and resets
 * position to -1. Each tap tries a loaded interstitial first, then a loaded rewarded video, then
 * AppLovin, which goes straight to the image if none is loaded. onPause and onResume set
 * MyApplication.shouldDisplayNow to true, which lets MainActivity try an ad once the user returns
 * to it.
 */
package com.solneren.trending.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.solneren.trending.R;
import com.solneren.trending.adapter.PreviewAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.IOException;
import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity implements PreviewAdapter.ViewHolder.OnItemClickListener, RewardedVideoAdListener {

    /**
     * Rewarded video ad, created in onCreate, reloaded after every close and destroyed in
     * onDestroy.
     */
    private RewardedVideoAd mAd;

    private RecyclerView recyclerView;
    private PreviewAdapter previewAdapter;
    private ArrayList<Image> images;
    private InterstitialAd mInterstitialAd;
    private boolean isFirstTime = true;
    /**
     * Grid index waiting for an ad to close; -1 means none, and onClickManual sets it back to -1.
     */
    private int position = -1;
    private boolean fullscreenIsLoaded;
    private AdView mAdView;

    volatile boolean someBoolean;
    private final Object mLock = new Object();
    private AppLovinAd loadedAd;
    public static boolean isLeftApplication;
    /**
     * True while the AppLovin dialog is shown; onBackPressed ignores back presses meanwhile.
     */
    boolean isAdOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        recyclerView.setLayoutManager(layoutManager);

        images = new ArrayList<>();

        // Fills images before the adapter is built on the same list, so the grid has every asset
        // on its first layout.
        getlistFiles("mainfolder");

        previewAdapter = new PreviewAdapter(this, images, this);
        recyclerView.setAdapter(previewAdapter);

        loadBanner();
        LoadApplovinAd();
        loadInterstitialAd();

        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity is the rewarded listener, so onRewardedVideoAdClosed is the rewarded path
        // back to onClickManual.
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

    }

    /**
     * Keeps the delivered ad in loadedAd; a failed load calls this method again straight away, so
     * requests repeat until one succeeds.
     */
    private void LoadApplovinAd() {
        /**
         * For Applovin
         */
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                LoadApplovinAd();
            }
        });
    }

    /**
     * Builds a new dialog on each call; hiding it opens the parked image and loads the next
     * AppLovin ad.
     */
    private void ShowApplovinAd() {
        /**
         * For Applovin
         */
        AppLovinInterstitialAdDialog displayAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ), this);

// Attach ad display listeners to keep track of ad events
        displayAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                isAdOn = true;
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                isAdOn = false;
                onClickManual();
                LoadApplovinAd();
            }
        });

        // With no ad loaded the parked image opens at once, so the tap is not lost.
        if (loadedAd != null) {
            /*If there's an ad loaded, show it*/
            displayAd.showAndRender(loadedAd);
        } else {
            /*Since the ad isn't loaded yet, let's continue on our way*/
            onClickManual();
        }
    }

    private void loadInterstitialAd() {
        // A new instance is made on each call because a loaded interstitial shows only once;
        // onClick checks this field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ads", "Inter Failed to load");
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ads", "Inter Loaded");
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The parked image opens first, then a replacement interstitial is loaded through
                // this same method.
                onClickManual();
                loadInterstitialAd();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void loadBanner() {
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    //Rewarded Video Listener
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // onRewarded is empty, so the image opens when the video closes whether or not a reward
        // was earned; a new video is then requested.
        onClickManual();
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    private void loadRewardedVideoAd() {
        // The ad unit id comes from the video_ad string resource.
        mAd.loadAd(getString(R.string.video_ad), new AdRequest.Builder().build());
    }

    public void onClickManual() {
        // The list goes as a Serializable ArrayList extra under "image" and the index under
        // "selected"; with -1 nothing starts.
        if (position != -1) {
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("image", images);
            intent.putExtra("selected", position);
            startActivity(intent);
        }
        position = -1;
    }

    @Override
    public void onClick(View view, int tappedPosition) {
        // Both results of isInterNeeded lead to the same order. position is always set before
        // anything is shown, so the close callback of whichever ad appears knows which image to
        // open.
        if (MyApplication.getInstance().isInterNeeded()) {
            if (mInterstitialAd.isLoaded()) {
                position = tappedPosition;
                mInterstitialAd.show();
                MyApplication.getInstance().thisShown(0);
            } else {
                if (mAd.isLoaded()) {
                    position = tappedPosition;
                    mAd.show();
                    MyApplication.getInstance().thisShown(0);
                } else {
                    position = tappedPosition;
                    ShowApplovinAd();
                }
            }
        } else {
            if (mInterstitialAd.isLoaded()) {
                position = tappedPosition;
                mInterstitialAd.show();
                MyApplication.getInstance().thisShown(0);
            } else {
                if (mAd.isLoaded()) {
                    position = tappedPosition;
                    mAd.show();
                    MyApplication.getInstance().thisShown(0);
                } else {
                    position = tappedPosition;
                    ShowApplovinAd();
                }
            }
        }
    }

    private void getlistFiles(String parentDir) {
        AssetManager assetManager = getResources().getAssets();
        try {
            String[] files = assetManager.list(parentDir);
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    images.add(new Image("file:///android_asset/" + parentDir + "/" + files[i], getFileName(files[i])));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts at the last dot: "a.b.png" gives "a.b". A name with no dot, or whose only dot is at
     * index 0 such as ".hidden", gives null.
     */
    public String getFileName(String filename) {
        int endIndex = filename.lastIndexOf('.');
        if (endIndex > 0) {
            return filename.substring(0, endIndex);
        } else {
            return null;
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        isLeftApplication = true;
        super.onPause();
        // Set after super, so returning to MainActivity finds shouldDisplayNow true and may show
        // an ad there.
        MyApplication.shouldDisplayNow = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.doNeedUnityVideoAd = true;
        if (mAdView != null) {
            mAdView.resume();
        }
        isLeftApplication = false;
        // Set again on resume, so the flag is true whenever this screen is in the foreground.
        MyApplication.shouldDisplayNow = true;
        MyApplication.getInstance().trackScreenView(getPackageName());
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The rewarded ad takes this activity as its context, so it is destroyed with it.
        mAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // While the AppLovin dialog is up the press is dropped; otherwise normal back navigation
        // runs.
        if (!isAdOn) {
            super.onBackPressed();
        }
    }

}
