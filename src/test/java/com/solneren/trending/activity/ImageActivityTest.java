/*
 * Drives ImageActivity under Robolectric on a phone-sized screen, opened with the same Intent a
 * grid tap produces. The tests move between pages with the buttons and read the page title. They
 * count the ad lines logged under the AdMob and AppLovin tags. Asynchronous results, such as
 * alerts, started activities, the wallpaper and toasts, are awaited by idling the main looper and
 * sleeping in turns. Saved pictures under the shared Pictures directory and the device network are
 * checked or changed directly.
 */
package com.solneren.trending.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.solneren.trending.R;
import com.solneren.trending.app.MyApplication;
import com.solneren.trending.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ImageActivityTest {
    private ImageActivity activity;

    /** Opens the pager as the grid does, at the given picture. */
    private void open(int picture) {
        activity = Robolectric.buildActivity(ImageActivity.class, PreviewActivityTest.tapPicture(picture)).setup().get();
        // Logs are cleared after the pager opens, so ad lines written by the home screen and the
        // grid don't count toward a test's totals.
        ShadowLog.clear();
    }

    /** Opens the pager on a picture that isn't there, so every load fails. */
    private void openMissing() {
        // This path names an asset that isn't there, so every load fails. The extras "image" and
        // "selected" match what a grid tap sends, as PreviewActivityTest checks.
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image("file:///android_asset/mainfolder/Missing.jpg", "Missing"));
        Intent intent = new Intent().putExtra("image", images).putExtra("selected", 0);
        activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    private void click(int button) {
        activity.findViewById(button).performClick();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.txtPage)).getText().toString();
    }

    /** Lets the main looper and Picasso's threads run until the probe gives something. */
    private static <T> T await(Callable<T> probe) throws Exception {
        // The loop runs up to 50 rounds of 100 ms of looper time plus 100 ms of real sleep, so it
        // gives up after about 5 s of wall time. The sleep lets Picasso's background threads work,
        // and the looper idling delivers their results.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = probe.call();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing came");
    }

    private static AlertDialog awaitAlert() throws Exception {
        return await(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is a subclass of AlertDialog, so it is skipped here; otherwise the
            // wait could return the spinner shown while work runs instead of the result alert.
            return dialog instanceof ProgressDialog ? null : dialog;
        });
    }

    private Intent awaitStarted() throws Exception {
        // Returns null until the activity starts something, which keeps the wait going.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    private static File pictures(String path) {
        // Resolves a path under the shared Pictures directory, the same place
        // ImageUtils.getOutputMediaFile builds its files.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), path);
    }

    @Test
    public void browsesAroundAndShowsAnAdEveryFifthPage() {
        // The list runs Blue, Green, Red, Yellow, so index 3 is Yellow. Next wraps to Blue and
        // previous returns to Yellow. The fifth page viewed (Yellow, Blue, Yellow, Blue, Green)
        // brings exactly one AppLovin show and none before it.
        open(3);
        assertEquals("Yellow", title());
        click(R.id.btnNext);
        assertEquals("Blue", title());
        click(R.id.btnPrevious);
        assertEquals("Yellow", title());
        click(R.id.btnNext);
        assertTrue(ShadowLog.getLogsForTag("AppLovin").isEmpty());
        click(R.id.btnNext);
        assertEquals("Green", title());
        assertEquals(1, ShadowLog.getLogsForTag("AppLovin").size());

        // Marking network 1 as last shown keeps isInterNeeded true; the next five pages must then
        // log exactly one show under the AdMob tag.
        MyApplication.getInstance().thisShown(1);
        for (int i = 0; i < 5; i++) {
            click(R.id.btnNext);
        }
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void failedFirstInterstitialIsAskedForAgain() {
        // The device is offline while the pager opens, so the first ad request fails. The network
        // comes back before paging, and ten pages must still end in one AdMob show.
        NetworkInfo network = PreviewActivityTest.setNetwork(null);
        open(0);
        PreviewActivityTest.setNetwork(network);
        for (int i = 0; i < 10; i++) {
            click(R.id.btnNext);
        }
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void downloadSavesThePictureOrSaysItFailed() throws Exception {
        // Picture 0 is Blue. The result alert is titled with the picture's name, its message
        // starts with the success string, and Trending/Blue.jpg under Pictures must exist and not
        // be empty.
        open(0);
        click(R.id.btnDownload);
        AlertDialog done = awaitAlert();
        assertEquals("Blue", shadowOf(done).getTitle().toString());
        assertTrue(shadowOf(done).getMessage().toString().startsWith(activity.getString(R.string.download_success_message)));
        assertTrue(pictures("Trending/Blue.jpg").length() > 0);

        // A picture that can't load must end in an alert whose whole message is the failure
        // string.
        openMissing();
        click(R.id.btnDownload);
        assertEquals(activity.getString(R.string.download_failed), shadowOf(awaitAlert()).getMessage().toString());
    }

    @Test
    public void shareSendsThePictureOrTheLinkAlone() throws Exception {
        // Picture 1 is Green. Sharing writes it to Temp_Trending/Green.jpg and sends it as
        // image/jpeg with the store link as text, under the share_page_by chooser title.
        open(1);
        click(R.id.btnShare);
        Intent chooser = awaitStarted();
        assertEquals(activity.getString(R.string.share_page_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals(Uri.fromFile(pictures("Temp_Trending/Green.jpg")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(pictures("Temp_Trending/Green.jpg").length() > 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.solneren.trending", share.getStringExtra(Intent.EXTRA_TEXT));

        // When the picture can't load, the chooser falls back to the share_app_by title with only
        // a text/plain intent.
        openMissing();
        click(R.id.btnShare);
        chooser = awaitStarted();
        assertEquals(activity.getString(R.string.share_app_by), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    /**
     * Presses the button, waits for the first non-progress alert, checks that it is the wallpaper
     * confirmation and accepts it.
     */
    private void confirmWallpaper() throws Exception {
        click(R.id.btnResize);
        AlertDialog confirm = awaitAlert();
        assertEquals(activity.getString(R.string.set_wallpaper_confirm), shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private Bitmap wallpaper() {
        // Reads back the bitmap that Robolectric's wallpaper shadow recorded for the system
        // (home-screen) slot.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setWallpaperCropsThenSetsOrSetsWholePicture() throws Exception {
        // Picture 2 is Red. Confirming first starts a crop request for result on
        // Temp_Trending/Red.jpg. Returning a 256×256 bitmap in the "data" extra must make that
        // bitmap the wallpaper, and a success toast follows.
        open(2);
        confirmWallpaper();
        ShadowActivity.IntentForResult crop = await(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(pictures("Temp_Trending/Red.jpg")), crop.intent.getData());
        Bitmap cropped = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertEquals(256, wallpaper().getWidth());
        assertEquals(activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());

        // With activity checking on, a start that nothing resolves throws, so the crop request has
        // no taker. The wallpaper must then change to a 240-pixel-wide bitmap, not the 256-pixel
        // crop, and a success toast follows.
        shadowOf(activity.getApplication()).checkActivities(true);
        confirmWallpaper();
        await(() -> wallpaper().getWidth() == 240 ? true : null);
        assertEquals(activity.getString(R.string.set_wallpaper_success), ShadowToast.getTextOfLatestToast());

        // A picture that can't load must end in the failure toast.
        openMissing();
        confirmWallpaper();
        String failed = activity.getString(R.string.set_wallpaper_failed);
        await(() -> ShadowToast.showedToast(failed) ? true : null);
    }
}
