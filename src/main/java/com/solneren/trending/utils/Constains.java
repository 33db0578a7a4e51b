package com.solneren.trending.utils;

import com.solneren.trending.R;

/** The home menu, in the order MainActivity.onClick handles it; row 0 shows app_name instead. */
public class Constains {
    /**
     * Parallel arrays: index i of each makes row i, so both must keep the same length and order.
     */
    public static final String[] MENU_NAME = {"Read Book", "More Apps", "Like Us", "Rate Us",
            "Share App", "Setting", "Exit"};
    public static final int[] MENU_ICON = {R.drawable.ic_read, R.drawable.ic_more_apps,
            R.drawable.ic_like_us, R.drawable.ic_rate_us, R.drawable.ic_share_app,
            R.drawable.ic_setting, R.drawable.ic_exit};
}
