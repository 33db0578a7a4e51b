/*
 * Shows a one-column menu and turns each tap into an action: opening PreviewActivity, a store
 * search or rating page, a social page, a share chooser, this app's system settings screen, or
 * closing the activity. Opening the preview (while MyApplication.shouldDisplayNow is set) and the
 * first exit tap first try a full-screen ad: a Google Mobile Ads interstitial if one is loaded,
 * otherwise AppLovin. The tapped position is parked in positionManual so that the ad's close
 * callback can carry it out through onClickManual. Each ad type is reloaded after it closes. The
 * banner follows the lifecycle, and onResume may show an interstitial after the activity has been
 * paused.
 */
package com.solneren.trending.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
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
import com.solneren.trending.adapter.MenuAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Menu;
import com.solneren.trending.utils.Constains;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MenuAdapter.ViewHolder.OnItemClickListener {
    private RecyclerView recyclerView;
    private MenuAdapter menuAdapter;
    private ArrayList<Menu> menus;
    private boolean forceRequest = false;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Menu position waiting for a full-screen ad to close; -1 means nothing is pending, and
     * onClickManual always sets it back to -1.
     */
    private int positionManual = -1;
    /**
     * Last AppLovin interstitial delivered to LoadApplovinAd; ShowApplovinAd renders it only when
     * it is non-null.
     */
    private AppLovinAd loadedAd;
    /**
     * Static, so every MainActivity instance shares it: onPause sets it and the end of onResume
     * clears it, which lets onResume tell a return from a pause apart from the first start.
     */
    public static boolean isLeftApplication;
    /**
     * Limits the exit ad to the first exit tap of this instance; any later exit tap finishes at
     * once.
     */
    boolean shownOnExit = false;

    /**
     * True while the AppLovin dialog from ShowApplovinAd is on screen; onBackPressed ignores back
     * presses meanwhile.
     */
    boolean isAdOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.recyclerView);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(layoutManager);

        menus = new ArrayList<>();

        menuAdapter = new MenuAdapter(this, menus, this);
        recyclerView.setAdapter(menuAdapter);

        // Entry i gets id i and icon MENU_ICON[i], so MENU_ICON must be at least as long as
        // MENU_NAME; entry 0 takes its label from the app_name string instead of MENU_NAME[0].
        for (int i = 0; i < Constains.MENU_NAME.length; i++) {
            if (i == 0) {
                menuAdapter.add(new Menu(i, getString(R.string.app_name), Constains.MENU_ICON[i]));
            } else {
                menuAdapter.add(new Menu(i, Constains.MENU_NAME[i], Constains.MENU_ICON[i]));
            }
        }

        /**
         * For Applovin
         */
        LoadApplovinAd();

        /**
         * For admob
         */
        loadInterstitialAd();
        loadBanner();
    }

    /**
     * Stores the received ad in loadedAd; on failure the callback requests again straight away, so
     * requests repeat until one succeeds.
     */
    private void LoadApplovinAd() {
        /**
         * For Applovin
         */
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                LoadApplovinAd();
            }
        });
    }

    /**
     * Builds a fresh dialog per call, and its listener also ties the pending menu action to the ad
     * being hidden.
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
                // The pending action runs only after the ad is dismissed, and a new ad is then
                // requested for the next tap.
                onClickManual();
                LoadApplovinAd();
            }
        });

        // With no ad ready, the pending action runs at once so the tap still does something.
        if (loadedAd != null) {
            /*If there's an ad loaded, show it*/
            displayAd.showAndRender(loadedAd);
        } else {
            /*Since the ad isn't loaded yet, let's continue on our way*/
            onClickManual();
        }
    }

    private void loadInterstitialAd() {
        // A new InterstitialAd is made on every call, because each loaded interstitial can be
        // shown only once; this replaces the field the tap handlers check.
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
                // The parked menu action runs first, then a replacement ad is loaded through this
                // same method.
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
        // The banner is kept in mAdView so that onPause, onResume and onDestroy can forward
        // lifecycle calls to it.
        mAdView = findViewById(R.id.adView);

        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Carries out the menu action saved in positionManual, then clears it. With -1 or any unknown
     * value it does nothing.
     */
    public void onClickManual() {
        switch (positionManual) {
            case 0:
                startActivity(new Intent(this, PreviewActivity.class));
                MyApplication.getInstance().trackEvent("Book", "Menu", "Read Book");
                break;
            case 1:
                doMoreApp();
                break;
            case 2:
                doLikeUs();
                break;
            case 3:
                doRateUs();
                break;
            case 4:
                doShareApp();
                break;
            case 5:
                Setting();
                break;
            case 6:
                doExit();
                break;
            default:
                break;
        }
        // Resetting here means an ad that closes with nothing pending does no menu action; an
        // interstitial shown from onResume leaves positionManual at -1, so closing it does
        // nothing.
        positionManual = -1;
    }

    @Override
    public void onClick(View view, int position) {
        switch (position) {
            case 0:
                // Example: with shouldDisplayNow true and an interstitial loaded, the flag is
                // cleared, 0 is parked and the ad shown; closing it opens the preview through
                // onClickManual. With no interstitial, the AppLovin path is taken and
                // shouldDisplayNow stays true. With the flag false, the preview opens directly.
                if (MyApplication.shouldDisplayNow) {
                    if (mInterstitialAd.isLoaded()) {
                        MyApplication.shouldDisplayNow = false;
                        positionManual = position;
                        mInterstitialAd.show();
                        // In this file thisShown gets 0 after a Google interstitial is shown and 1
                        // after an AppLovin ad is shown through the static show call.
                        MyApplication.getInstance().thisShown(0);
                    } else {
                        positionManual = position;
                        ShowApplovinAd();
                    }
                } else {
                    startActivity(new Intent(this, PreviewActivity.class));
                    MyApplication.getInstance().trackEvent("Book", "Menu", "Read Book");
                }
                break;
            case 1:
                doMoreApp();
                break;
            case 2:
                doLikeUs();
                break;
            case 3:
                doRateUs();
                break;
            case 4:
                doShareApp();
                break;
            case 5:
                Setting();
                break;
            case 6:
                // Only the first exit tap tries an ad; if neither network has one ready, the
                // activity finishes immediately.
                if (shownOnExit == false) {
                    shownOnExit = true;

                    if (mInterstitialAd.isLoaded()) {
                        MyApplication.shouldDisplayNow = false;
                        positionManual = position;
                        mInterstitialAd.show();
                        MyApplication.getInstance().thisShown(0);
                    } else {
                        if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) {
                            positionManual = position;
                            MyApplication.shouldDisplayNow = false;
                            AppLovinInterstitialAd.show(this);
                            // Here onClickManual runs right after show instead of from a close
                            // callback, so the parked position 6 calls doExit at once.
                            onClickManual();
                            MyApplication.getInstance().thisShown(1);
                        } else {
                            doExit();
                        }
                    }

                } else {
                    doExit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The market: scheme is tried first; when no activity handles it, the web store search opens
     * instead.
     */
    private void doMoreApp() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "More Apps");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:Sample+Studio")));
        }
    }

    private void doShareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.share_app_by)));
    }

    /**
     * Starts from the web page URI and switches to the in-app link only when the social app
     * package is installed and enabled; if the package is missing, the exception is swallowed and
     * the web URI is kept.
     */
    private void doLikeUs() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Like Us");
        Uri uri = Uri.parse("https://www.facebook.com/example-page/");
        try {
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo("com.facebook.katana", 0);

            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/example-page/");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Same fallback as doMoreApp: the store app's details page first, the web details page when no
     * activity handles market:.
     */
    private void doRateUs() {
        MyApplication.getInstance().trackEvent("Book", "Menu", "Rate Us");
        String appPackage = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
        }
    }

    private void Setting() {
        // Opens the system app-details settings screen for this package.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }

    private void doExit() {
        finish();
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        // Set on every pause, including when PreviewActivity or an ad covers this screen, so the
        // next onResume may try an ad.
        isLeftApplication = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Example: opening the preview pauses this activity and sets isLeftApplication;
        // PreviewActivity sets shouldDisplayNow true in onPause and onResume, so coming back here
        // finds both flags set and an interstitial or AppLovin ad is tried. positionManual stays
        // -1, so closing it runs no menu action.
        if (isLeftApplication) {
            if (MyApplication.shouldDisplayNow) {
                if (mInterstitialAd.isLoaded()) {
                    MyApplication.shouldDisplayNow = false;
                    mInterstitialAd.show();
                    MyApplication.getInstance().thisShown(0);
                } else {
                    if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) {
                        MyApplication.shouldDisplayNow = false;
                        AppLovinInterstitialAd.show(this);
                        MyApplication.getInstance().thisShown(1);
                    }
                }
            }
        }
        // Cleared whether or not an ad was tried, so a second resume without a pause shows
        // nothing.
        isLeftApplication = false;
        MyApplication.getInstance().trackScreenView(getPackageName());
    }

    @Override
    public void onBackPressed() {
        // While the AppLovin dialog is up the press is dropped; otherwise the activity finishes
        // through doExit instead of super.
        if (!isAdOn) {
            doExit();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super so its resources are released with the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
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


    private void initConsentSDK(Context mContext) {
    }
}
