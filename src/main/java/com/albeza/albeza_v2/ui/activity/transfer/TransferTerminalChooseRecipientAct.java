/*
 * Lets the user search a paged list of possible recipients, check exactly one, and return it to
 * the calling screen as an activity result. Keyboard hiding, focus loss, the clear button and
 * load-more each call loadRecipientList, which sends keyword, pageNum and pageSize through
 * transferUserPresenter. The answer arrives in showTransferTerminalUsers, which replaces or
 * appends adapter rows depending on pageNum. A second chain, checkTransfer to requestTransferCheck
 * to showCheckTerCanTransfer to submitTransfer, builds transfer requests from the SN and hardware
 * fields through two other presenters. Every request builder clears and refills the one shared
 * requestParams map.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ChooseRecipientAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.h.list.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.h.list.CheckTerCanTransferView;
import com.albeza.albeza_v2.h.list.RemoteStringPresenter;
import com.albeza.albeza_v2.h.list.RemoteStringView;
import com.albeza.albeza_v2.h.list.TransferTerminalUserPresenter;
import com.albeza.albeza_v2.h.list.TransferTerminalUserView;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * @desc 我的终端 选择接收人
 */

@RequiresPresenter(presenter = TransferTerminalUserPresenter.class)
@Route(path = "/transfer/TransferTerminalChooseRecipientAct")
public class TransferTerminalChooseRecipientAct extends BaseMvpActivity implements TransferTerminalUserView, RemoteStringView, CheckTerCanTransferView {

    /**
     * Filled by the generated binding when onCreate calls ButterKnife.bind; each view is looked up
     * as required, so a layout lacking one of these ids fails at bind time.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_dev_recive_title)
    TextView tvDevReciveTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    /**
     * Each presenter answers through one of the three view interfaces this class implements: the
     * user list, the remote string and the transfer check.
     */
    @InjectPresenter
    TransferTerminalUserPresenter transferUserPresenter;
    @InjectPresenter
    RemoteStringPresenter submitPresenter;
    @InjectPresenter
    CheckTerCanTransferPresenter checkPresenter;

    private ChooseRecipientAdapter recipientAdapter;
    private StatusLayoutManager statusLayoutManager;
    private View footerView;

    private Disposable disposable;
    private List<ListTransferTerminalUserInfoRsBean.DataBean> recipientList = new ArrayList<>();
    /**
     * Set only in the OK handler, from selectedRecipient; recipientToUserNo is also what
     * submitTransfer requires to be non-empty.
     */
    private String recipientName = "", recipientInviteCode = "", recipientPhone = "", recipientToUserNo = "";
    /**
     * One-based page sent with every list request; each new search sets it back to 1 so the
     * response replaces rows instead of appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * After a page with rows it is -1, so the next load-more does pageNum++; after an empty page
     * it holds that page's number, so load-more asks for the same page again. Example: page 3
     * comes back empty, nextPage becomes 3, load-more requests page 3 again.
     */
    private int nextPage = 1;
    /**
     * Total record count from the latest list response; load-more stops once the adapter holds
     * exactly this many rows.
     */
    private int totalCount = 0;
    private String keyword = "";
    /**
     * Row most recently checked in the adapter; null until a check arrives, which blocks the OK
     * button.
     */
    private ListTransferTerminalUserInfoRsBean.DataBean selectedRecipient = null;
    /**
     * Shared by the list, check and submit requests, so each builder clears it first to avoid
     * sending another request's keys.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Its size, as a string, is sent as num in both the check and the submit request.
     */
    private List<String> snList = new ArrayList<>();
    private String pendingSn = "";//待划拨sn
    private List<String> snNumbers = new ArrayList<>();//划选的SN
    private List<Integer> countList = new ArrayList<>();//机具数量
    private List<String> hardwareNoList = new ArrayList<>();//型号的HardwareNo

    private String mode = "1";
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String inviteCode = "";
    private String toUserNo = "";
    private String count = "";
    private String num = "";


    /**
     * 检查可否划拨
     **/
    private void checkTransfer() {
        // Starts the check only; submission happens later, when showCheckTerCanTransfer reports
        // success.
        requestTransferCheck();
    }

    /**
     * 请求发送接收人信息 并显示列表
     **/
    private void loadRecipientList(String inputData) {
        requestParams.clear();
        requestParams.put("keyword", inputData);
        // The response comes back asynchronously to showTransferTerminalUsers, which reads pageNum
        // to choose replace or append, so pageNum must be set before this call.
        transferUserPresenter.reqListTransferTerminalUserInfo(pageNum, pageSize, requestParams);
    }


    /**
     * 设置下拉刷新加载更多
     */
    private void setupRefresh() {
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are dropped and paging restarts at 1 so the refreshed search does not mix
                // with earlier results.
                recipientAdapter.clear();
                pageNum = 1;
                keyword = etInput.getText().toString().trim();
                loadRecipientList(keyword);
                // Ends the refresh animation after a fixed 1000 ms, whether or not the response
                // has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Plain equality check; example: totalCount 25 and 25 rows shown ends paging.
                // Before any response both are 0, so load-more ends at once.
                if (totalCount == recipientAdapter.getCount()) {//如果全部加载完成
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Example: page 2 returned rows, so nextPage is -1 and pageNum goes to 3; had page
                // 2 been empty, nextPage would be 2 and page 2 is requested again.
                if (nextPage == -1) {//下一页为-1
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                keyword = etInput.getText().toString().trim();
                loadRecipientList(keyword);
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Starts the refresh animation after a 500 ms delay.
        refreshLayout.autoRefresh(500);
    }

    /**
     * 加载状态布局（带错误，无数据状态）
     * */
    public static StatusLayoutManager createStatusLayout(@NonNull View v, String msg) {
        // Static and built from the application instance, so it needs no activity; the empty view
        // shows msg on white and errors use layout_error.
        View emptyView = LayoutInflater.from(SuperApplication.getInstance()).inflate(R.layout.layout_empty_teammanager, null);
        TextView mTextView = emptyView.findViewById(R.id.tv_empty);
        mTextView.setText(msg);
        mTextView.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(v).setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white))
                .build();
    }

    /**
     * 提交划拨
     */
    private void submitTransfer() {
        // Compared as strings, so counts match only when they are textually equal; example: three
        // SNs give "3", which must equal count exactly.
        num = "" + snList.size();
        if (!num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }

        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.clear();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", num);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        // The server's reply is delivered to showRemoteString.
        submitPresenter.reqTransfer(requestParams);
    }

    /**
     * 划拨前划拨渠道检查接口
     */
    private void requestTransferCheck() {
        // count is blanked before the check, so the check request always carries an empty count
        // while num carries the SN list size.
        count = "";
        requestParams.clear();
        String snCount = "" + snList.size();
        requestParams.put("snList", snList);
        requestParams.put("mode", mode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", snCount);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        // Success is reported through showCheckTerCanTransfer, failure through
        // showCheckTerCanTransferError.
        checkPresenter.reqCheckTerCanTransfer(requestParams);
    }

    @Override
    protected void eventOnClick() {

        // Installs the paging listeners before the search listeners below can start loads.
        setupRefresh();
        //监听软键盘弹出与消失
        KeyboardVisibilityObserver.with((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // A search runs only when the trimmed text is non-empty; empty text leaves the
                // current list and page untouched.
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    tvDevReciveTitle.setVisibility(View.GONE);
                    pageNum = 1;
                    loadRecipientList(keyword);
                }
            }
        });
        //监听搜索框焦点变化
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    // Same rule as the keyboard path: leaving the field with non-empty text
                    // reloads from page 1.
                    keyword = etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        tvDevReciveTitle.setVisibility(View.GONE);
                        pageNum = 1;
                        loadRecipientList(keyword);
                    }
                }
            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two paths, clearing reloads page 1 even though the keyword is
                // now empty.
                etInput.setText("");
                keyword = etInput.getText().toString().trim();
                pageNum = 1;
                loadRecipientList(keyword);
            }
        });
    }

    @Override
    protected void initData() {
        recipientAdapter = new ChooseRecipientAdapter(mContext);
        lvData.setAdapter(recipientAdapter);
        // Plain row clicks do nothing; selection comes only from the adapter's check callback.
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
        recipientAdapter.setOnItemCheckListener(new ChooseRecipientAdapter.OnItemCheckListener() { // 这个是选择接收人对象的回调
            @Override
            public void onItemCheck(View v, int position, ListTransferTerminalUserInfoRsBean.DataBean bean) {
                // 获取指定position的mDataBean
                ListTransferTerminalUserInfoRsBean.DataBean mDataBean = recipientAdapter.getData().get(position);
                // A null bean is ignored, so the previous selection stays.
                if (bean == null) {
                    return;
                }
                selectedRecipient = bean;
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(mDataBean));

                // Unchecks every row before checking the chosen one, which keeps the selection
                // single.
                for (ListTransferTerminalUserInfoRsBean.DataBean dataBean : recipientAdapter.getData()) {
                    dataBean.setCheck(false);
                }
                bean.setCheck(true);
                recipientAdapter.notifyDataSetHasChanged();
            }
        });

        // First load uses whatever text the field holds at this point, at page 1.
        keyword = etInput.getText().toString().trim();
        loadRecipientList(keyword);
    }

    @Override
    protected void initView() {
        // The status layouts swap in over lvData for the empty and error states.
        statusLayoutManager = createStatusLayout(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_terminal_chooserecipient_act;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view, which must already be set by the time this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ctb_cancel, R.id.ctb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                finish();
                break;
            case R.id.ctb_ok:
                // Without a checked row the screen stays open and shows an error.
                if (selectedRecipient == null) {
                    showError("请选择接收人");
                    return;
                }
                recipientName = selectedRecipient.getUserName();
                recipientInviteCode = selectedRecipient.getInviteCode();
                recipientPhone = selectedRecipient.getMobilePhone();
                recipientToUserNo = selectedRecipient.getToUserNo();
                Intent intent = new Intent();
                Bundle bd = new Bundle();
                bd.putString("recipient_name", recipientName);
                bd.putString("recipient_invite_code", recipientInviteCode);
                bd.putString("recipient_phone", recipientPhone);
                bd.putString("recipient_toUserNo", recipientToUserNo);
                // The whole bean is also passed, so DataBean must be Serializable for
                // putSerializable to accept it.
                bd.putSerializable("USERINFO_BEAN", selectedRecipient);
                intent.putExtras(bd);
                setResult(RESULT_OK, intent);
                finish();
                // Zero animations make the screen close without a transition.
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void showTransferTerminalUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> result, int totalrecord) {
        // Updated on every response, empty ones included, so load-more compares against the newest
        // total.
        totalCount = totalrecord;
        // An empty first page shows the empty layout; an empty later page keeps the rows already
        // shown.
        if (result == null || result.isEmpty()) {
            nextPage = pageNum;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lvData.removeFooterView(footerView);
            }
        } else {
            lvData.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            // Marks that this page had rows, so the next load-more moves forward one page.
            nextPage = -1;
            if (pageNum == 1) {
                // Page 1 replaces all rows and sets the adapter again; later pages append.
                recipientAdapter.replaceAll(result);
                lvData.setAdapter(recipientAdapter);
            } else {
                recipientAdapter.addAll(result);
            }
        }

    }

    @Override
    public void showRemoteString(String result) {

    }

    @Override
    public void showCheckTerCanTransferError(int code, String msg) {

    }

    /**
     * Any success callback submits, whatever dataBean holds.
     */
    @Override
    public void showCheckTerCanTransfer(CheckTerCanTransferRsBean.DataBean dataBean, int totalCount) {
        //划拨检查通过 提交划拨请求
        submitTransfer();
    }
}
