/*
 * Shows a list of images in a ViewPager whose pages 0 and size + 1 act as wrap-around pages, and
 * lets the user download, share or set the current image as wallpaper. The list and starting index
 * come from the launching intent's "image" and "selected" extras, and page N always shows images[N
 * - 1]. Each action loads the bitmap with Picasso into the shared target field, writes it to a
 * file through ImageUtils, and then saves it, shares it or sends it to a crop activity whose
 * result returns through onActivityResult. Every fifth ordinary page change tries to show an AdMob
 * or AppLovin full-screen ad. The isAdOn flag blocks the back button while an AppLovin ad is on
 * screen.
 */
package com.solneren.trending.activity;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.solneren.trending.R;
import com.solneren.trending.adapter.GridAdapter;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;
import com.solneren.trending.utils.DialogUtils;
import com.solneren.trending.utils.ImageUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Serves as the click listener for the five toolbar buttons, an AppLovin display listener and the
 * rewarded video listener.
 */
public class ImageActivity extends AppCompatActivity implements View.OnClickListener,
    AppLovinAdDisplayListener, RewardedVideoAdListener {

  /**
   * Images in display order; index i appears on pager page i + 1.
   */
  private ArrayList<Image> images;

  private ViewPager mViewPager;
  private InterstitialAd mInterstitialAd;
  /**
   * Zero-based index of the image to open first; the pager starts at page selected + 1.
   */
  private int selected;

  private TextView txtPage;
  private ImageButton btnPrevious, btnResize, btnDownload, btnShare, btnNext;
  private GridAdapter imageAdapter;

  private LinearLayout layoutDialog;

  /**
   * Picasso keeps only a weak reference to a Target, so this field keeps the current one reachable
   * until its callback runs. Each download, share or wallpaper action replaces it.
   */
  private Target target;

  /**
   * Created by doDownload to delay its load; onDestroy removes its pending callbacks.
   */
  private Handler handler;

  private AdView mAdView;
  /**
   * Request code sent with the crop intent and matched in onActivityResult.
   */
  private final int PIC_CROP = 1;

  /**
   * Counts ordinary page changes since the last ad attempt; it is reset to 0 when it reaches 5.
   */
  private int count = 0;

  private boolean fullscreenIsLoaded;

  private RewardedVideoAd mAd;
  private boolean mIsRewardedVideoLoading = false;
  /**
   * True while an AdMob interstitial load is in flight, so loadInterAd does not start a second
   * one.
   */
  private boolean mIsInterLoading = false;
  private  boolean isFirstTime = true;
  /**
   * Guards the check-and-set of mIsInterLoading in loadInterAd.
   */
  private final Object mLock = new Object();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_imageview);

    Intent data = getIntent();

    if (data != null) {
      // A missing "selected" extra defaults to 0, so the viewer opens on the first image.
      images = data.getParcelableArrayListExtra("image");
      selected = data.getIntExtra("selected", 0);
    } else {
      selected = 0;
      // Without an intent, the images are read from the asset folder "mainfolder".
      getlistFiles("mainfolder");
    }
    //Initial View
    txtPage = findViewById(R.id.txtPage);
    // Font path
    String fontPath = "Ando_Bold.otf";

    // Loading Font Face
    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
    // The page title uses a font loaded from the app's assets.
    txtPage.setTypeface(typeface);

    btnPrevious = findViewById(R.id.btnPrevious);
    btnResize = findViewById(R.id.btnResize);
    btnDownload = findViewById(R.id.btnDownload);
    btnShare = findViewById(R.id.btnShare);
    btnNext = findViewById(R.id.btnNext);
    layoutDialog = findViewById(R.id.layoutDialog);

    btnPrevious.setOnClickListener(this);
    btnResize.setOnClickListener(this);
    btnDownload.setOnClickListener(this);
    btnShare.setOnClickListener(this);
    btnNext.setOnClickListener(this);

    mViewPager = findViewById(R.id.vp);
    // Must run after images and selected are set, because the adapter and the first page are built
    // from them.
    setUpViewPager();
    loadBanner();

    // Use an activity context to get the rewarded video instance.
    mAd = MobileAds.getRewardedVideoAdInstance(this);
    mAd.setRewardedVideoAdListener(this);
    loadRewardedVideoAd();
    // The flag is set before the first interstitial load so that loadInterAd cannot start a
    // parallel load until the listener clears it.
    mIsInterLoading = true;
    loadInterstitialAd();
    LoadApplovinAd();
  }

  /**
   * Requests the next AppLovin interstitial and stores it in loadedAd. On failure it calls itself
   * again right away, so it keeps requesting until an ad arrives.
   */
  private void LoadApplovinAd() {
    AppLovinSdk.getInstance( this ).getAdService().loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
    {
      @Override
      public void adReceived(AppLovinAd ad)
      {
        loadedAd = ad;

      }

      @Override
      public void failedToReceiveAd(int errorCode)
      {
        LoadApplovinAd();
      }
    });
  }

  /**
   * Shows loadedAd in a new AppLovin dialog, or shows nothing if no ad has arrived yet. Its
   * listener keeps isAdOn true while the ad is visible and requests the next ad once it is hidden.
   */
  private void ShowApplovinAd(){

    AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance( this ), this );

    interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {

      @Override
      public void adDisplayed(AppLovinAd ad) {
        isAdOn = true;
      }

      @Override
      public void adHidden(AppLovinAd ad) {
        isAdOn = false;
        LoadApplovinAd();
      }

    });

    if( loadedAd != null ){
      interstitialAd.showAndRender( loadedAd );
    }

  }

  /**
   * Builds a new AdMob interstitial on each call, using the ad unit from a string resource. A
   * successful or failed load clears mIsInterLoading, and closing the ad starts the next load.
   */
  private void loadInterstitialAd() {
    mInterstitialAd = new InterstitialAd(this);
    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
    mInterstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int i) {
        Log.d("Ads", "Inter Failed to load");
        mIsInterLoading = false;
        super.onAdFailedToLoad(i);
      }

      @Override
      public void onAdLoaded() {
        Log.d("Ads", "Inter Loaded");
        mIsInterLoading = false;
        super.onAdLoaded();
      }

      @Override
      public void onAdClosed() {
        super.onAdClosed();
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

  @Override
  public void onRewarded(RewardItem rewardItem) {

  }

  @Override
  public void onRewardedVideoAdLeftApplication() {

  }

  @Override
  public void onRewardedVideoAdClosed() {
    // Requests the next rewarded video as soon as the current one closes.
    loadRewardedVideoAd();
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int i) {

  }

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
  public void onRewardedVideoCompleted() {
  }

  private void loadRewardedVideoAd() {
    mAd.loadAd(getString(R.string.video_ad),
        new AdRequest.Builder().build());
  }


  private void loadBanner() {
    mAdView = findViewById(R.id.adView);
    mAdView.loadAd(new AdRequest.Builder().build());
  }


  /**
   * Opens at selected + 1 because page 0 is the wrap-around copy; for example, selected = 0 opens
   * page 1, which shows images[0].
   */
  private void setUpViewPager() {

    imageAdapter = new GridAdapter(images);
    mViewPager.setAdapter(imageAdapter);
    mViewPager.addOnPageChangeListener(mViewPagerOnPageChangeListener);
    mViewPager.setCurrentItem(selected + 1);
  }



    /**
     * Returns true only if it showed something, trying the AdMob interstitial first and then the
     * rewarded video. If neither is loaded, it starts an interstitial load when none is in flight
     * and returns false, so the caller can fall back to AppLovin.
     */
    public boolean LoadAdmobAdsWithConditions(){
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        } else if (mAd.isLoaded()) {
            mAd.show();
            return true;
        } else {
            if(!mIsInterLoading) {
                loadInterAd();
            }
        }
        return false;
    }

  /**
   * The lock and flag let only one caller start an interstitial load. The flag is set before the
   * first load in onCreate and cleared when a load succeeds or fails.
   */
  private void loadInterAd() {
    // Checking and setting the flag under one lock keeps two callers from both starting a load.
    synchronized (mLock) {
      if (!mIsInterLoading) {
        mIsInterLoading = true;
        loadInterstitialAd();
      }
    }
  }

  private void showInterstitial() {

    if (mInterstitialAd.isLoaded()) {
      mInterstitialAd.show();
    }
  }


  private void getlistFiles(String path) {
    AssetManager assetManager = getResources().getAssets();

    String[] files = null;
    try {
      files = assetManager.list(path);
      if (files != null){
        for (int i = 0; i < files.length; i++) {
          images.add(new Image("file:///android_asset/" + path + "/" + files[i], getFileName(files[i])));
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /**
   * Strips the last extension; for example, "sunset.jpg" gives "sunset". It returns null when
   * there is no dot or the only dot is first, so both "readme" and ".hidden" give null.
   */
  public String getFileName(String path){
    int dotIndex = path.lastIndexOf('.');

    return ((dotIndex > 0) ? path.substring(0, dotIndex) : null);
  }

  boolean isAdOn=false;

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
    // Back is ignored while an AppLovin ad is on screen.
    if(isAdOn){
      return;
    } else{
      super.onBackPressed();
    }

  }

  @Override
  public void onPause() {
    // The banner is paused and resumed with the activity.
    if (mAdView != null) {
      mAdView.pause();
    }

    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mAdView != null) {
      mAdView.resume();
    }

    // Reports a screen view named by the package on every resume.
    MyApplication.getInstance().trackScreenView(getPackageName());
  }

  @Override
  public void onDestroy() {
    if (mAdView != null) {
      mAdView.destroy();
    }

    // Removes a pending delayed load from doDownload so that it does not start after the activity
    // is gone.
    if (handler != null)
      handler.removeCallbacksAndMessages(null);

    mAd.destroy(this);

    super.onDestroy();
  }

  /**
   * Previous and Next wrap among the real pages 1 to size. With 4 images, Previous on page 1 goes
   * to page 4, and Next on page 4 goes to page 1.
   */
  @Override
  public void onClick(View view) {
    int currentIndex;
    switch (view.getId()) {
      case R.id.btnPrevious:
        currentIndex = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentIndex == 1 ? images.size() : currentIndex - 1);
        break;
      case R.id.btnResize:
        doSetWallpaper();
        break;
      case R.id.btnDownload:
        doDownload();
        break;
      case R.id.btnShare:
        doShare();
        break;
      case R.id.btnNext:
        currentIndex = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentIndex == images.size() ? 1 : currentIndex + 1);
        break;
      default:
        break;
    }
  }

  // Pages 0 and size + 1 are wrap-around copies; jump to the real page at the other end.
  private ViewPager.OnPageChangeListener mViewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    // A swipe onto page 0 jumps without animation to page size, and a swipe onto page size + 1
    // jumps to page 1. Only the ordinary branch increments count. For example, with 3 images,
    // swiping back from page 1 lands on page 0, jumps to page 3 and shows images[2].
    @Override
    public void onPageSelected(int position) {
      if (mViewPager != null) {
        int newPosition = position;
        if (position == 0) {
          newPosition = images.size();
          mViewPager.setCurrentItem(newPosition, false);
        } else if (position == images.size() + 1) {
          newPosition = 1;
          mViewPager.setCurrentItem(newPosition, false);
        } else {
          count++;
          mViewPager.setCurrentItem(newPosition);
        }
        // newPosition - 1 turns the real page number into the list index for the title and the
        // tracking event.
        txtPage.setText(images.get(newPosition - 1).getName());
        MyApplication.getInstance().trackEvent("Book", "Reading",
            images.get(newPosition - 1).getName());
        // On the fifth counted change, if the app reports an interstitial is needed, AdMob is
        // tried first and AppLovin is used when nothing showed; an AdMob show is reported through
        // thisShown(0). Otherwise AppLovin is shown directly. The count resets either way.
        if(count == 5){
          if(MyApplication.getInstance().isInterNeeded()) {
            if (!LoadAdmobAdsWithConditions())
            {
              ShowApplovinAd();
            } else {
              MyApplication.getInstance().thisShown(0);
            }
          }else
          {
            ShowApplovinAd();
          }
          count = 0;
        }
      }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
  };


  private void doDownload() {
    // Subtracting 1 maps the page to a list index; the bounds check makes this do nothing on a
    // wrap-around page.
    int position = mViewPager.getCurrentItem() - 1;
    // The application flag is set before the bounds check, so it is set even when nothing is
    // downloaded.
    MyApplication.doNeedUnityVideoAd = true;

    if (position < 0 || position >= images.size()) {
      return;
    }

    final Image image = images.get(position);

    MyApplication.getInstance().trackEvent("Book", "Download", image.getName());

    target = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

        // The file goes in a folder named after the app and is named after the image; null means
        // no file could be made, and a failure dialog is shown.
        File file = ImageUtils.getOutputMediaFile(getString(R.string.app_name), image.getName());

        if (file != null) {
          ImageUtils.writeBitmapToMemory(bitmap, file);

          // Each outcome dismisses the progress dialog opened before the load.
          DialogUtils.dismissProgressDialog();
          DialogUtils.alertDialog(ImageActivity.this, image.getName(), getString(R.string.download_success_message) + " " + getString(R.string.app_name) + ".", getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
          }, true);
        } else {
          DialogUtils.dismissProgressDialog();
          DialogUtils.alertDialog(ImageActivity.this, image.getName(),
              getString(R.string.download_failed), getString(R.string.btn_yes),
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                }
              }, true);
        }
      }

      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        DialogUtils.dismissProgressDialog();
        DialogUtils.alertDialog(ImageActivity.this, image.getName(),
            getString(R.string.download_failed), getString(R.string.btn_yes),
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface arg0, int arg1) {
              }
            }, true);
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };

    // The progress dialog appears first, and the Picasso load is posted 1000 ms later through
    // handler.
    DialogUtils.showProgress(this, getString(R.string.processing));
    handler = new Handler();
    handler.postDelayed(new Runnable() {
      public void run() {
        Picasso.with(ImageActivity.this).load(image.getPath()).into(target);
      }
    }, 1000);
  }


  /**
   * Shares the current image as an image/jpeg attachment with a Play Store link to this package as
   * the text. If the bitmap fails to load, only the link is shared, under a different chooser
   * title. If no file can be made, nothing is shared.
   */
  private void doShare() {
    MyApplication.doNeedUnityVideoAd = true;

    int position = mViewPager.getCurrentItem() - 1;
    if (position < 0 || position >= images.size()) {
      return;
    }
    final Image image = images.get(position);

    MyApplication.getInstance().trackEvent("Book", "Share", image.getName());

    target = new Target() {
      @Override
      public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Unlike a download, the file goes in a "Temp_" folder.
        File file = ImageUtils.getOutputMediaFile("Temp_" + getString(R.string.app_name), image.getName());
        if (file != null) {
          ImageUtils.writeBitmapToMemory(bitmap, file);

          final Intent share = new Intent(Intent.ACTION_SEND);
          share.setType("image/jpeg");

          String sourceText =
              "https://play.google.com/store/apps/details?id=" + getPackageName();
          share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
          share.putExtra(Intent.EXTRA_SUBJECT,
              getString(R.string.app_name) + " - " + image.getName());
          share.putExtra(Intent.EXTRA_TEXT, sourceText);

          startActivity(Intent.createChooser(share, getString(R.string.share_page_by)));
        }


      }


      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String sourceText = "https://play.google.com/store/apps/details?id=" + getPackageName();

        share.putExtra(Intent.EXTRA_SUBJECT,
            getString(R.string.app_name) + " - " + image.getName());
        share.putExtra(Intent.EXTRA_TEXT, sourceText);

        startActivity(Intent.createChooser(share, getString(R.string.share_app_by)));
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };

    Picasso.with(this).load(image.getPath()).into(target);
  }


  /**
   * Asks for confirmation first, and Cancel does nothing. On Yes, the current bitmap is written to
   * a temp file and offered to a crop activity for a 1:1, 256 by 256 crop that returns the bitmap
   * data. If no activity handles the crop action, the uncropped bitmap becomes the wallpaper at
   * once.
   */
  private void doSetWallpaper() {
    MyApplication.doNeedUnityVideoAd = true;

    DialogUtils.alertDialog2Action(ImageActivity.this, getString(R.string.set_wallpaper_confirm),
        getString(R.string.set_wallpaper_message), getString(R.string.btn_cancle),
        getString(R.string.btn_yes),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface arg0, int arg1) {
          }
        }, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface arg0, int arg1) {
            // The page is read when Yes is pressed, not when the dialog opens.
            int position = mViewPager.getCurrentItem() - 1;

            if (position < 0 || position >= images.size()) {
              Toast.makeText(ImageActivity.this,
                  getString(R.string.set_wallpaper_failed),
                  Toast.LENGTH_LONG).show();
              return;
            }

            final Image image = images.get(position);

            MyApplication.getInstance().trackEvent("Book", "Wallpaper", image.getName());

            target = new Target() {
              @Override
              public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                File file = ImageUtils.getOutputMediaFile("Temp_" + getString(R.string.app_name),
                    image.getName());
                if (file != null) {
                  ImageUtils.writeBitmapToMemory(bitmap, file);
                  try {
                    Uri imageUri = Uri.fromFile(file);

                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(imageUri, "image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 256);
                    intent.putExtra("outputY", 256);
                    intent.putExtra("return-data", true);
                    // The cropped bitmap comes back to onActivityResult under PIC_CROP.
                    startActivityForResult(intent, PIC_CROP);

                  } catch (ActivityNotFoundException anfe) {
                    // Used when no app answers the crop intent, so the wallpaper is still set
                    // without cropping.
                    setBitmapWallpaper(bitmap);
                  }
                } else {
                  Toast.makeText(ImageActivity.this,
                      getString(R.string.set_wallpaper_failed),
                      Toast.LENGTH_LONG).show();
                }
              }

              @Override
              public void onBitmapFailed(Drawable errorDrawable) {
                Toast.makeText(ImageActivity.this,
                    getString(R.string.set_wallpaper_failed),
                    Toast.LENGTH_LONG).show();
              }

              @Override
              public void onPrepareLoad(Drawable placeHolderDrawable) {
              }
            };

            Picasso.with(ImageActivity.this).load(image.getPath()).into(target);

          }
        }, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only results for PIC_CROP that carry extras are handled; other results do nothing.
    if (requestCode == PIC_CROP && data != null && data.getExtras() != null) {
      //get the returned data
      Bundle extras = data.getExtras();
      //get the cropped bitmap
      Bitmap bitmap = extras.getParcelable("data");

      setBitmapWallpaper(bitmap);

    }

  }


  /**
   * Sets the given bitmap as the system wallpaper and reports success or failure with a long
   * toast.
   */
  private void setBitmapWallpaper(Bitmap bitmap) {
    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());

    try {
      myWallpaperManager.setBitmap(bitmap);
      Toast.makeText(ImageActivity.this,
          getString(R.string.set_wallpaper_success),
          Toast.LENGTH_LONG).show();
    } catch (IOException e) {
      e.printStackTrace();

      Toast.makeText(ImageActivity.this,
          getString(R.string.set_wallpaper_failed),
          Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Keeps isAdOn in step with an AppLovin ad on screen, like the listener in ShowApplovinAd, but
   * without requesting a new ad on hide.
   */
  @Override
  public void adDisplayed(AppLovinAd appLovinAd) {
    isAdOn = true;
  }

  @Override
  public void adHidden(AppLovinAd appLovinAd) {
    isAdOn = false;
  }

  /**
   * Last AppLovin ad received; it stays null until the first load succeeds.
   */
  private AppLovinAd loadedAd;

  private void initConsentSDK(Context mContext) {

  }
}
