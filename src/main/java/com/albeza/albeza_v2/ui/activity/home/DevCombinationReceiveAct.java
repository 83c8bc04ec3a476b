/*
 * Lets the user pick several goods from one group, set how many of each to take, and see the
 * running device count and amount before moving to the order-submission screen. initView reads the
 * group number, minimum quantity, default goods and goods list from the bundle, checks the default
 * goods, and hooks the adapter's check and edit callbacks. Checking goes through
 * toggleGoodsSelection, and quantity edits go through showEditDialog or the adapter's text path;
 * both end in refreshTotals. checkedGoodsNos is shared with the adapter. selectedGoods holds the
 * checked items, and refreshTotals recomputes totalCount from it. onViewClicked checks totalCount
 * against minPurchaseNum before forwarding the selection.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.DevCombinationReceiveAdapter;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组合领取设备
 */
@Route(path = "/home/DevCombinationReceiveAct")
public class DevCombinationReceiveAct extends BaseMvpActivity {

    /**
     * Filled by ButterKnife when the layout is bound, so these views are not usable before
     * binding.
     */
    @BindView(R.id.tv_min_number_dev)
    TextView tvMinNumberDev;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.tv_dev_count)
    TextView tvDevCount;
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;

    /**
     * The adapter receives this same list, both in its constructor and through setCheckSnList, to
     * draw checkbox state. Its size drives the rule of at least two goods on submit and the
     * empty-selection message.
     */
    private List<String> checkedGoodsNos = new ArrayList<>();//存储勾选上的商品编号
    private DevCombinationReceiveAdapter adapter;
    /**
     * Read from the bundle in initView and dereferenced at once, so the caller must pass it.
     */
    private GetGoodsGroupDetailsInfo.Data.GoodsInfoList defaultGoods = null;//上一个界面传递过来的默认商品
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> goodsInfoList = new ArrayList<>();//所有商品列表信息
    /**
     * Keyed by goods number, so putting an edited item replaces the old entry instead of adding a
     * second one. Its values are the only input to the totals.
     */
    private Map<String, GetGoodsGroupDetailsInfo.Data.GoodsInfoList> selectedGoods = new HashMap<>();//key:商品编号  Value: 勾选的商品信息
    /**
     * Cleared and refilled on each valid submit, then serialized into the next screen's bundle.
     */
    private List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> buyingList = new ArrayList<>();//流转到多商品提交订单页

    private String groupNo = "";//组合编号
    /**
     * Read from the bundle and compared with totalCount on submit. A missing key reads as 0, which
     * lets any count pass.
     */
    private int minPurchaseNum = 0;//起购台数
    /**
     * Copy of the last count computed by refreshTotals, so the submit check does not recompute it.
     * refreshTotals uses a local of the same name and assigns it here at the end.
     */
    private int totalCount = 0;


    @Override
    protected String setTitle() {
        return "组合领取";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_combination_receive;
    }

    @Override
    protected void initData() {

    }

    /**
     * 修改设备数量
     */
    private void showEditDialog(int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList dataBean) {
        // Builds the quantity dialog for one row. position indexes the adapter data, and dataBean
        // is that row's item.
        AlertDialog.Builder build = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        EditText et_number_dialog = view.findViewById(R.id.et_number_dialog);
        ImageView iv_reduce_dialog = view.findViewById(R.id.iv_reduce_dialog);
        ImageView iv_plus_dialog = view.findViewById(R.id.iv_plus_dialog);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_clean = view.findViewById(R.id.btn_clean);

        // The custom view is set after show() so the AlertDialog's own layout, installed when it
        // is first shown, does not replace it.
        final Dialog dialog = build.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Clearing this flag lets the soft keyboard open for the EditText inside the dialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et_number_dialog.setText(dataBean.getBuyCount() + "");
        iv_reduce_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String curCount = et_number_dialog.getText().toString();
                // An empty field counts as 1 and the value never drops below 1. For example, "3"
                // becomes 2, while "1" or an empty field shows 1.
                int count = Integer.valueOf(TextUtils.isEmpty(curCount) ? "1" : curCount);
                if (count > 1) {
                    count--;
                }
                et_number_dialog.setText(String.valueOf(count));
                et_number_dialog.setSelection(et_number_dialog.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_plus_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String curCount = et_number_dialog.getText().toString();
                // An empty field counts as 0, so the plus button turns it into 1.
                int count = Integer.valueOf(TextUtils.isEmpty(curCount) ? "0" : curCount);
                count++;

                et_number_dialog.setText(String.valueOf(count));
                et_number_dialog.setSelection(et_number_dialog.getText().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String curCount = et_number_dialog.getText().toString();
                if (TextUtils.isEmpty(curCount)) {
                    showError("请输入修改数量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Zero, non-numeric and out-of-int-range text are rejected like an empty field.
                int count;
                try {
                    count = Integer.valueOf(curCount);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                if (count < 1) {
                    showError("请输入修改数量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                //修改适配器中数据
                dataBean.setBuyCount(count);
                adapter.getData().get(position).setBuyCount(count);
                adapter.notifyDataSetHasChanged();
                // Only checked goods update selectedGoods and the totals. Editing an unchecked row
                // changes just the row, and its count is picked up if it is checked later.
                if (checkedGoodsNos.size() > 0 && checkedGoodsNos.contains(dataBean.getGoodsNo())) {
                    updateSelectedGoods(dataBean);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancelling discards the typed text and leaves the count unchanged.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //将光标移动到文本最后
        et_number_dialog.setSelection(et_number_dialog.getText().length());
    }

    /**
     * 更新已勾选上的商品
     *
     * @param dataBean 最新商品信息
     */
    private void updateSelectedGoods(GetGoodsGroupDetailsInfo.Data.GoodsInfoList dataBean) {
        // Replaces the entry for this goods number with the updated item, then recomputes the
        // totals so the count and amount follow the edit.
        selectedGoods.put(dataBean.getGoodsNo(), dataBean);
        refreshTotals();
    }

    /**
     * 勾选商品
     */
    private void toggleGoodsSelection(GetGoodsGroupDetailsInfo.Data.GoodsInfoList dataBean,
                                      int position, boolean isCheck) {
        // Checking adds the goods number and item whether or not the list was empty. Unchecking
        // with an empty list clears both collections; otherwise it removes just this goods number.
        String goodsNo = dataBean.getGoodsNo();
        int preCount = checkedGoodsNos.size();
        if (preCount == 0) {
            if (isCheck) {
                checkedGoodsNos.add(goodsNo);
                selectedGoods.put(goodsNo, dataBean);
            } else {//清空
                checkedGoodsNos.clear();
                selectedGoods.clear();
            }
        } else if (preCount > 0) {
            if (isCheck) {
                checkedGoodsNos.add(goodsNo);
                selectedGoods.put(goodsNo, dataBean);
            } else {
                checkedGoodsNos.remove(goodsNo);
                selectedGoods.remove(dataBean.getGoodsNo());
            }
        }
        // The adapter gets the list again after each change, then the totals are redrawn.
        adapter.setCheckSnList(checkedGoodsNos);
        refreshTotals();
    }

    /**
     * 重新计算并显示
     */
    private void refreshTotals() {
        //机具总数
        int totalCount = 0;
        //需支付金额
        String totalNeedPay = "0.00";
        // With nothing selected, the screen shows 0 devices and "0.00".
        if (selectedGoods.size() > 0) {
            for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goodsInfoList : selectedGoods.values()) {
                totalCount += goodsInfoList.getBuyCount();
                // Each line's amount is buyCount times sellPrice, done with MoneyUtils string
                // arithmetic, formatted, then added to the running total. For example, 3 at 99.50
                // and 2 at 10.00 give 5 devices and 318.50.
                String sellPrice = MoneyUtils.multiply(goodsInfoList.getBuyCount() + "", goodsInfoList.getSellPrice());
                //单个总金额
                String priceTotalAmt = MoneyUtils.formatMoney(sellPrice);
                totalNeedPay = MoneyUtils.add(totalNeedPay, priceTotalAmt);
            }
        }
        // Saved for onViewClicked, which compares it with minPurchaseNum.
        this.totalCount = totalCount;
        //设备总数
        tvDevCount.setText("共" + totalCount + "台");
        //支付总金额
        tvPayPric.setText(MoneyUtils.formatMoney(MoneyUtils.roundMoney(totalNeedPay)));
    }

    @Override
    protected void initView() {
        // bundle holds the extras passed by the previous screen; the keys here must match the ones
        // the caller used.
        groupNo = bundle.getString("mGroupNo");
        minPurchaseNum = bundle.getInt("mMinPurchaseNum");
        tvMinNumberDev.setText(minPurchaseNum + "台起购");
        defaultGoods = (GetGoodsGroupDetailsInfo.Data.GoodsInfoList) bundle.getSerializable("defaultGoodsInfo");
        goodsInfoList = (List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList>) bundle.getSerializable("mGoodsInfoList");

        // The default goods is checked before the adapter is built, so the first render shows it
        // ticked and the first refreshTotals counts it.
        checkedGoodsNos.add(defaultGoods.getGoodsNo());//默认勾选传入的商品
        selectedGoods.put(defaultGoods.getGoodsNo(), defaultGoods);
        adapter = new DevCombinationReceiveAdapter(mContext, checkedGoodsNos);
        adapter.replaceAll(goodsInfoList);//填充数据
        rvList.setAdapter(adapter);
        adapter.setOnItemCheckListener(new DevCombinationReceiveAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(View view, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList item) {
                if (item == null) {
                    return;
                }
                // The row's checkbox is flipped by hand from its current state, then the same new
                // state is applied to the collections.
                CheckBox cbCheckGoodNo = view.findViewById(R.id.cb_item_devactives_check);
                //判断当前checkbox勾选状态
                if (cbCheckGoodNo.isChecked()) {
                    cbCheckGoodNo.setChecked(false);
                    toggleGoodsSelection(item, position, false);
                } else {
                    cbCheckGoodNo.setChecked(true);
                    toggleGoodsSelection(item, position, true);
                }
            }
        });
        adapter.setOnEditTextListener(new DevCombinationReceiveAdapter.OnEditTextListener() {
            @Override
            public void onEditTextChanged(String type, int position, GetGoodsGroupDetailsInfo.Data.GoodsInfoList dataBean) {
                // "type_editText" opens the quantity dialog. "type_textView" passes back an item
                // whose count has already changed; it replaces the row and, if checked, the
                // selection entry.
                if ("type_editText".equals(type)) {
                    showEditDialog(position, dataBean);
                } else if ("type_textView".equals(type)) {
                    adapter.getData().set(position, dataBean);
                    adapter.notifyDataSetHasChanged();
                    if (checkedGoodsNos.size() > 0 && checkedGoodsNos.contains(dataBean.getGoodsNo())) {
                        updateSelectedGoods(dataBean);
                    }
                }
            }
        });

        // Shows the totals for the default selection before any user action.
        refreshTotals();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_submit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_pay:
                // Checks run in a fixed order: no selection shows its own message, then fewer than
                // two goods is rejected, then a total below the minimum quantity is rejected.
                if (checkedGoodsNos.size() > 0) {
                    if (checkedGoodsNos.size() < 2) {
                        showError("最少需选择2款不同的设备");
                        return;
                    }
                    if (totalCount < minPurchaseNum) {
                        showError(minPurchaseNum + "台起购，请修改商品数量后再结算");
                        return;
                    }
                    buyingList.clear();
                    for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : selectedGoods.values()) {
                        // Each forwarded item has its position reset to -1 before it is sent.
                        goods.setPosition(-1);
                        buyingList.add(goods);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("mGroupNo", groupNo);
                    bundle.putInt("mMinPurchaseNum", minPurchaseNum);
                    // Both lists are ArrayList instances, so the Serializable casts hold.
                    bundle.putSerializable("mCheckGoodsNoList", (Serializable) checkedGoodsNos);//用来获取商品编号
                    bundle.putSerializable("mBuyingList", (Serializable) buyingList);
                    // The next screen receives the same group number and minimum quantity, the
                    // checked goods numbers, and the items to buy.
                    goActivity("/home/DevCombinationReceiveSubmitOrderAct", bundle);
                } else {
                    showError("请勾选需要更改的机具");
                }
                break;
        }
    }
}
