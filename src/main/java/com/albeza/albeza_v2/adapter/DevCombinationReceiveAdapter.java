/*
 * Binds each goods entry of a combination pick-up list to a row with its name, price, image, buy
 * count, optional size and colour grids, and a check box. Button and grid taps don't redraw the
 * row. They write the choice into the item (buy count, size or colour with its index) and report
 * it through OnEditTextListener with the type "type_textView" or "type_editText". Taps on the name
 * area go to OnItemCheckListener. The check box state is computed on every bind from checkSnList
 * by the item's goods number, so the owner changes selection through setCheckSnList, which rebinds
 * every row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * @Description: 组合办理 设备领取adapter
 */
public class DevCombinationReceiveAdapter extends SuperAdapter<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> {
    private Context context;
    /**
     * These are the goods numbers whose rows show as checked. The constructor and setCheckSnList
     * store the caller's list reference, replacing this initial empty list.
     */
    private List<String> checkSnList = new ArrayList<>();
    /**
     * Both listeners are optional, and every handler checks for null before calling them.
     */
    private OnItemCheckListener itemCheckListener;
    private OnEditTextListener editTextListener;

    public DevCombinationReceiveAdapter(Context mContext, List<String> list) {
        super(mContext, null, R.layout.item_dev_combination_receive);
        this.context = mContext;
        this.checkSnList = list;
    }

    @Override
    public void onBind(SuperViewHolder helper, int viewType, int layoutPosition, final GetGoodsGroupDetailsInfo.Data.GoodsInfoList item) {
        final LinearLayout ll_dev_name_container = helper.findViewById(R.id.ll_dev_name_container);
        final CheckBox cb_item_devactives_check = helper.findViewById(R.id.cb_item_devactives_check);
        ImageView iv_submit_pos = (CustomRoundAngleImageView) helper.findViewById(R.id.iv_submit_pos); //设备图片
        TextView tv_submit_dev_name = helper.findViewById(R.id.tv_submit_dev_name); //设备名称
        final LinearLayout ll_dev_size = helper.findViewById(R.id.ll_dev_size); //设备尺寸
        final MyGridView gv_dev_size = helper.findViewById(R.id.gv_dev_size);     //设备尺寸对应的gridview
        LinearLayout ll_dev_color = helper.findViewById(R.id.ll_dev_color);     //设备颜色
        MyGridView gv_dev_color = helper.findViewById(R.id.gv_dev_color);     //设备颜色对应的gridview

        LinearLayout ll_number_dev = helper.findViewById(R.id.ll_number_dev);
        ll_number_dev.setTag(layoutPosition);
        final ImageView iv_submit_reduce_gray = helper.findViewById(R.id.iv_submit_reduce_gray);
        final ImageView iv_submit_plus = helper.findViewById(R.id.iv_submit_plus);
        final TextView tv_dev_buy_number = helper.findViewById(R.id.tv_dev_buy_number);
        TextView tv_submit_dev_pric = helper.findViewById(R.id.tv_submit_dev_pric);

        tv_dev_buy_number.setText(item.getBuyCount() + "");  //购买数量

        // The value -1 means no position has been recorded yet. The item therefore keeps the first
        // layout position it was bound at, and later binds at other positions leave it unchanged.
        // Most handlers report this stored value.
        if (item.getPosition() == -1) {
            item.setPosition(layoutPosition);
        }

        tv_submit_dev_name.setText(item.getGoodsName());
        tv_submit_dev_pric.setText(item.getSellPrice() + "");
        // The image is loaded only for a non-empty URL. Glide shows item_dev_img both while
        // loading and when loading fails.
        if (!TextUtils.isEmpty(item.getMainImg())) {
            Glide.with(context).load(item.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(iv_submit_pos);
        }
        // Tapping the image forwards to the name container through performClick, so both views
        // share one check handler.
        iv_submit_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ll_dev_name_container.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 设置checkBox状态
        ll_dev_name_container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The adapter never toggles the CheckBox itself. The listener decides, and the box
                // reflects checkSnList on the next bind.
                if (itemCheckListener != null) {
                    itemCheckListener.onItemChecked(ll_dev_name_container, layoutPosition, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //设置尺寸
        if (item.getSize().size() > 0) {
            ll_dev_size.setVisibility(View.VISIBLE);
            final List<String> size = item.getSize();
            CombinationReceiveGridCopyAdapter combinationReceiveGridCopyAdapter = new CombinationReceiveGridCopyAdapter(context, size);
            gv_dev_size.setAdapter(combinationReceiveGridCopyAdapter);
            gv_dev_size.setSelector(new ColorDrawable(Color.TRANSPARENT));

            combinationReceiveGridCopyAdapter.setSelectedPosition(item.getBuyingSizePostion());

            gv_dev_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Both the value and its index are stored, so a later bind can reselect the
                    // same cell through setSelectedPosition.
                    item.setBuyingSize(size.get(position));
                    item.setBuyingSizePostion(position);
                    if (editTextListener != null) {
                        editTextListener.onEditTextChanged("type_textView", item.getPosition(), item);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        } else {
            ll_dev_size.setVisibility(View.GONE);
        }

        //设置颜色
        if (item.getColor().size() > 0) {
            ll_dev_color.setVisibility(View.VISIBLE);
            final List<String> colors = item.getColor();
            final CombinationReceiveGridAdapter combinationReceiveGridAdapter = new CombinationReceiveGridAdapter(context, colors);
            gv_dev_color.setAdapter(combinationReceiveGridAdapter);
            gv_dev_color.setSelector(new ColorDrawable(Color.TRANSPARENT));

            combinationReceiveGridAdapter.setSelectedPosition(item.getBuyingColorPostion());

            gv_dev_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    item.setBuyingColor(colors.get(position));
                    item.setBuyingColorPostion(position);
                    if (editTextListener != null) {
                        editTextListener.onEditTextChanged("type_textView", item.getPosition(), item);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        } else ll_dev_color.setVisibility(View.GONE);

        // Tapping the count text doesn't change the count here. It only reports "type_editText"
        // with the item to the listener.
        tv_dev_buy_number.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (editTextListener != null) {
                    editTextListener.onEditTextChanged("type_editText", item.getPosition(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_submit_reduce_gray.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The current number is parsed from the displayed text, not from
                // item.getBuyCount(). The text must hold an integer or Integer.valueOf throws. For
                // example, 3 becomes 2, while 1 stays 1, so this button never takes the count
                // below 1. The item is still updated and the listener notified when nothing
                // changed.
                int number = Integer.valueOf(tv_dev_buy_number.getText().toString());
                if(number>1){
                    number = number - 1;
                }
                item.setBuyCount(number);
                if(editTextListener!=null){
                    editTextListener.onEditTextChanged("type_textView", item.getPosition(), item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_submit_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                int number = Integer.valueOf(tv_dev_buy_number.getText().toString());
                // There is no upper bound, so 5 becomes 6. The row text updates only when the row
                // is bound again.
                number = number + 1;
                item.setBuyCount(number);
                if(editTextListener!=null){
                    // This handler reports layoutPosition, captured at this bind, whereas the
                    // other handlers report item.getPosition().
                    editTextListener.onEditTextChanged("type_textView", layoutPosition, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        String goodsNo = item.getGoodsNo();
        // A row is checked only when its goods number is in the list. The explicit false in both
        // other branches resets recycled check boxes, and an empty list leaves every box
        // unchecked.
        if(checkSnList.size()>0){
            if(checkSnList.contains(goodsNo)){
                cb_item_devactives_check.setChecked(true);
            }else cb_item_devactives_check.setChecked(false);
        }else cb_item_devactives_check.setChecked(false);
    }


    /**
     * This replaces the list reference and rebinds every row, so each check box is recomputed from
     * the new list.
     */
    public void setCheckSnList(List<String> list) {
        this.checkSnList = list;
        notifyDataSetHasChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener mOnItemToCheckListener) {
        this.itemCheckListener = mOnItemToCheckListener;
    }

    public void setOnEditTextListener(OnEditTextListener mOnItemToEditTextCheckListener) {
        this.editTextListener = mOnItemToEditTextCheckListener;
    }

    /**
     * Receives the name container view, the layout position of the bind, and the bound item.
     */
    public interface OnItemCheckListener {
        public void onItemChecked(View view, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList data);
    }

    /**
     * The type is "type_textView" after a size, colour or count change written into the item, and
     * "type_editText" when the count text is tapped.
     */
    public interface OnEditTextListener {
        public void onEditTextChanged(String type, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList data);
    }

}
