/*
 * Drives PreviewActivity, the picture grid, under Robolectric. It also provides helpers that
 * ImageActivityTest reuses: opening the grid the way the home menu does, tapping a cell to get the
 * pager Intent, and switching the device network. The tests check that the cells match the asset
 * folder's listing, that a tap sends the whole list and the tapped index after an ad, that taps
 * still work after returning from the pager, and how file names lose their extension.
 */
package com.solneren.trending.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solneren.trending.R;
import com.solneren.trending.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PreviewActivityTest {

    /** Opens the grid as the home screen's first row does. */
    private static PreviewActivity openGrid() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = home.findViewById(R.id.recyclerView);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The grid is built from the Intent the home row actually started, so it sees whatever
        // extras the menu put there.
        return Robolectric.buildActivity(PreviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Opens the grid and taps a cell; returns what it started. */
    static Intent tapPicture(int cell) {
        PreviewActivity grid = openGrid();
        // Logs are cleared after the grid opens, so only the tap's ad line counts;
        // tapOpensPagerWithWholeListAfterAnAd expects exactly one.
        ShadowLog.clear();
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        cells.findViewHolderForAdapterPosition(cell).itemView.performClick();
        return shadowOf(grid).getNextStartedActivity();
    }

    /** Sets the device's network; null takes it offline. Gives the network that was on before. */
    static NetworkInfo setNetwork(NetworkInfo network) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The previous network is returned so callers can restore it, as
        // failedFirstInterstitialIsAskedForAgain does after opening offline.
        NetworkInfo before = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        return before;
    }

    @Test
    public void gridHasOneNamedCellPerPicture() throws Exception {
        PreviewActivity grid = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Cell i must be named after the i-th entry of assets/mainfolder without its extension, in
        // the listing's order; for example, the file "Blue.jpg" gives a cell named "Blue".
        List<String> files = Arrays.asList(grid.getAssets().list("mainfolder"));
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        assertEquals(files.size(), cells.getAdapter().getItemCount());
        for (int i = 0; i < files.size(); i++) {
            TextView name = cells.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtName);
            assertEquals(files.get(i), name.getText() + ".jpg");
        }
    }

    @Test
    public void tapOpensPagerWithWholeListAfterAnAd() {
        // Tapping cell 2 must send all four images, with Red at index 2, selected set to 2, and
        // one AdMob show.
        Intent pager = tapPicture(2);
        assertEquals(ImageActivity.class.getName(), pager.getComponent().getClassName());
        ArrayList<Image> images = pager.getParcelableArrayListExtra("image");
        assertEquals(4, images.size());
        assertEquals("file:///android_asset/mainfolder/Red.jpg", images.get(2).getPath());
        assertEquals(2, pager.getIntExtra("selected", -1));
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void tapAfterComingBackFromThePagerStillOpensAPicture() {
        PreviewActivity grid = openGrid();
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        // The tap is made offline, then the pager is opened, backed out of and destroyed. The
        // grid's next tap, on cell 1, must still start the pager with selected set to 1.
        setNetwork(null);
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<ImageActivity> pager = Robolectric.buildActivity(ImageActivity.class, shadowOf(grid).getNextStartedActivity()).setup();
        pager.get().onBackPressed();
        pager.pause().stop().destroy();

        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, shadowOf(grid).getNextStartedActivity().getIntExtra("selected", -1));
    }

    @Test
    public void fileNameDropsOnlyTheLastExtension() {
        // The activity is built but not set up, since getFileName needs no views. "a.b.png" keeps
        // "a.b", while a name with no dot, or whose only dot comes first, gives null.
        PreviewActivity grid = Robolectric.buildActivity(PreviewActivity.class).get();
        assertEquals("a.b", grid.getFileName("a.b.png"));
        assertNull(grid.getFileName("png"));
        assertNull(grid.getFileName(".png"));
    }
}
