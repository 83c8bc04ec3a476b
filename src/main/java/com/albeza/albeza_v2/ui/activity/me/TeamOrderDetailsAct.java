/*
 * Shows the details of one team purchase order passed in through the launch bundle, and lets the
 * user start shipping it. initView reads the serialized order from the inherited bundle and hands
 * it to showOrderDetails, which fills the bound views and decides which rows show from the status,
 * cash mode and exchange mode strings. The confirm button asks the injected presenter for extra
 * parameters. The presenter answers through showTranslateParam, which forwards the order and that
 * data to /me/TeamSendOutAct. The copy icons and the more-SN button act on values already shown in
 * the views.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.deliver.TranslateParamView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;

@Route(path = "/me/TeamOrderDetailsAct")
@RequiresPresenter(presenter = GetTranslateParamPresenter.class)
public class TeamOrderDetailsAct extends BaseMvpActivity implements TranslateParamView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.ctb_todetail)
    CustomButton ctbTodetail;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    @BindView(R.id.iv_copy_wldh)
    ImageView ivCopyWldh;
    @BindView(R.id.tv_fhrjs)
    TextView tvFhjs;
    @BindView(R.id.tv_cgzjs)
    TextView tvCgzjs;
    @BindView(R.id.tv_cgzbh)
    TextView tvCgzbh;
    @BindView(R.id.tv_cgznc)
    TextView tvCgznc;
    @BindView(R.id.tv_cgzdh)
    TextView tvCgzdh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlConfirmBtn;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.tv_sjfk_zyhje)
    TextView tvSjfkZyhje;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;
    @BindView(R.id.rl_left_fhjj)
    RelativeLayout rlLeftFhjj;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.ll_yf_content)
    LinearLayout llYfContent;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_teamorder_paytype2)
    TextView tvTeamorderPaytype2;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.ll_kdgs_content)
    LinearLayout llKdgsContent;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.ll_wldh_content)
    RelativeLayout llWldhContent;
    @BindView(R.id.tv_sjfk_title)
    TextView tv_sjfk_title;

    @InjectPresenter
    GetTranslateParamPresenter presenter;
    /**
     * Set only in initView; showOrderDetails (its final goods-type check), showTranslateParam and
     * the ctb_todetail click all read this field rather than a parameter.
     */
    private TeamPurchaseOrdeInfo.DataBean orderInfo;

    /**
     * Writes each order field into its view and chooses row visibility. Most text fields are
     * written only when non-empty, so a missing value leaves the layout's default text in place.
     */
    private void showOrderDetails(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        tvReceiver.setText(orderInfo.getReceiver());
        tvUserPhone.setText(orderInfo.getReceiverPhone());
        // Integral exchange mode "1" hides the address row and both logistics content rows; any
        // other value, including null, shows the address.
        if (!"1".equals(orderInfo.getIntegralExchangeMode())) {
            llReplaceAdderss.setVisibility(View.VISIBLE);
            tvUserAddress.setText(orderInfo.getReceiveAddress());
        } else {
            llReplaceAdderss.setVisibility(View.GONE);
            llKdgsContent.setVisibility(View.GONE);
            llWldhContent.setVisibility(View.GONE);
        }
        // The status must be a numeric string: Integer.valueOf throws NumberFormatException on
        // null or non-numeric text.
        int orderStatus = Integer.valueOf(orderInfo.getOrderStatus());
        // Only status 1 shows the confirm button. Every other status hides it and then sets llKdgs
        // separately below.
        if (orderStatus == 1) { //待发货
            llKdgs.setVisibility(View.GONE);
            rlConfirmBtn.setVisibility(View.VISIBLE);
        } else {
            llKdgs.setVisibility(View.VISIBLE);
            rlConfirmBtn.setVisibility(View.GONE);
            // Of the listed statuses 0–5, only 2 and 3 keep llKdgs visible; e.g. status 3 hides
            // the confirm button and shows llKdgs, while 4 hides both.
            if (orderStatus == 5 || orderStatus == 4 || orderStatus == 0 || orderStatus == 1) {
                llKdgs.setVisibility(View.GONE);
            } else {
                llKdgs.setVisibility(View.VISIBLE);
            }
        }

        String orderStr = "";
        // A status outside 0–5 falls through with no case and shows an empty status text.
        switch (orderStatus) {
            case 0:
                orderStr = "待付款";
                break;
            case 1:
                orderStr = "待发货";
                break;
            case 2:
                orderStr = "待收货";
                break;
            case 3:
                orderStr = "已完成";
                break;
            case 4:
                orderStr = "已关闭";
                break;
            case 5:
                orderStr = "已取消";
                break;
        }
        tvOrderStatus.setText(orderStr);
        // Glide loads the image only when a URL is present, using item_dev_img as both placeholder
        // and error image.
        if (!TextUtils.isEmpty(orderInfo.getMainImg())) {
            Glide.with(mContext)
                    .load(orderInfo.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(orderInfo.getGoodsName())) {
            tvContent.setText(orderInfo.getGoodsName());
        }
        if (!TextUtils.isEmpty(orderInfo.getPrice())) {
            tvPrice.setText(orderInfo.getPrice());
        }
        if (!TextUtils.isEmpty(orderInfo.getNum())) {
            // A count of "3" shows as "x3".
            tvAmount.setText("x" + orderInfo.getNum());
        }
        //商品颜色
        if (!TextUtils.isEmpty(orderInfo.getColor())) {
            // An empty color hides the row but still sets a "-" placeholder text, so the text is
            // ready if the row is shown again; the size row below does the same.
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText("颜色：" + orderInfo.getColor());
        } else {
            tvColor.setVisibility(View.GONE);
            tvColor.setText("颜色：-");
        }
        //商品规格
        if (!TextUtils.isEmpty(orderInfo.getSize())) {
            tvSizer.setVisibility(View.VISIBLE);
            tvSizer.setText("规格：" + orderInfo.getSize());
        } else {
            tvSizer.setVisibility(View.GONE);
            tvSizer.setText("规格：-");
        }
        if (!TextUtils.isEmpty(orderInfo.getOrderNo())) {
            tvOrderNo.setText(orderInfo.getOrderNo());
        }
        if (!TextUtils.isEmpty(orderInfo.getCashModeName())) {
            tvZffs.setText(orderInfo.getCashModeName());
        }
        // 0 待付款, 4 已关闭, 5 已取消
        if ("0".equals(orderInfo.getOrderStatus()) || "4".equals(orderInfo.getOrderStatus()) || "5".equals(orderInfo.getOrderStatus())) {
            tvTeamorderPaytype2.setText("-");
        }else {
            tvTeamorderPaytype2.setText(!TextUtils.isEmpty(orderInfo.getPayType()) ? orderInfo.getPayType() : "-");
        }

        if (!TextUtils.isEmpty(orderInfo.getCreateTime())) {
            tvXdsj.setText(orderInfo.getCreateTime());
        }
        if (!TextUtils.isEmpty(orderInfo.getTransTime())) {
            tvZfsj.setText(orderInfo.getTransTime());
        }
        if (!TextUtils.isEmpty(orderInfo.getPrice())) {
            tvSpdj.setText("¥ " + orderInfo.getPrice());
        }
        // Unlike most fields, these two texts are set without an empty check, so null clears the
        // view.
        tvPsfs.setText(orderInfo.getDistributionMode());
        String showFreightCharges = orderInfo.getShowFreightCharges();
        // The freight row shows only when showFreightCharges is exactly "1".
        llYfContent.setVisibility("1".equals(showFreightCharges) ? View.VISIBLE : View.GONE);
        tvYf.setText(orderInfo.getFreightChargesTypeText());
        if (!TextUtils.isEmpty(orderInfo.getTotalPrice())) {
            tvDdzj.setText("¥ " + orderInfo.getTotalPrice());
        }
        // Cash modes "2" and "3" show the paid integral; e.g. transIntegral "300" gives "300 积分".
        // Every other mode shows the amount, so "12.50" gives "¥ 12.50". The title changes only
        // when the chosen value is non-empty.
        if ("2".equals(orderInfo.getCashMode()) || "3".equals(orderInfo.getCashMode())) {
            if (!TextUtils.isEmpty(orderInfo.getTransIntegral())) {
                tv_sjfk_title.setText("实 付 积 分");
                tvSjfk.setText(orderInfo.getTransIntegral() + " 积分");
            }
        }else {
            if (!TextUtils.isEmpty(orderInfo.getTransAmount())) {
                tv_sjfk_title.setText("实 付 金 额");
                tvSjfk.setText("¥ " + orderInfo.getTransAmount());
            }
        }
        if (!TextUtils.isEmpty(orderInfo.getLogisticsCompanyName())) {
            tvKdgs.setText(orderInfo.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(orderInfo.getLogisticsOrderNo())) {
            tvWldh.setText(orderInfo.getLogisticsOrderNo());
        }
        if (!TextUtils.isEmpty(orderInfo.getDeliverTime())) {
            tvFhsj.setText(orderInfo.getDeliverTime());
        }
        if (!TextUtils.isEmpty(orderInfo.getSn())) {
            tvFhjj.setText(orderInfo.getSn());
        }
        // ctb_todetail shows only for orders with more than one SN; its click opens the SN list
        // dialog.
        if (orderInfo.isHasMoreSn()) {
            ctbTodetail.setVisibility(View.VISIBLE);
        } else {
            ctbTodetail.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderInfo.getDeliverUserRole())) {
            tvFhjs.setText(orderInfo.getDeliverUserRole());
        }
        //购买者角色
        if (!TextUtils.isEmpty(orderInfo.getSaleTarget())) {
            // Only the exact value "1" maps to the first label; any other non-empty value maps to
            // the second, and an empty value shows "--".
            tvCgzjs.setText(orderInfo.getSaleTarget().equals("1") ? "服务商" : "商户"); // 1 服务商, 其他 商户
        } else {
            tvCgzjs.setText("--");
        }
        //购买者编号
        if (!TextUtils.isEmpty(orderInfo.getBuyerUserNo())) {
            tvCgzbh.setText(orderInfo.getBuyerUserNo());
        }
        //购买者昵称
        if (!TextUtils.isEmpty(orderInfo.getBuyerUserNickName())) {
            tvCgznc.setText(orderInfo.getBuyerUserNickName());
        }
        //购买者电话
        tvCgzdh.setText(orderInfo.getBuyerUserMobileNo());
        //物料类商品隐藏该行
        if ("matter".equals(this.orderInfo.getGoodsType())) {
            rlLeftFhjj.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTranslateParam(final GetTranslateParamInfo.DataBean data) {
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", orderInfo);
        bundle.putSerializable("getTranslateParamInfo", data);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @Override
    public void eventOnClick() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_order_details;
    }

    /**
     * Left empty; all setup happens in initView from the launch bundle.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        // The order is read only when intent_flag is "team_order_info". In the else branch no
        // order is loaded, so orderInfo stays null and showOrderDetails is skipped.
        if ("team_order_info".equals(bundle.getString("intent_flag"))) {
            orderInfo = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
        } else {
            final String orderNo = bundle.getString("order_no");
        }
        if (orderInfo != null) {
            showOrderDetails(orderInfo);
        }
        countDownView.showDay(8);
        // The button background comes from the theme color unify_bg, converted to HSL by
        // ColorUtils.toHsl and then blended with white at factor 0.05 by ColorUtils.blend.
        int foreColor = mContext.getResources().getColor(R.color.unify_bg);
        float[] hslVls = ColorUtils.toHsl(foreColor);
        int backColor = ColorUtils.blend(hslVls, Color.WHITE, 0.05f);
        ctbTodetail.setNormalBackgroundColor(backColor);
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves all four ids; each id's view is dispatched by the switch.
     */
    @OnClick({R.id.iv_copy_order_no, R.id.iv_copy_wldh, R.id.btn_confirm, R.id.ctb_todetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_copy_order_no:
                // Copies what the view currently shows, not the order field, and skips copying
                // when that text is empty.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    AppUtils.copyText(this, tvOrderNo.getText().toString());
                }
                break;
            case R.id.iv_copy_wldh:
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    AppUtils.copyText(this, tvWldh.getText().toString());
                }
                break;
            case R.id.btn_confirm:
                // Only starts the request; navigation happens later in showTranslateParam when the
                // presenter delivers the data.
                presenter.reqTranslateParam();
                break;
            case R.id.ctb_todetail:
                // Opens the SN list dialog for this order's number, with no close listener.
                new DevListShowDialog(mContext, orderInfo.getOrderNo()).setCloseListener(null).show();
                break;
        }
    }

}
