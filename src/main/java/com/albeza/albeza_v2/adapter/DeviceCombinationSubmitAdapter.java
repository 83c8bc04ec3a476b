/*
 * Shows each goods entry of a combination order as a row with an image, name, price, optional size
 * and colour grids, a buy-count stepper and a check box. Row taps go to OnItemCheckListener. Size
 * or colour picks, count steps and taps on the count go to OnEditTextChangeListener, with a type
 * string that tells a direct count entry ("type_editText") apart from the others
 * ("type_textView"). Size, colour and count choices are written straight into the bound
 * GoodsInfoList item before the listener fires, so the listener reads the new state from the item.
 * Check boxes follow checkedSnList, which is set through setCheckedSnList.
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

public class DeviceCombinationSubmitAdapter extends SuperAdapter<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> {
    private Context context;
    private DeviceCombinationSubmitAdapter.OnItemCheckListener onItemCheckListener;
    /**
     * Goods numbers whose rows show a ticked check box. It starts empty, so nothing is ticked
     * until a list is set.
     */
    private List<String> checkedSnList = new ArrayList<>();

    /**
     * The list is kept by reference, not copied, so later changes by the caller show on the next
     * redraw. notifyDataSetHasChanged() is called right after so rows re-read the new list.
     */
    public void setCheckedSnList(List<String> checkedSnList) {
        this.checkedSnList = checkedSnList;
        notifyDataSetHasChanged();

    }

    public DeviceCombinationSubmitAdapter(Context context) {
        super(context, null, R.layout.item_dev_combination_receive_submit_order);
        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder r, int type, int viewType, final GetGoodsGroupDetailsInfo.Data.GoodsInfoList infoList) {
        final LinearLayout layout = r.findViewById(R.id.ll_dev_name_container);
        final CheckBox checkBox = r.findViewById(R.id.cb_item_devactives_check);
        CustomRoundAngleImageView imageView = r.findViewById(R.id.iv_submit_pos);
        TextView tv_pricetype = r.findViewById(R.id.tv_submit_dev_name);
        //尺码
        final LinearLayout ll_dev_size = r.findViewById(R.id.ll_dev_size);
        MyGridView gv_dev_size = r.findViewById(R.id.gv_dev_size);
        //颜色
        final LinearLayout ll_dev_color = r.findViewById(R.id.ll_dev_color);
        MyGridView gv_dev_color = r.findViewById(R.id.gv_dev_color);
        //机具数量变化
        LinearLayout ll_number_dev = r.findViewById(R.id.ll_number_dev);
        ll_number_dev.setTag(viewType);
        final ImageView iv_submit_reduce = r.findViewById(R.id.iv_submit_reduce_gray);
        ImageView iv_submit_plus = r.findViewById(R.id.iv_submit_plus);
        final TextView tv_dev_number = r.findViewById(R.id.tv_dev_buy_number);
        TextView tv_dev_price = r.findViewById(R.id.tv_submit_dev_pric);
        // The minus and plus buttons parse this text back with Integer.valueOf, so it must always
        // hold a plain integer.
        tv_dev_number.setText(infoList.getBuyCount() + "");

        // -1 marks an item that has not been bound yet. The first bind stamps it with the value
        // passed as viewType, and later binds keep that value. The size, colour, minus and
        // count-tap callbacks report this stored value as the position.
        if (infoList.getPosition() == -1) {
            infoList.setPosition(viewType);
        }
        tv_pricetype.setText(infoList.getGoodsName());
        tv_dev_price.setText(infoList.getSellPrice() + "");
        // With no image URL the load is skipped, and the image view is left as it is.
        if (!TextUtils.isEmpty(infoList.getMainImg())) {
            Glide.with(context).load(infoList.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(imageView);
        }
        // A tap on the name container, not on the check box itself, reports the row. The listener
        // gets the container view along with the position and the item.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onItemCheckListener != null) {
                    onItemCheckListener.onItemCheck(layout, viewType, infoList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The size grid appears only when the item has sizes, so getSize must not return null. The
        // grid adapter is rebuilt on each bind and given the item's saved size index, so the
        // earlier pick shows again.
        if (infoList.getSize().size() > 0) {
            ll_dev_size.setVisibility(View.VISIBLE);
            final List<String> sizeDataList = infoList.getSize();
            CombinationReceiveGridCopyAdapter copyApdapter = new CombinationReceiveGridCopyAdapter(context, sizeDataList);
            gv_dev_size.setAdapter(copyApdapter);
            gv_dev_size.setSelector(new ColorDrawable(Color.TRANSPARENT));
            copyApdapter.setSelectedPosition(infoList.getBuyingSizePostion());
            gv_dev_size.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The pick is saved on the item as both value and index before the listener
                    // runs, so a later bind of this item restores it.
                    infoList.setBuyingSize(sizeDataList.get(position));
                    infoList.setBuyingSizePostion(position);
                    if (editTextChangeListener != null) {
                        editTextChangeListener.onEditTextChange("type_textView", infoList.getPosition(), infoList);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
             });
        } else {
            ll_dev_size.setVisibility(View.GONE);
        }
        // The colour grid follows the same rule as sizes, using the item's colour list and its
        // saved colour index.
        if (infoList.getColor().size() > 0) {
            ll_dev_color.setVisibility(View.VISIBLE);
            final List<String> colorDatalist = infoList.getColor();
            CombinationReceiveGridAdapter adapter = new CombinationReceiveGridAdapter(context, colorDatalist);
            gv_dev_color.setAdapter(adapter);
            gv_dev_color.setSelector(new ColorDrawable(Color.TRANSPARENT));
            adapter.setSelectedPosition(infoList.getBuyingColorPostion());
            gv_dev_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    infoList.setBuyingColor(colorDatalist.get(position));
                    infoList.setBuyingColorPostion(position);
                    if (editTextChangeListener != null) {
                        editTextChangeListener.onEditTextChange("type_textView", infoList.getPosition(), infoList);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);

                }
            });
        } else {
            ll_dev_color.setVisibility(View.GONE);
        }
        // Tapping the count asks for direct entry with "type_editText". The count itself is not
        // changed here.
        tv_dev_number.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (editTextChangeListener != null) {
                    editTextChangeListener.onEditTextChange("type_editText", infoList.getPosition(), infoList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        iv_submit_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The count floors at 1: text "1" leaves buyCount at 1, and text "3" sets it to 2.
                // Only the item's buyCount changes here; the text view is left as it is.
                String string = tv_dev_number.getText().toString();
                int count = Integer.valueOf(string);
                if (count > 1) {
                    count--;
                }
                infoList.setBuyCount(count);
                if (editTextChangeListener != null) {
                    editTextChangeListener.onEditTextChange("type_textView", infoList.getPosition(), infoList);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        iv_submit_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // There is no upper bound: text "3" sets buyCount to 4.
                String string = tv_dev_number.getText().toString();
                int count = Integer.valueOf(string);
                count++;
                infoList.setBuyCount(count);
                if (editTextChangeListener != null) {
                    editTextChangeListener.onEditTextChange("type_textView", viewType, infoList);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        String goodsNo = infoList.getGoodsNo();
        // A box is ticked only when checkedSnList is non-empty and contains this row's goods
        // number. Every other case unticks it, which also clears any state left on a reused row.
        if (checkedSnList.size() > 0) {
            if (checkedSnList.contains(goodsNo)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    /**
     * Fired when a row's name container is tapped. The first argument is that container, not a
     * check box.
     */
    public interface OnItemCheckListener {
        void onItemCheck(View checkBox, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList infoList);
    }

    /**
     * Receives every size, colour and count change. While it is null, those changes are still
     * stored on the item but nobody is told.
     */
    private DeviceCombinationSubmitAdapter.OnEditTextChangeListener editTextChangeListener;

    public void setOnEditTextChangeListener(DeviceCombinationSubmitAdapter.OnEditTextChangeListener listener) {
        this.editTextChangeListener = listener;
    }

    /**
     * Each callback runs after the item already holds the new size, colour or count, so
     * implementations read the values from data.
     */
    public interface OnEditTextChangeListener {
        /**
         * @param type    监听类型  editText（机具数量输入框） textView（颜色、尺寸选择及数量加减）
         * @param postion item position
         * @param data    机具实体
         */
        void onEditTextChange(String type, int postion, GetGoodsGroupDetailsInfo.Data.GoodsInfoList data);
    }
}
