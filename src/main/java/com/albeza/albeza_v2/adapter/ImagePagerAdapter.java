/*
 * Pages the caller-supplied rounded image views themselves. The adapter copies their references
 * into its own list. instantiateItem gives each view a corner radius of 30 and attaches it to the
 * pager, and destroyItem detaches it again. Because the page key returned is the view itself,
 * isViewFromObject just compares identity.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<CustomRoundAngleImageView> images = new ArrayList<>();
    private Context context;

    public ImagePagerAdapter(Context context, List<CustomRoundAngleImageView> images) {
        this.context = context;
        // References are copied into the internal list, so later changes to the caller's list
        // don't affect the page count until setImages is called.
        this.images.addAll(images);
    }


    /**
     * This replaces all pages and tells the pager to refresh its count and pages.
     */
    public void setImages(List<CustomRoundAngleImageView> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object o) {
        viewGroup.removeView((View) o);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int index) {
        CustomRoundAngleImageView imageView = images.get(index);
        // All four corner radii are set to 30 every time the page is instantiated.
        imageView.setLeftTopRadius(30);
        imageView.setRightTopRadius(30);
        imageView.setLeftBottomRadius(30);
        imageView.setRightBottomRadius(30);
        // A view can have only one parent. destroyItem removing it is what lets the same instance
        // be added again when the page returns.
        viewGroup.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
