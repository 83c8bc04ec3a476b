/*
 * Lets the user search for, page through and single-select a recipient, then either hands the
 * choice back to the caller or submits a terminal or merchant transfer, depending on the
 * recipientType extra. Keyword searches go to one of three presenters chosen by recipientType, and
 * their callbacks all feed showRecipientList, which tracks paging through pageNum and nextPage.
 * The adapter's check listener stores the tapped row in selectedUser, which a new first-page
 * search clears and which every confirm path requires. Transfer replies come back through
 * showRemoteString, showTransferMerchant or showCheckVVInfo, which close the screen
 * (showCheckVVInfo only on success). Most request maps reuse the shared requestParams, cleared
 * before each build.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ChooseRecipientAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.h.goods.UserDeliverSearchPresenter;
import com.albeza.albeza_v2.h.goods.UserDeliverSearchView;
import com.albeza.albeza_v2.h.list.RemoteStringPresenter;
import com.albeza.albeza_v2.h.list.RemoteStringView;
import com.albeza.albeza_v2.h.list.TransferTerminalUserPresenter;
import com.albeza.albeza_v2.h.list.TransferTerminalUserView;
import com.albeza.albeza_v2.merchantfee.TransferMerchantPresenter;
import com.albeza.albeza_v2.merchantfee.TransferMerchantView;
import com.albeza.albeza_v2.merchantfee.TransferUserPresenter;
import com.albeza.albeza_v2.merchantfee.TransferUserView;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferView;
import com.albeza.albeza_v2.presenter.transfer.CheckVVInfoPresenter;
import com.albeza.albeza_v2.presenter.transfer.CheckVVInfoView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 选择接收人页面
 * <p>
 * 根据 recipientType 区分入口：
 * 1  机具划拨 — 调用 reqListTransferTerminalUserInfo
 * 2  商户划拨 — 调用 reqUserReceiveUser + reqTerminalTransferMerchant
 * 3  选择兑换人 — 调用 reqUserDeliverUserSearch
 * 5  按商户号选择接收人 — 调用 reqUserReceiveUser，返回所选接收人
 */
@RequiresPresenter(presenter = {
        CheckVVInfoPresenter.class,
        CheckTerminalTransferPresenter.class,
        RemoteStringPresenter.class,
        TransferTerminalUserPresenter.class,
        TransferUserPresenter.class,
        TransferMerchantPresenter.class,
        UserDeliverSearchPresenter.class
})

@Route(path = "/dev/DevTransferTerminalChooseRecipientAct")
public class DevTransferTerminalChooseRecipientAct extends BaseMvpActivity
        implements CheckVVInfoView, CheckTerminalTransferView, TransferTerminalUserView,
        RemoteStringView, TransferUserView, TransferMerchantView, UserDeliverSearchView {

    // Seven presenters are injected, matching the @RequiresPresenter list; which ones a session
    // actually uses depends on recipientType and the type extra.
    @InjectPresenter
    CheckVVInfoPresenter checkPresenter;
    @InjectPresenter
    TransferUserPresenter receiveUserPresenter;
    @InjectPresenter
    UserDeliverSearchPresenter deliverUserPresenter;
    @InjectPresenter
    RemoteStringPresenter transferPresenter;
    @InjectPresenter
    TransferMerchantPresenter merchantTransferPresenter;
    @InjectPresenter
    CheckTerminalTransferPresenter snTransferPresenter;
    @InjectPresenter
    TransferTerminalUserPresenter userListPresenter;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.view_line_style)
    View view_line_style;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.lv_data)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_top_title)
    LinearLayout ll_top_title;
    private StatusLayoutManager statusLayoutManager;
    private List<ListTransferTerminalUserInfoRsBean.DataBean> recipientList = new ArrayList<>();
    private ChooseRecipientAdapter recipientAdapter;
    private Map<String, Object> params = new HashMap<String, Object>();
    private View footerView;
    private Map<String, Object> requestParams = new HashMap<>();
    private List<String> snList = new ArrayList<>();
    private String placeholder = "";
    private List<String> merchantNos = new ArrayList<>();
    private List<Integer> snIndexes = new ArrayList<>();
    private List<String> sortKeys = new ArrayList<>();
    private String mode = "1";
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String transferCount = "";
    private String toUserNo = "";
    private String count = "";
    private String snNum = "";

    // Page requested by type-1 searches; reset to 1 by refresh, the clear icon and keyboard-hidden
    // searches, and moved forward only by load-more.
    private int pageNum = 1;
    private int pageSize = 10;
    // Holds -1 after a non-empty page, so load-more goes to pageNum + 1; after an empty page it
    // holds that page's number, so load-more asks for the same page again, e.g. an empty page 3
    // sets nextPage to 3 and the next load-more requests page 3.
    private int nextPage = 1;
    // Total rows reported by the type-1 user list; load-more stops once the adapter holds this
    // many rows. No other recipient type sets it.
    private int totalCount = 0;
    private String searchKeyword = "";
    // Row picked in the list; every confirm path needs it non-null, and a page-1 search drops it
    // because the rows it came from are replaced.
    private ListTransferTerminalUserInfoRsBean.DataBean selectedUser = null;
    private CheckTerCanTransferNewRsBean.DataBean checkBean = null;
    /**
     * 接收人类型：1-机具划拨, 2-商户划拨, 3-选择兑换人, 5-按商户号选择接收人
     */
    private String recipientType = "1";
    // Set true again in initView; for recipientType 3 the first searchRecipients call only clears
    // this flag and sends nothing.
    private boolean firstSearchSkipped = true;
    private String userRole = "";
    // Read with default "0"; the value "2" makes a type-2 confirm show a warning dialog before the
    // merchant transfer.
    private String mTransferMerchant;
    // When "4", the confirm button goes through the CheckVVInfo check instead of confirmRecipient.
    private String type = "";
    // Merchant number sent with type-5 searches; defaults to empty.
    private String merchantNoParam = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    private void submitTransferBySn() {
        count = "";
        String num = "";
        requestParams.clear();
        num = ""+snList.size();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        if (selectedUser == null) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.put("num", num);
        requestParams.put("count", count);
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        snTransferPresenter.onFetch(requestParams);
    }

    /**
     * 关闭页面并返回选中的接收人信息
     */
    private void finishWithResult() {
        // Type 5 returns the whole selected bean as a Serializable; every other type returns only
        // its name, user number and phone as strings. selectedUser must be non-null, which each
        // caller checks first.
        Bundle bundle = new Bundle();
        if ("5".equals(recipientType)) {
            bundle.putSerializable("mListTransferTerminalUserInfoRsBean", selectedUser);
        } else {
            bundle.putString("userName", selectedUser.getUserName());
            bundle.putString("toUserNo", selectedUser.getToUserNo());
            bundle.putString("mobilePhone", selectedUser.getMobilePhone());
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Zero animation ids suppress the closing transition.
        overridePendingTransition(0, 0);
    }

    // Dispatches on recipientType: 1 starts the terminal transfer, 2 starts the merchant transfer
    // (after a warning dialog when mTransferMerchant is "2"), 3 and 5 just hand the chosen user
    // back. Any other value does nothing.
    private void confirmRecipient() {
        if ("1".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            transferTerminalBySn();
        } else if ("2".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            // TextUtils.equals already tolerates null, so this is true only for the exact string
            // "2".
            if (!TextUtils.isEmpty(mTransferMerchant) && TextUtils.equals(mTransferMerchant, "2")) {
                showTransferWarningDialog();
            } else {
                transferMerchantTerminal();
            }
        } else if ("3".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择兑换人");
                return;
            }
            finishWithResult();
        } else if ("5".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            finishWithResult();
        }
    }

    private void searchRecipients(String keyword) {
        // A first-page request replaces the list, so the old selection would point at a row no
        // longer shown.
        if (1 == pageNum) {
            selectedUser = null;
        }
        // requestParams is shared with the transfer builders, so it is cleared before every
        // request.
        requestParams.clear();
        if ("1".equals(recipientType)) {
            // Only type 1 sends a page number and size; the other presenters get the keyword map
            // alone.
            requestParams.put("keyword", keyword);
            userListPresenter.reqListTransferTerminalUserInfo(pageNum, pageSize, requestParams);
        } else if ("2".equals(recipientType)) {
            requestParams.put("key", keyword);
            // Type 2 takes the merchant number from the first entry of snList, so that list must
            // hold at least one element.
            requestParams.put("merchantNo", snList.get(0));
            requestParams.put("userRole", "");
            receiveUserPresenter.reqUserReceiveUser(requestParams);
        } else if ("3".equals(recipientType)) {
            // The first type-3 call is swallowed, so no deliver-user request goes out until a
            // later search.
            if (firstSearchSkipped) {
                firstSearchSkipped = false;
                return;
            }
            requestParams.put("key", keyword);
            requestParams.put("userRole", userRole);
            deliverUserPresenter.reqUserDeliverUserSearch(requestParams);
        } else if ("5".equals(recipientType)) {
            requestParams.put("key", keyword);
            requestParams.put("merchantNo", merchantNoParam);
            requestParams.put("userRole", "");
            receiveUserPresenter.reqUserReceiveUser(requestParams);
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off for every type; load-more is on only for type 1, the one whose
        // requests carry a page.
        refreshLayout.setEnableRefresh(false);
        if ("1".equals(recipientType)) {
            refreshLayout.setEnableLoadMore(true);
        } else if ("2".equals(recipientType)) {
            refreshLayout.setEnableLoadMore(false);
        } else if ("3".equals(recipientType)) {
            refreshLayout.setEnableLoadMore(false);
        } else if ("5".equals(recipientType)) {
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts over: empties the adapter, resets to page 1 and reruns the search
                // with the current box text.
                recipientAdapter.clear();
                pageNum = 1;
                searchKeyword = etInput.getText().toString().trim();
                searchRecipients(searchKeyword);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops paging once the adapter holds totalCount rows, e.g. 25 reported and 25
                // shown.
                if ((totalCount) == recipientAdapter.getCount()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // -1 means the last page had rows, so step forward; otherwise retry the page
                // recorded when a page came back empty.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                searchKeyword = etInput.getText().toString().trim();
                searchRecipients(searchKeyword);
                refreshlayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh();
    }

    // Builds a status manager around contentView whose empty view shows emptyMsg on white and
    // whose error view is layout_error; the empty view is inflated from the application context.
    public static StatusLayoutManager createStatusLayoutManager(@NonNull View contentView, String emptyMsg) {
        View inflate = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tv_empty = inflate.findViewById(R.id.tv_empty);
        tv_empty.setText(emptyMsg);
        tv_empty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentView)
                .setEmptyLayout(inflate)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    // A non-empty page shows the header, divider and confirm bar, sets nextPage to -1, and either
    // replaces the rows (page 1) or appends them. An empty page stores its number in nextPage; on
    // page 1 it also hides that chrome and clears the list, while a later empty page keeps the
    // rows already loaded.
    private void showRecipientList(List<ListTransferTerminalUserInfoRsBean.DataBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            ll_top_title.setVisibility(View.VISIBLE);
            view_line_style.setVisibility(View.VISIBLE);
            rlBottomConfim.setVisibility(View.VISIBLE);
            listView.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            nextPage = -1;
            if (pageNum == 1) {
                recipientAdapter.replaceAll(dataList);
                listView.setAdapter(recipientAdapter);
            } else {
                recipientAdapter.addAll(dataList);
            }
        } else {
            nextPage = pageNum;
            if (nextPage == 1) {
                rlBottomConfim.setVisibility(View.GONE);
                ll_top_title.setVisibility(View.GONE);
                view_line_style.setVisibility(View.GONE);
                recipientAdapter.clear();
                listView.setAdapter(recipientAdapter);
            } else {
                ll_top_title.setVisibility(View.VISIBLE);
                view_line_style.setVisibility(View.VISIBLE);
                listView.removeFooterView(footerView);
            }
        }
    }

    private void showTransferWarningDialog() {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage("商户只能迁移至直属下级，迁移后不能再迁回，请确认是否迁移？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Positive choice: type 5 hands the user back, other types run the
                        // merchant transfer; the negative choice does nothing and leaves the
                        // screen open.
                        if ("5".equals(recipientType)) {
                            finishWithResult();
                        } else {
                            transferMerchantTerminal();
                        }
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }

    // Sends every SN in snList to the chosen user, with the company and hardware fields taken from
    // checkBean or showTransferData. Dereferences selectedUser, so it must be set; the
    // RemoteStringView callback for this presenter is showRemoteString.
    private void transferTerminalBySn() {
        String num = "";
        snNum = ""+snList.size();
        count = ""+snList.size();
        num = snNum;
        if (!num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        requestParams.clear();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("num", num);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        transferPresenter.reqTransfer(requestParams);
    }

    // Moves the merchant named by snList's first entry to the chosen user; needs selectedUser
    // non-null and snList non-empty. Its TransferMerchantView callback is showTransferMerchant.
    private void transferMerchantTerminal() {
        requestParams.clear();
        requestParams.put("merchantNo", snList.get(0));
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("toUserNo", toUserNo);
        merchantTransferPresenter.reqTerminalTransferMerchant(requestParams);
    }

    @Override
    public void showUserDeliverSearch(List<ListTransferTerminalUserInfoRsBean.DataBean> dataList, int totalCount) {
        showRecipientList(dataList);
    }

    @Override
    public void showTransferTerminalUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> dataList, int totalCount) {
        // The only callback that records totalCount, which load-more compares against the adapter
        // size.
        this.totalCount = totalCount;
        showRecipientList(dataList);
    }

    @Override
    public void showTransferMerchant(TransferMerchantInfo response) {
        // Posts reqEventMerTransfer on AppBus, then finishes without setting an activity result.
        ToastUtils.showToast(response.getMessage());
        ReqEvent reqEvent = new ReqEvent();
        reqEvent.setEvent("reqEventMerTransfer");
        AppBus.getInstance().post(reqEvent);
        finish();
    }

    @Override
    public void showTransferData(CheckTerCanTransferNewRsBean.DataBean response, int snListLength) {
        // Overwrites the company and hardware fields with the checked values, then sends the
        // terminal transfer at once; a null response sends nothing.
        if (response == null) {return;}
        companyNo = response.getCompanyNo();
        companyName = response.getCompanyName();
        hardwareNo = response.getHardwareNo();
        hardwareModel = response.getHardwareModel();
        transferTerminalBySn();
    }

    @Override
    protected void eventOnClick() {
        // Launch extras are read here, before initRefreshLayout, which branches on recipientType.
        // userRole has no default and is null when the extra is absent.
        recipientType = bundle.getString("recipientType", "1");
        mTransferMerchant = bundle.getString("mTransferMerchant", "0");
        type = bundle.getString("type", "");
        userRole = bundle.getString("userRole");
        merchantNoParam = bundle.getString("merchantNo", "");
        initRefreshLayout();
        // When the keyboard closes with a non-empty keyword, a search runs from page 1; an empty
        // box sends nothing from here.
        KeyboardVisibilityObserver.with(((Activity) mContext)).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                searchKeyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    pageNum = 1;
                    searchRecipients(searchKeyword);
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon goes INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.INVISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action only hides the keyboard and returns false, so the action is
                // not consumed; no request is sent from this listener.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sends an empty-keyword page-1 search, unlike onKeyboardHidden, which
                // skips empty input.
                etInput.setText("");
                searchKeyword = etInput.getText().toString().trim();
                pageNum = 1;
                searchRecipients(searchKeyword);
            }
        });
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "4" validates the chosen user through checkPresenter with a local map,
                // leaving requestParams untouched; showCheckVVInfo then decides whether to return
                // the user.
                if(type.equals("4")){
                    if (selectedUser == null) {
                        showError("请选择接收人");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("userNo", selectedUser.getToUserNo());
                    params.put("userName", selectedUser.getUserName());
                    checkPresenter.submit(params);
                }else{
                    confirmRecipient();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only type 3 gets a different title; types 1, 2 and 5 share one, and any other value sets
        // none here.
        if ("1".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("2".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("3".equals(recipientType)) {
            setTitle("选择兑换人");
        } else if ("5".equals(recipientType)) {
            setTitle("选择接收人");
        }
        snList.clear();
        // snList is replaced by the launch list, not filled, so the clear above only empties the
        // old instance; getStringArrayList gives null when the extra is missing. Type-2 searches
        // and both transfers read this list.
        snList = bundle.getStringArrayList("snList");
        checkBean = (CheckTerCanTransferNewRsBean.DataBean) bundle.getSerializable("checkBean");
        // Prefills company and hardware fields for the terminal transfer; without checkBean they
        // stay empty until showTransferData supplies them.
        if (checkBean != null) {
            companyNo = checkBean.getCompanyNo();
            companyName = checkBean.getCompanyName();
            hardwareNo = checkBean.getHardwareNo();
            hardwareModel = checkBean.getHardwareModel();
        }
        recipientAdapter = new ChooseRecipientAdapter(mContext);
        listView.setAdapter(recipientAdapter);
        // Single selection: every row in the adapter is unchecked before the tapped one is checked
        // and stored as selectedUser; a null row is ignored.
        recipientAdapter.setOnItemCheckListener(new ChooseRecipientAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean dataBean) {
                if (dataBean == null) {
                    return;
                }
                for (Iterator iterator = recipientAdapter.getData().iterator(); iterator.hasNext();) {
                    ListTransferTerminalUserInfoRsBean.DataBean dataBean_ = (ListTransferTerminalUserInfoRsBean.DataBean) iterator.next();
                    dataBean_.setCheck(false);
                }
                dataBean.setCheck(true);
                selectedUser = dataBean;
                recipientAdapter.notifyDataSetHasChanged();
            }
        });
        // Sends a search with whatever the box holds; for type 3 this may be the call swallowed by
        // firstSearchSkipped.
        searchKeyword = etInput.getText().toString().trim();
        searchRecipients(searchKeyword);
    }

    @Override
    protected void initView() {
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        // Wraps the list so empty and error layouts can replace it; showRecipientList switches
        // back with showSuccessLayout.
        statusLayoutManager = createStatusLayoutManager(listView, getResources().getString(R.string.status_empty_teammanager_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Re-arms the type-3 skip so the first search after view setup sends nothing.
        firstSearchSkipped = true;
    }

    @Override
    public void showCheckVVInfo(CheckVVInfoRsBean mCheckVVInfoRsBean) {
        if (mCheckVVInfoRsBean == null) {
            return;
        }
        // Success returns the chosen user through finishWithResult; failure shows the server
        // message and keeps the screen open for another pick.
        if (mCheckVVInfoRsBean.isSuccess()) {
            finishWithResult();
        } else {
            showError(mCheckVVInfoRsBean.getMessage());
        }
    }

    @Override
    public void showRemoteString(String msessage) {
        showError(msessage);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showTransferUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> dataList, int totalCount) {
        // Results go straight to showRecipientList; totalCount is not stored here.
        showRecipientList(dataList);
    }

    @Override
    public void showTransferFailure(String response) {
        // Failures only show the message; the selection and list stay as they were.
        showError(response);
    }


}
