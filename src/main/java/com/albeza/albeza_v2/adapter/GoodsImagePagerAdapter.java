/*
 * Pages through a list of image URLs in a ViewPager, inflating one page per URL and loading it
 * with Glide into one of two square image views. The showType chosen at construction fixes both
 * the page size and which view is visible. Type 1 shows a plain full-width image; any other value
 * shows a rounded image 24 narrower than the screen. Callers fill the list through addImage,
 * addImages or setImages, and each of these notifies the pager so getCount picks up the new size.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.ScreenMetrics;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GoodsImagePagerAdapter extends PagerAdapter {

    private Context context;

    /**
     * Page side length, computed once in the constructor; itemHeight always equals it, so every
     * page is square.
     */
    private int itemWidth;

    private int itemHeight;

    private List<String> images;

    private PagerActionListener listener;

    private int showType = 0;//1--代表是详情界面，显示大图

    /**
     * Behaves as showType 0: on a 1080-wide screen each page is 1056 by 1056.
     */
    public GoodsImagePagerAdapter(Context context) {
        this.context = context;
        if (images == null) {
            images = new ArrayList<>();
        }
        ScreenMetrics screenMetrics = new ScreenMetrics(context);
        int screenWidth = screenMetrics.getScreenWidth();
        itemWidth = screenWidth - 24;
        itemHeight = itemWidth;
    }

    public GoodsImagePagerAdapter(Context context,int showType) {
        this.context = context;
        this.showType = showType;
        if (images == null) {
            images = new ArrayList<>();
        }
        ScreenMetrics screenMetrics = new ScreenMetrics(context);
        int screenWidth = screenMetrics.getScreenWidth();
        // With showType 1 on a 1080-wide screen the page is 1080 by 1080; with any other value it
        // is 1056 by 1056.
        if (1 == showType) {
            itemWidth = screenWidth;
        } else {
            itemWidth = screenWidth - 24;
        }
        itemHeight = itemWidth;
    }

    public void addImage(String image) {
        this.images.add(image);
        notifyDataSetChanged();
    }

    public void addImages(List<String> images) {
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * The stored list is cleared before copying, so passing the list returned by getImages()
     * leaves the adapter empty instead of keeping its images.
     */
    public void setImages(List<String> images) {
        this.images.clear();
        addImages(images);
    }

    public void setListener(PagerActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * instantiateItem returns the inflated page view itself as the key object, so identity
     * comparison is enough here and destroyItem can cast the key back to View.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_img, container, false);
        CustomRoundAngleImageView imageView = view.findViewById(R.id.iv_sale_adv);
        ImageView ivGoodimg = view.findViewById(R.id.iv_goodimg);


        // Both image views are always inflated and loaded with the same URL; this switch only
        // decides which one is visible.
        if (1 == showType) {
            ivGoodimg.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            ivGoodimg.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        imageView.setLayoutParams(params);
        RequestBuilder requestCreator = Glide.with(context)
                .load(images.get(position))
                .placeholder(R.mipmap.item_dev_img)
                .error(R.mipmap.item_dev_img);
        requestCreator.into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String url = images.get(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The second view reuses the same layout params object, so both views get the same square
        // size whichever one is shown.
        ivGoodimg.setLayoutParams(params);
        RequestBuilder requestCreator2 = Glide.with(context)
                    .load(images.get(position))
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img);
            requestCreator2.into(ivGoodimg);


        // PagerAdapter requires the page to be attached to the container before it is returned;
        // destroyItem later removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface PagerActionListener {
        void onPrimaryAction(String productId, String imgUrl);
        void onSecondaryAction(String productId, String imgUrl);
    }
}
