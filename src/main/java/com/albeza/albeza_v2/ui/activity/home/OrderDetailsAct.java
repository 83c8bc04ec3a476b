/*
 * Shows the details of one purchase order and routes the user back to an earlier screen on exit.
 * initView reads the launch flag and order id from the inherited bundle and asks the presenter for
 * the order. The presenter answers through showPurchaseOrderDetail, which keeps the data in
 * orderData and fills every view through bindOrderDetails. The hardware back key and the back icon
 * both go through handleBack. The click handlers copy the order or tracking number, or open a
 * dialog for orderData's order number, so that dialog needs a stored order.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.mvp.PurchaseOrderDetailView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.LogisticsUtils;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path under which ARouter opens this screen. The class implements
 * PurchaseOrderDetailView so that the injected presenter can hand results back to
 * showPurchaseOrderDetail.
 */
@Route(path = "/home/OrderDetailsAct")
@RequiresPresenter(presenter = PurchaseOrderDetailPresenter.class)
public class OrderDetailsAct extends BaseMvpActivity implements PurchaseOrderDetailView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_paytype2)
    TextView tvPaytype2;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_sjfk_zyhje)
    TextView tvSjfkZyhje;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_fhjj_xq)
    CustomButton tvFhjjXq;
    @BindView(R.id.ll_Wldh)
    LinearLayout ll_Wldh;
    @BindView(R.id.rl_tv_left_fhjj)
    RelativeLayout rlTvLeftFhjj;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.iv_copy_wldh)
    ImageView ivCopyWldh;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.ll_order_total_price)
    LinearLayout llOrderTotalPrice;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.ctv_jldh_type)
    ColorTextView ctvJldhType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;
    @BindView(R.id.ll_wlbh)
    RelativeLayout llWlbh;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmount;
    @BindView(R.id.ll_exchange_persion)
    LinearLayout llExchangePersion;
    @BindView(R.id.tv_exchange_persion)
    TextView tvExchangePersion;
    @BindView(R.id.tv_sjfk_title)
    TextView tv_sjfk_title;
    @BindView(R.id.ll_discount_amount_jg)
    LinearLayout ll_discount_amount_jg;
    @BindView(R.id.ll_discount_amount_yhj)
    LinearLayout ll_discount_amount_yhj;
    @BindView(R.id.tv_discount_amount_jg)
    TextView tv_discount_amount_jg;
    @BindView(R.id.tv_discount_amount_yhj)
    TextView tv_discount_amount_yhj;
    @BindView(R.id.ll_freight_content)
    LinearLayout llFreightContent;
    /**
     * Holds the last non-null details passed to showPurchaseOrderDetail and stays null until then.
     * The click on tv_fhjj_xq reads the order number from it.
     */
    private PurchaseOrdeDetailsInfo.DataBean orderData;

    @InjectPresenter
    PurchaseOrderDetailPresenter presenter;

    /**
     * Names the flow that opened this screen, and handleBack compares it against known values. It
     * becomes null when the bundle lacks "intent_flag", because that read has no default. Both
     * TextUtils.equals and the literal-first equals calls accept null, so a null flag just
     * finishes.
     */
    private String intentFlag = "";
    private List<String> stringItems = new ArrayList<>();
    /**
     * Read with an empty-string default, so it is never null after initView. It can still be
     * empty, and initView checks for that.
     */
    private String orderId = "";
    /**
     * Found with findViewById in initView rather than bound by ButterKnife. bindOrderDetails uses
     * it, so initView must run before any details are bound.
     */
    private RelativeLayout bottomButtonLayout;
    /**
     * Its visibility is decided twice in bindOrderDetails. Its click listener is set only for
     * shipped or received orders.
     */
    private Button expressLogButton;

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }


    /**
     * 描述:处理返回键
     */
    private void handleBack() {
        // The "jpush_order_details" flag only finishes. "submit_pay" first brings the purchase
        // screen to the top, and "query_pay" brings the order list to the top. Any other or null
        // flag only finishes.
        if (!TextUtils.equals(intentFlag, "jpush_order_details")) {
            if ("submit_pay".equals(intentFlag)) { //跳转支付成返回的逻辑
                goTopActivity("/home/DevPurchaseActivity");
            } else if ("query_pay".equals(intentFlag)) { //查询订单状态返回的逻辑
                goTopActivity("/home/PurchaseOrderActs");
            }
        }
        // Runs on every path, after any navigation has been started.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count of zero makes a held back key act only once. Returning true
        // consumes the event, so the default back handling does not finish the activity a second
        // time. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. It must come after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void eventOnClick() {
        // Uses the same handleBack as the hardware back key. The click is reported to the Sensors
        // analytics helper after it has been handled.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handleBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initView() {
        bottomButtonLayout = findViewById(R.id.rl_bottom_btn);
        expressLogButton = findViewById(R.id.btn_tolook_expresslog);
        // Derives the pressed-style background from the unify_bg color. It passes -1, which as an
        // ARGB int is opaque white, with a ratio of 0.05f.
        tvFhjjXq.setNormalBackgroundColor(ColorUtils.blendColor(ColorUtils.normalizeColor(mContext.getResources().getColor(R.color.unify_bg)), -1, 0.05f));
        if (bundle != null) {
            // Uses getString with no default, so a missing key gives null rather than "".
            intentFlag = bundle.getString("intent_flag");
            orderId = bundle.getString("order_id", "");
        }
        Logger.d("==============OrderDetailsAct::orderId::" + orderId);
        // Execution continues after showError, so the request below is still made even when the id
        // is empty.
        if (TextUtils.isEmpty(orderId)) {
            showError("订单号不能为空！");
        }
        //请求订单详情
        presenter.reqPurchaseOrderDetail(orderId);


    }

    /**
     * ButterKnife wires this one handler to three views and switches on the clicked view's id.
     */
    @OnClick({R.id.iv_copy_wldh, R.id.iv_copy_order_no, R.id.tv_fhjj_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_copy_order_no:
                // Copies only when the field already holds text. That text comes from
                // bindOrderDetails, so nothing is copied for a field the order left blank.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    AppUtils.copyText(this, tvOrderNo.getText().toString());
                }

                break;
            case R.id.iv_copy_wldh:
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    AppUtils.copyText(this, tvWldh.getText().toString());
                }

                break;
            case R.id.tv_fhjj_xq:
                // Reads the order number from orderData, which showPurchaseOrderDetail set. A null
                // close listener is passed to the dialog.
                new DevListShowDialog(mContext, orderData.getOrderNo()).setCloseListener(null).show();
                break;
        }
    }

    @Override
    public void showPurchaseOrderDetail(final PurchaseOrdeDetailsInfo.DataBean data) {

        // A null result returns early, leaving the previous orderData and all views as they were.
        if (data == null) {
            return;
        }
        orderData = data;
        //刷新界面
        if (data != null) {
            bindOrderDetails(data);
        }


    }

    /**
     * Title text handed to the base activity.
     */
    @Override
    protected String setTitle() {
        return "订单详情";
    }

    /**
     * Most fields are written only when their value is non-empty, so a blank value leaves the
     * view's earlier text in place. A few views are set unconditionally or cleared, and each of
     * them is noted where it happens.
     */
    private void bindOrderDetails(final PurchaseOrdeDetailsInfo.DataBean data) {

        if (!TextUtils.isEmpty(data.getReceiver())) {
            tvReceiver.setText(data.getReceiver());
        }
        if (!TextUtils.isEmpty(data.getReceiverPhone())) {
            tvUserPhone.setText(data.getReceiverPhone());
        }
        // The address row is shown only when there is an address. The receiver and phone above
        // keep their old text when blank.
        if (!TextUtils.isEmpty(data.getReceiveAddress())) {
            tvUserAddress.setText(data.getReceiveAddress());
            llReplaceAdderss.setVisibility(View.VISIBLE);
        }else{
            llReplaceAdderss.setVisibility(View.GONE);
        }
        //订单状态：0待付款，1待发货，2已发货，3已收货，4已关闭，5已取消
        int orderStus = Integer.valueOf(data.getOrderStatus());
        // Integer.valueOf throws on a non-numeric status before any of the views below are set. A
        // number outside 0 to 5 leaves status as "", so the status label is blanked.
        String status = "";
        switch (orderStus) {
            case 0:
                status = "待付款";
                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                status = "已发货";
                break;
            case 3:
                status = "已收货";
                break;
            case 4:
                status = "已关闭";
                break;
            case 5:
                status = "已取消";
                break;
        }
        // Hides the express-log button for "matter" goods whose subType is present and not "1"
        // once the order is shipped or received (status 2 or 3). A null goods type keeps it.
        if (("matter".equals(data.getGoodsType()) && (data.getSubType() != null && !data.getSubType().equals("1")) && (orderStus == 2 || orderStus == 3))) {
            expressLogButton.setVisibility(View.GONE);
        } else {
            expressLogButton.setVisibility(View.VISIBLE);
        }
        // Runs after the previous check, so for cashMode "3" with integralExchangeMode "1" the
        // button stays hidden whatever was decided above. The courier-company and tracking-number
        // rows are hidden too. A null from either getter skips this block.
        if ("3".equals(data.getCashMode()) && "1".equals(data.getIntegralExchangeMode())) {
            expressLogButton.setVisibility(View.GONE);
            llKdgs.setVisibility(View.GONE);
            llWlbh.setVisibility(View.GONE);

        }


        // Set only after the express-button decisions above. An unknown status code writes the
        // empty string.
        tvOrderStatus.setText(status);
        if (!TextUtils.isEmpty(data.getMainImg())) {
            // When the image URL is empty, Glide is not called and the previous image stays.
            // Otherwise the same mipmap serves as both placeholder and error image.
            Glide.with(mContext)
                    .load(data.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(data.getGoodsName())) {
            tvContent.setText(data.getGoodsName());
        }
        if (!TextUtils.isEmpty(data.getPrice())) {
            tvPrice.setText(data.getPrice());
        }

        if (!TextUtils.isEmpty(data.getNum())) {
            // Prefixes the quantity, so "2" is shown as "x2".
            tvAmount.setText("x" + data.getNum());
        }
        if (!TextUtils.isEmpty(data.getColor())) {
            // The color and size rows are hidden when empty. A "-" placeholder is still written
            // into them.
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText("颜色：" + data.getColor());
        } else {
            tvColor.setVisibility(View.GONE);
            tvColor.setText("颜色：-");
        }
        if (!TextUtils.isEmpty(data.getSize())) {
            tvSizer.setVisibility(View.VISIBLE);
            tvSizer.setText("规格：" + data.getSize());
        } else {
            tvSizer.setVisibility(View.GONE);
            tvSizer.setText("规格：-");
        }
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            tvOrderNo.setText(data.getOrderNo());
        }
        if (!TextUtils.isEmpty(data.getCashModeName())) {
            tvZffs.setText(data.getCashModeName());
        }

        // Statuses 0, 4 and 5 always show "-" whatever payType holds. Any other status shows
        // payType, or "-" when it is empty.
        if ("0".equals(data.getOrderStatus()) || "4".equals(data.getOrderStatus()) || "5".equals(data.getOrderStatus())) {
            tvPaytype2.setText("-");
        } else {
            tvPaytype2.setText(TextUtils.isEmpty(data.getPayType()) ? "-" : data.getPayType());
        }
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            tvXdsj.setText(data.getCreateTime());
        }
        if (!TextUtils.isEmpty(data.getTransTime())) {
            tvZfsj.setText(data.getTransTime());
        }
        if (!TextUtils.isEmpty(data.getPrice())) {
            // Repeats the same price as tvPrice, with a currency prefix: "99.00" becomes "¥
            // 99.00".
            tvSpdj.setText("¥ " + data.getPrice());
        }
        // Set without an empty check, so a null or empty mode clears the view. The freight text
        // two lines below works the same way.
        tvPsfs.setText(data.getDistributionMode());
        String showFreightCharges = data.getShowFreightCharges();
        // The freight row appears only for the exact string "1". A null or any other value hides
        // it.
        llFreightContent.setVisibility("1".equals(showFreightCharges)?View.VISIBLE:View.GONE);

        tvYf.setText(data.getFreightChargesTypeText());
        if (!TextUtils.isEmpty(data.getTotalPrice())) {
            tvDdzj.setText("¥ " + data.getTotalPrice());
        }

        // Paid statuses 1 to 3 fill the actual-payment value. Cash modes "2" and "3" show points,
        // so "500" becomes "500 积分", and every other mode shows "¥ " plus the amount. The title
        // shows amount wording only for cash mode "1", and any other mode, null included, gets
        // points wording.
        if ("1".equals(data.getOrderStatus()) || "2".equals(data.getOrderStatus()) || "3".equals(data.getOrderStatus())) {

            if ("2".equals(data.getCashMode()) || "3".equals(data.getCashMode())) {
                if (!TextUtils.isEmpty(data.getTransIntegral())) {
                    tvSjfk.setText(data.getTransIntegral() + " 积分");
                }
            } else {
                if (!TextUtils.isEmpty(data.getTransAmount())) {
                    tvSjfk.setText("¥ " + data.getTransAmount());
                }
            }
            if ("1".equals(data.getCashMode())) {
                tv_sjfk_title.setText("实 付 金 额");
            } else {
                tv_sjfk_title.setText("实 付 积 分");
            }

        } else {
            // Unpaid, closed or cancelled orders clear the value. The title still follows the
            // cash-mode rule.
            tvSjfk.setText("");
            if ("1".equals(data.getCashMode())) {
                tv_sjfk_title.setText("实 付 金 额");
            } else {
                tv_sjfk_title.setText("实 付 积 分");
            }
        }


        //显示隐藏物流布局
        if (orderStus == 2 || orderStus == 3) {
            // The logistics block appears only for shipped (2) or received (3) orders.
            ll_Wldh.setVisibility(View.VISIBLE);
        } else {
            ll_Wldh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getLogisticsCompanyName())) {
            tvKdgs.setText(data.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(data.getLogisticsOrderNo())) {
            tvWldh.setText(data.getLogisticsOrderNo());
        }

        if (!TextUtils.isEmpty(data.getDeliverTime())) {
            tvFhsj.setText(data.getDeliverTime());
        }
        if (!TextUtils.isEmpty(data.getSn())) {
            tvFhjj.setText(data.getSn());
        }
        // The button that opens the serial-number dialog is shown only when the order reports more
        // serial numbers.
        if (data.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }
        //pos商品则显示发货奖纪
        if ("pos".equals(data.getGoodsType())) {
            // The row for the single serial number appears only for "pos" goods.
            rlTvLeftFhjj.setVisibility(View.VISIBLE);
        } else {
            rlTvLeftFhjj.setVisibility(View.GONE);
        }
        // "award" goods hide the price, total and payment-type rows and show the type label. The
        // price text and its icon become INVISIBLE rather than GONE, so they keep their layout
        // space.
        if ("award".equals(data.getGoodsType())) {
            ctvJldhType.setVisibility(View.VISIBLE);
            llProductPrice.setVisibility(View.GONE);
            llOrderTotalPrice.setVisibility(View.GONE);
            llPayType.setVisibility(View.GONE);
            rlTvLeftFhjj.setVisibility(View.GONE);
            tvPrice.setVisibility(View.INVISIBLE);
            tvPriceIcon.setVisibility(View.INVISIBLE);
        } else {
            ctvJldhType.setVisibility(View.GONE);
        }

        //平台优惠金额
        if (!TextUtils.isEmpty(data.getItocDiscountAmount()) && MoneyUtils.toDouble(data.getItocDiscountAmount()) > 0) {

            ll_discount_amount_jg.setVisibility(View.VISIBLE);
            tv_discount_amount_jg.setText("- ¥ " + data.getItocDiscountAmount());
        } else {
            ll_discount_amount_jg.setVisibility(View.GONE);
        }
        //黄金会员优惠金额
        if (!TextUtils.isEmpty(data.getGoldDiscountAmount()) && MoneyUtils.toDouble(data.getGoldDiscountAmount()) > 0) {

            // Same rule as the platform discount above, applied to the gold-member amount.
            ll_discount_amount_yhj.setVisibility(View.VISIBLE);
            tv_discount_amount_yhj.setText("- ¥ " + data.getGoldDiscountAmount());
        } else {
            ll_discount_amount_yhj.setVisibility(View.GONE);
        }
        // For shipped or received orders, the bottom bar depends on
        // LogisticsUtils.isLogisticsEnabled. The express button inside it may already be GONE from
        // the checks near the top. So the button shows only when both the bar and its own
        // visibility allow it.
        if (orderStus == 2 || orderStus == 3) {
            //物流是否可见
            if (LogisticsUtils.isLogisticsEnabled(mContext)) {
                bottomButtonLayout.setVisibility(View.VISIBLE);
            } else {
                bottomButtonLayout.setVisibility(View.GONE);
            }
            expressLogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SuppressLint("WrongConstant")
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reads the order number from the data captured when this listener was set.
                    // The local bundle hides the inherited bundle field within this method.
                    String orderNo = data.getOrderNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    // Opens the express-log route with slide animations. The target receives the
                    // order number under the key "orderNo".
                    ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            bottomButtonLayout.setVisibility(View.GONE);
        }
        // Only cash mode "3" shows the exchanging user's name. Other modes hide the row and clear
        // its text, so a later bind cannot leave an old name visible.
        if ("3".equals(data.getCashMode())) {
            llExchangePersion.setVisibility(View.VISIBLE);
            tvExchangePersion.setText(data.getDeliverUserName());
        } else {
            llExchangePersion.setVisibility(View.GONE);
            tvExchangePersion.setText("");
        }
    }

}
