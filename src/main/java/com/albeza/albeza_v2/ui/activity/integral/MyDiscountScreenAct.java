/*
 * Filter screen for discount balance records. It shows the filter passed in through the bundle and
 * lets the user change the type, the reason, the related order number and a date range. It then
 * hands the edited filter back as an activity result. initData fills the state fields and views
 * from the bundle and asks the presenter for the reason options, which arrive later in
 * showTranslateParam; until they arrive, tapping the reason row only repeats the request. Each
 * picker writes both the shown name and its code. Query returns RESULT_OK using the same bundle
 * keys initData reads.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.deliver.GetTranslateParamPresenter;
import com.albeza.albeza_v2.deliver.TranslateParamView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠金记录筛选
 */
@RequiresPresenter(presenter = GetTranslateParamPresenter.class)
@Route(path = "/integral/MyDiscountScreenAct")
public class MyDiscountScreenAct extends BaseMvpActivity implements TranslateParamView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.tv_change_reason_type)
    TextView tvChangeReasonType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_change_reason_type)
    RelativeLayout rlChangeReasonType;
    @BindView(R.id.et_gl_order_no)
    EditText etGlOrderNo;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    /**
     * Name and code pairs. The names are shown in the views and the codes are what gets returned.
     * For the change type, the 全部 option carries an empty code.
     */
    private String changeTypeName = "全部";// 变动类型名称
    private String changeTypeNo = "";// 变动类型参数
    private String changeReasonName = "";// 变动原因名称
    private String changeReasonNo = "";// 变动原因参数
    private String relationOrderNo = "";// 关联单号
    private String beginTime = "";// 开始时间
    private String endTime = "";// 结束时间

    /**
     * The change-type choices are fixed and built in initData. reasonOptions is rebuilt from the
     * server list each time the reason picker opens.
     */
    private List<SelectItem> changeTypeOptions = new ArrayList<>();
    private List<SelectItem> reasonOptions = new ArrayList<>();
    /**
     * Stays null until showTranslateParam receives a non-null response. onViewClicked treats null
     * or empty as a sign that the reason list still has to be fetched.
     */
    private List<GetTranslateParamInfo.DataBean.DiscountServiceTypeBean> discountServiceTypes;

    @InjectPresenter
    GetTranslateParamPresenter presenter;

    /**
     * 关闭页面且不播放转场动画
     */
    private void exitWithoutAnimation() {
        // Calling overridePendingTransition with zeros right after finish replaces the closing
        // animation with none, so the screen disappears at once.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        // Each value is read under the same key that btn_toquery writes. A filter returned earlier
        // can therefore be passed back in to reopen the screen with it.
        changeTypeName = bundle.getString("changeTypeName");
        changeTypeNo = bundle.getString("changeTypeNo");
        changeReasonName = bundle.getString("changeReasonName");
        changeReasonNo = bundle.getString("changeReasonNo");
        relationOrderNo = bundle.getString("relationOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");

        tvChangeType.setText(changeTypeName);
        tvChangeReasonType.setText(changeReasonName);
        etGlOrderNo.setText(relationOrderNo);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);

        // Cleared before adding so a repeated initData does not duplicate entries. Choosing 增加
        // sets changeTypeName to 增加 and changeTypeNo to IN, while 全部 gives an empty code.
        changeTypeOptions.clear();
        changeTypeOptions.add(new SelectItem("全部", ""));
        changeTypeOptions.add(new SelectItem("增加", "IN"));
        changeTypeOptions.add(new SelectItem("减少", "OUT"));

        // Runs after the views are filled. The reason options arrive asynchronously through
        // showTranslateParam.
        requestDiscountParams();
    }

    private void requestDiscountParams() {
        presenter.reqTranslateParam();
    }

    private void showReasonPicker(final TextView textView, List<GetTranslateParamInfo.DataBean.DiscountServiceTypeBean> pResults) {
        // With an empty list no dialog opens and an error message is shown instead.
        if (pResults.isEmpty() || pResults.size() == 0) {
            showError("变动原因数据异常,请重试");
            return;
        }
        reasonOptions.clear();
        for (GetTranslateParamInfo.DataBean.DiscountServiceTypeBean reason : pResults) {
            // Each server entry becomes one picker item, built from the entry's value and text in
            // that order. The dialog shows the item's name and the selection stores its value.
            SelectItem selectItem = new SelectItem(reason.getValue(), reason.getText());
            reasonOptions.add(selectItem);
        }
        SelectDialog.newBuilder(mContext)
            .setItems(reasonOptions)
            .build()
            .show(textView, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    // Both the name and the code are stored, so btn_toquery sends the pair chosen
                    // last. The visible text is updated to match.
                    String name = item.getName();
                    String value = item.getValue();
                    textView.setText("" + name);
                    changeReasonName = name;
                    changeReasonNo = value;
                }
            });
    }

    private void showChangeTypePicker(final TextView textView) {
        SelectDialog.newBuilder(mContext)
            .setItems(changeTypeOptions)
            .build()
            .show(textView, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem item) {
                    String name = item.getName();
                    String value = item.getValue();
                    textView.setText(name);
                    changeTypeName = name;
                    // The code IN, OUT or empty is what the caller receives as changeTypeNo.
                    changeTypeNo = value;
                }
            });
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(MyDiscountScreenAct.this, ColorUtils.getThemeColor(mContext), false);
        toolbar.setBackgroundColor(ColorUtils.getThemeColor(mContext));
        // setCompoundDrawables uses the drawable's own bounds rather than its intrinsic size, so
        // the bounds are set first. Without them the back icon would have zero size.
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.back);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable, null, null, null);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_discount_screen;
    }

    @Override
    protected String setTitle() {
        return "我的优惠金";
    }

    @OnClick({R.id.rl_change_type, R.id.rl_change_reason_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_toreset, R.id.btn_toquery, R.id.tv_tofilter})
    public void onViewClicked(View view) {
        // One handler serves all seven bound views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.rl_change_type:
                showChangeTypePicker(tvChangeType);
                break;
            case R.id.rl_change_reason_type:
                // If the reason list has not arrived yet, the tap only starts another request. The
                // user has to tap again once showTranslateParam has stored the list.
                if (discountServiceTypes == null || discountServiceTypes.isEmpty()) {
                    requestDiscountParams();
                } else {
                    showReasonPicker(tvChangeReasonType, discountServiceTypes);
                }
                break;
            case R.id.rl_begin_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date pDate, View pView) {
                        // The date is stored as year-month-day text, and btn_toquery reads that
                        // text back from the view.
                        beginTime = PickerUtils.formatDate(pDate, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoTimePickerDialog(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date pDate, View pView) {
                        endTime = PickerUtils.formatDate(pDate, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.tv_tofilter:
                // Closes without calling setResult, so the caller receives RESULT_CANCELED with no
                // data.
                exitWithoutAnimation();
                break;
            case R.id.btn_toreset:
                // Reset only clears the state and the views; nothing is returned until query is
                // pressed. The type name goes back to 全部 with an empty code, while its text view
                // is left blank.
                changeTypeName = "全部";
                changeTypeNo = "";
                changeReasonName = "";
                changeReasonNo = "";
                relationOrderNo = "";
                beginTime = "";
                endTime = "";
                tvChangeType.setText("");
                tvChangeReasonType.setText("");
                etGlOrderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_toquery:
                // The order number and dates are read from the views rather than the fields, so
                // typing in the order box is picked up. The order number is trimmed, so " A1 " is
                // sent as "A1". Type and reason come from the fields set by the pickers.
                relationOrderNo = etGlOrderNo.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                // Replaces the bundle field with a new object, so the values read in initData can
                // no longer be reached through it.
                bundle = new Bundle();
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeTypeNo", changeTypeNo);
                bundle.putString("changeReasonName", changeReasonName);
                bundle.putString("changeReasonNo", changeReasonNo);
                bundle.putString("relationOrderNo", relationOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                // The result code and extras reach the caller's onActivityResult after finish.
                setResult(Activity.RESULT_OK, intent);
                exitWithoutAnimation();
                break;
        }
    }

    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean response) {
        // A null response leaves any list that is already stored unchanged.
        if (response == null) {
            return;
        }
        discountServiceTypes = response.getDiscountServiceType();
    }
}
