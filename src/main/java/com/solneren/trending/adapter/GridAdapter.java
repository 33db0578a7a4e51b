package com.solneren.trending.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solneren.trending.model.Image;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Pages for ImageActivity: page p shows images[p - 1], and the two extra pages are wrap-around
 * copies, page 0 of the last image and page size + 1 of the first.
 */
public class GridAdapter extends PagerAdapter {
    private ArrayList<Image> images;

    public GridAdapter(ArrayList<Image> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adding size before the remainder keeps page 0 from going negative: with 4 images, page 0
        // gives (0 - 1 + 4) % 4 = 3, the last, and page 5 gives 4 % 4 = 0, the first.
        Image image = images.get((position - 1 + images.size()) % images.size());
        ImageView imageView = new ImageView(container.getContext());
        container.addView(imageView);
        Picasso.with(container.getContext()).load(image.getPath()).into(imageView);
        // The view is its own page key, which isViewFromObject and destroyItem rely on.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
