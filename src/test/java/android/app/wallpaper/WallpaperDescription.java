package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host shim for tests: Robolectric's wallpaper shadow names this API 36 class, which the SDK 35
 * jar lacks, so WallpaperManager would not load without it.
 */
public class WallpaperDescription {
    /**
     * Always an empty array, so no crop hints are reported.
     */
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
