/*
 * Drives MainActivity's seven-row home menu under Robolectric. Rows are tapped by adapter
 * position, and the tests check the Intent each row starts, the lines logged under the AdMob and
 * MyApplication tags, and the shared shouldDisplayNow switch. The store rows are tapped twice:
 * once with default resolution, then with activity checking on and only a browser resolving the
 * web address.
 */
package com.solneren.trending.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solneren.trending.R;
import com.solneren.trending.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The static switch is reset before every test, so a test that turned it off can't
        // suppress the first ad of the next one, whatever order they run in.
        MyApplication.shouldDisplayNow = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void tap(int row) {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // This relies on the row having a holder. The 640dp-tall screen set in @Config lays out
        // all seven rows, as showsSevenRows confirms.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private Intent tapAndGetStarted(int row) {
        tap(row);
        // Each call consumes the oldest intent not yet read and gives null when nothing was
        // started, so consecutive taps are checked one by one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean logged(String tag, String text) {
        // Matches by substring, so extra text around the phrase in a log line doesn't matter.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The row opens the store link; with only a browser installed, the web address. */
    private void assertStoreOrWeb(int row, String storeLink, String webAddress) {
        assertEquals(storeLink, tapAndGetStarted(row).getDataString());
        // From here, starting an intent that nothing resolves throws. Only a browser answers the
        // web address, so the store link must fail and the same row must start the web address
        // instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webAddress)), browser);
        assertEquals(webAddress, tapAndGetStarted(row).getDataString());
    }

    @Test
    public void showsSevenRows() {
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Row 0 shows "Trending" rather than the "Read Book" in Constains.MENU_NAME; the other
        // names follow that array in order.
        String[] expected = {"Trending", "More Apps", "Like Us", "Rate Us", "Share App", "Setting", "Exit"};
        assertEquals(expected.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            TextView name = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName);
            assertEquals(expected[i], name.getText().toString());
        }
    }

    @Test
    public void readBookOpensPicturesAfterAnAd() {
        // The first tap opens the grid, logs an ad shown under the AdMob tag and a "Read Book"
        // event, and turns the switch off. The second tap still opens the grid, but no ad is
        // shown.
        Intent first = tapAndGetStarted(0);
        assertEquals(PreviewActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(logged("AdMob", "Interstitial shown"));
        assertTrue(logged("MyApplication", "Read Book"));
        assertFalse(MyApplication.shouldDisplayNow);

        ShadowLog.clear();
        Intent second = tapAndGetStarted(0);
        assertEquals(PreviewActivity.class.getName(), second.getComponent().getClassName());
        assertFalse(logged("AdMob", "Interstitial shown"));
    }

    @Test
    public void moreAppsOpensStoreSearchOrWebAddress() {
        assertStoreOrWeb(1, "market://search?q=pub:Sample+Studio",
                "https://play.google.com/store/search?q=pub:Sample+Studio");
    }

    @Test
    public void likeUsOpensFacebookAppOnlyWhenInstalledAndEnabled() {
        assertEquals("https://www.facebook.com/example-page/", tapAndGetStarted(2).getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        facebook.applicationInfo.enabled = false;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("https://www.facebook.com/example-page/", tapAndGetStarted(2).getDataString());

        facebook.applicationInfo.enabled = true;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/example-page/", tapAndGetStarted(2).getDataString());
    }

    @Test
    public void rateUsOpensStorePageOrWebAddress() {
        assertStoreOrWeb(3, "market://details?id=com.solneren.trending",
                "https://play.google.com/store/apps/details?id=com.solneren.trending");
    }

    @Test
    public void shareAppOffersStoreLinkInChooser() {
        // The row must start a chooser titled share_app_by that wraps an ACTION_SEND text/plain
        // intent carrying the store page link.
        Intent chooser = tapAndGetStarted(4);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_app_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.solneren.trending", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingOpensAppDetails() {
        // The row must open the system's app-details screen, addressed as package: followed by the
        // app's package name.
        Intent settings = tapAndGetStarted(5);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.solneren.trending", settings.getDataString());
    }

    @Test
    public void exitShowsAnAdThenFinishesAndBackFinishes() {
        // Exit shows an ad and then finishes. The back press is checked on a freshly built
        // activity, so the first activity's finishing can't affect it.
        tap(6);
        assertTrue(logged("AdMob", "Interstitial shown"));
        assertTrue(activity.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void comingBackAfterPauseShowsAnAdOnce() {
        // No ad is shown when the screen first appears. A pause and resume then logs one, turns
        // the switch off and records AdMob (network 0) as last shown, which makes isInterNeeded
        // false because lastShown == 0.
        assertFalse(logged("AdMob", "Interstitial shown"));
        controller.pause().resume();
        assertTrue(logged("AdMob", "Interstitial shown"));
        assertFalse(MyApplication.shouldDisplayNow);
        assertFalse(MyApplication.getInstance().isInterNeeded());
    }
}
