/*
 * Grid of photo upload slots. A slot whose entry has a file path shows that local file, and an
 * empty slot shows its example image with an add button. Taps on the add button, the question icon
 * and the image are sent to the PhotoActionListener along with the entry and a position.
 * setListener must be called before any tap, because the click handlers call the listener without
 * a null check.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.ValueUtils;
import com.albeza.shop_library.adapter.CommonAdapter;
import com.albeza.shop_library.adapter.CommonViewHolder;

import java.io.File;

/**
 * 上传照片的Adapter
 */
public class PhotoGridAdapter extends CommonAdapter<PhotoInfo.Body> {
    private PhotoActionListener listener;
    private Context context;

    public PhotoGridAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void convert(CommonViewHolder holder, final PhotoInfo.Body body, int position) {
        // This example image resource is the placeholder and the error image when a file is
        // loaded, and it is the whole picture when there is no file.
        final int imgResId_fengkong = body.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc, body.getItem_name());
        if (ValueUtils.isNotBlank(body.getFilaPath())) {
            holder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            // When a file has been chosen, both icons are hidden and the file is loaded through
            // Glide, skipping the memory cache; the example image shows while it loads and if it
            // fails.
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(Uri.fromFile(new File(body.getFilaPath()))).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .placeholder(imgResId_fengkong)).error(imgResId_fengkong)).into((ImageView) holder.getView(R.id.iv_demand));
        } else {
            // When no file has been chosen, only the add icon is shown and the example image fills
            // the slot.
            holder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            Glide.with(context).load(imgResId_fengkong).into((ImageView) holder.getView(R.id.iv_demand));
        }
        // The position is read from the holder once per bind, not taken from the position
        // argument, and every click on this row passes that same value.
        final int index = holder.getPosition();
        holder.getView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestionClick(body, index);
            }
        });
        holder.getView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(body, index);
            }
        });
        // Tapping the image counts as an add tap in both branches.
        holder.getView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(body, index);
            }
        });
    }

    /**
     * Must be set before the first tap, because the handlers call it directly.
     */
    public void setListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for each grid cell.
        return R.layout.item_income_upload_photos_newgv;
    }

    public interface PhotoActionListener {
        /**
         * 点击?
         */
        void onQuestionClick(PhotoInfo.Body body, int position);
        /**
         * 点击+号
         */
        void onAddClick(PhotoInfo.Body body, int position);
    }
}
