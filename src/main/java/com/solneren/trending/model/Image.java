/*
 * Holds a picture's load path and display name and makes them Parcelable, so that a whole
 * ArrayList of images can travel as an Intent extra, which is how the pager receives its list.
 */
package com.solneren.trending.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {
    private String path;
    private String name;

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }

    protected Image(Parcel in) {
        // Fields are read in the order writeToParcel writes them, path then name; changing one
        // order without the other silently swaps the two strings.
        path = in.readString();
        name = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }
}
