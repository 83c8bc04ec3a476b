/*
 * Shows a dialog with an image loaded by Glide from a URL and a caption text. setCodeUrl and
 * setName can be called before the dialog is created: they store the value, and init, run from
 * onCreate once the layout is inflated, replays both onto the new views. dismiss clears the image
 * drawable after the dialog closes.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;

public class QRCodeDialog extends Dialog {

    private ImageView iv;
    private Context mContext;
    private TextView tv;
    private String mCodeUrl;
    private String mName;

    public QRCodeDialog(Context context) {
        super(context);
        mContext = context;
    }

    private void init() {
        setContentView(R.layout.qr_code_dialog);
        iv = findViewById(R.id.iv_qr_code);
        tv = findViewById(R.id.tv_qr_name);
        setCodeUrl(mCodeUrl);
        setName(mName);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (iv != null) {
            iv.setImageDrawable(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Null or empty URLs are ignored and the last stored one is kept; before onCreate the URL is
     * only stored, and Glide loads it when init replays it.
     */
    public void setCodeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mCodeUrl = url;
            if (iv == null) {
                return;
            }
            Glide.with(mContext)
                    .load(url)
                    .into(iv);
        }
    }

    /**
     * Same rule as setCodeUrl: empty names are ignored, and before onCreate the name is only kept
     * for init.
     */
    public void setName(String minName) {
        if (!TextUtils.isEmpty(minName)) {
            mName = minName;
            if (tv != null) {
                tv.setText(minName);
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
