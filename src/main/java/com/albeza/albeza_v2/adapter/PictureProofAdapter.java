/*
 * Shows proof pictures, each with a close control, and forwards taps on either the image or the
 * close control to a PictureActionListener given at construction. An item is drawn from its
 * in-memory bitmap when it has one; otherwise it is drawn from its URL via Glide.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PictuerInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PictureProofAdapter extends SuperAdapter<PictuerInfo>{

    private PictureActionListener listener;

    private Context context;

    /**
     * Both click handlers call the listener with no null check, so it must be non-null.
     */
    public PictureProofAdapter(Context context, PictureActionListener listener) {
        super(context, null, R.layout.item_picture_proof);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder helper, int itemViewType, final int position, PictuerInfo data) {
        ImageView imageView = helper.findViewById(R.id.iv_pic_proof);
        TextView textView = helper.findViewById(R.id.tv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onImageClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onCloseClick(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A bitmap wins over a URL; with neither, the image is cleared so a reused row shows no
        // earlier picture.
        if (data.getBitmap() != null) {
            imageView.setImageBitmap(data.getBitmap());
        } else if (!TextUtils.isEmpty(data.getUrl())) {
            Glide.with(context).load(data.getUrl()).into(imageView);
        } else {
            imageView.setImageBitmap(null);
        }
        // Visibility is set both ways on every bind, so a reused row never keeps the close control
        // from an earlier item.
        helper.setVisibility(R.id.tv_close, data.isShowClose() ? View.VISIBLE : View.GONE);
    }

    public interface PictureActionListener {
        void onImageClick(int position);
        void onCloseClick(int position);
    }
}
