/*
 * Holds one home-menu row: an id, the name shown and the drawable resource id of its icon; only
 * the name and the icon are read back.
 */
package com.solneren.trending.model;

public class Menu {
    private int id;
    private String name;
    private int icon;

    public Menu(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
