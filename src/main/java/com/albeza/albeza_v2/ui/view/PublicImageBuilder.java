/*
 * Assembles and immediately shows a PublicImageDialog. Builder gathers the context, the notice
 * list and three optional listeners; build() passes the builder to the constructor, which creates
 * the dialog, wires the listeners and calls show(). The built object keeps the dialog so the
 * caller can reach it later through getImageDialog, for example to dismiss it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

/**
 * 弹出广告框
 * 调用示例：
 * new PublicImageBuilder.Builder(mContext)
 * .setData(dataList)
 * .setOnCloseListener(closeListener)
 * .setOnItemToCheckRichTXTListener(itemToCheckListener)
 * .setOnImagePageChangeListener(pageChangeListener)
 * .build();
 */
public class PublicImageBuilder {

    private Context mContext;
    private PublicImageDialog imageDialog;
    private List<PopupNoticeListRsBean.DataBean> contentList;
    private View.OnClickListener onCloseListener;
    private PublicImageDialog.OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener;
    private PublicImageDialog.OnImagePageChangeListener onImagePageChangeListener;

    /**
     * Showing happens inside this constructor, so each build() puts a new dialog on screen;
     * listeners left unset are passed on as null, which the dialog checks before calling.
     */
    public PublicImageBuilder(Builder builder) {
        this.mContext = builder.mContext;
        this.contentList = builder.contentList;
        this.onCloseListener = builder.onCloseListener;
        this.onImagePageChangeListener = builder.onImagePageChangeListener;
        this.mOnItemToCheckRichTXTListener = builder.onItemToCheckRichTXTListener;
        imageDialog = new PublicImageDialog(mContext, contentList);
        imageDialog.setOnCloseListener(onCloseListener);
        imageDialog.setOnImagePageChangeListener(onImagePageChangeListener);
        imageDialog.setOnItemToCheckRichTXTListener(mOnItemToCheckRichTXTListener);
        imageDialog.show();
    }

    /**
     * Same as new Builder(context), letting the chain start from a static call.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public  static  class Builder{

        private Context mContext;
        private List<PopupNoticeListRsBean.DataBean> contentList;
        private View.OnClickListener onCloseListener;
        private PublicImageDialog.OnItemToCheckRichTXTListener onItemToCheckRichTXTListener;
        private PublicImageDialog.OnImagePageChangeListener onImagePageChangeListener;

        /**
         * Only the context is taken up front; setData must still be called before build(), because
         * the dialog creates one indicator dot per item and reads the first one.
         */
        public Builder(Context context) {
            this.mContext = context;
        }

        public PublicImageBuilder build() {
            return new PublicImageBuilder(this);
        }

        public Builder setData(List<PopupNoticeListRsBean.DataBean> data) {
            this.contentList = data;
            return this;
        }

        public Builder setOnCloseListener(View.OnClickListener listener) {
            this.onCloseListener = listener ;
            return this;
        }

        public Builder setOnImagePageChangeListener(PublicImageDialog.OnImagePageChangeListener listener){
            this.onImagePageChangeListener = listener;
            return this;
        }

        public Builder setOnItemToCheckRichTXTListener(PublicImageDialog.OnItemToCheckRichTXTListener listener) {
            this.onItemToCheckRichTXTListener = listener;
            return this;
        }

    }

    /**
     * Returns the dialog that the constructor already created and showed.
     */
    public PublicImageDialog getImageDialog(){
        return imageDialog;
    }
}
