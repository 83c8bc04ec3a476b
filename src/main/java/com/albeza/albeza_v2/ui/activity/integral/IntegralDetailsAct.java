/*
 * Shows the details of one points record. initData reads "recordNo" from the inherited bundle, and
 * requestDetail asks the presenter for that record only when the number is non-empty. The
 * presenter answers through showIntegralRecordDetail, which fills the labelled rows with the
 * record number, time, linked order, change type, reason, signed amount and the balances before
 * and after. Nothing else updates the rows, so they keep their layout text until that callback
 * runs with a non-null bean.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.transactions.IntegralRecordDetailPresenter;
import com.albeza.albeza_v2.transactions.IntegralRecordDetailView;

@Route(path = "/integral/IntegralDetailsAct")
@RequiresPresenter(presenter = IntegralRecordDetailPresenter.class)
public class IntegralDetailsAct extends BaseMvpActivity implements IntegralRecordDetailView {

    /*明细编号*/
    private String recordNo = "";

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hiv_integral_time)
    HorizontalItemView hivIntegralTime;
    @BindView(R.id.hiv_integral_associate_orderno)
    HorizontalItemView hivIntegralAssociateOrderno;
    @BindView(R.id.hiv_integral_change_type)
    HorizontalItemView hivIntegralChangeType;
    @BindView(R.id.hiv_integral_change_session)
    HorizontalItemView hivIntegralChangeSession;
    @BindView(R.id.hiv_integral_change_num)
    HorizontalItemView hivIntegralChangeNum;
    @BindView(R.id.hiv_integral_before_book_money)
    HorizontalItemView hivIntegralBeforeBookMoney;
    @BindView(R.id.hiv_integral_after_book_money)
    HorizontalItemView hivIntegralAfterBookMoney;
    @BindView(R.id.hiv_integral_recordNo)
    HorizontalItemView hivIntegralRecordNo;
    @InjectPresenter
    IntegralRecordDetailPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected String setTitle() {
        return "积分明细详情";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing "recordNo" key gives null here. requestDetail then treats null like an empty
        // string, so no request is sent and the rows stay unfilled.
        recordNo = bundle.getString("recordNo");
        requestDetail();
    }

    /**
     * 查询积分明细详情
     */
    private void requestDetail() {
        // TextUtils.isEmpty covers both null and "", so the presenter only ever receives a usable
        // record number.
        if (!TextUtils.isEmpty(recordNo)) {
            presenter.reqIntegralRecordDetail(recordNo);
        }
    }

    /**
     * 显示积分明细详情
     */
    @Override
    public void showIntegralRecordDetail(GetIntegralRecDetailRsBean.DataBean mDataBean) {
        if (mDataBean == null) return;
        hivIntegralRecordNo.setRightText(mDataBean.getRecordNo()); //流水号
        hivIntegralTime.setRightText(mDataBean.getCreateTime());
        hivIntegralAssociateOrderno.setRightText(mDataBean.getServiceOrderNo());
        hivIntegralChangeType.setRightText(mDataBean.getTypeName()); //变更类型
        hivIntegralChangeSession.setRightText(mDataBean.getServiceTypeName()); //变更原因
        // The constant comes first so a null type cannot throw. Only the exact value "IN" gets a
        // plus sign: a num of 20 shows "+20". Null, other case spellings and every other type show
        // "-20".
        if ("IN".equals(mDataBean.getType())) {
            hivIntegralChangeNum.setRightText("+" + mDataBean.getNum()); //积分
        } else {
            hivIntegralChangeNum.setRightText("-" + mDataBean.getNum()); //积分
        }
        // Both balances get the 积分 ("points") suffix appended to whatever the getters return.
        hivIntegralBeforeBookMoney.setRightText(mDataBean.getNumFront() + "积分");
        hivIntegralAfterBookMoney.setRightText(mDataBean.getNumBehind() + "积分");
    }
}
