/*
 * Lets the user pick one service provider, terminal SN, merchant or hardware terminal from a
 * paged, searchable list and hands the choice back to the caller. The select_type extra read in
 * initView decides three things: the column headers, which presenter loadCurrentList calls, and
 * which bean fields onItemCheck copies into selectTypeNo and selectTypeName. Each of the four list
 * callbacks goes through showResult. That method uses pageNo to replace or append adapter rows,
 * and sets forcedPage so the next load-more repeats a page that came back empty. The search text
 * is applied when the keyboard hides or the clear icon is tapped. OK returns result "comfirm" with
 * the selection, while back and Cancel return "clean" with empty values.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.MerchantServiceProvideAdapter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.h.list.GoodsChangeHardwarePresenter;
import com.albeza.albeza_v2.h.list.GoodsChangeHardwareView;
import com.albeza.albeza_v2.h.list.MerchantListPresenter;
import com.albeza.albeza_v2.h.list.MerchantListView;
import com.albeza.albeza_v2.h.list.TerminalListPresenter;
import com.albeza.albeza_v2.h.list.TerminalListView;
import com.albeza.albeza_v2.h.list.UserListPresenter;
import com.albeza.albeza_v2.h.list.UserListView;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 选择所属服务商
 */
@Route(path = "/datasanalysis/MerchantServiceProvideAct")
@RequiresPresenter(presenter = {MerchantListPresenter.class, UserListPresenter.class, TerminalListPresenter.class, GoodsChangeHardwarePresenter.class})
public class MerchantServiceProvideAct extends BaseMvpActivity implements MerchantListView, TerminalListView,
        UserListView, GoodsChangeHardwareView {
    // All four presenters are injected, but loadCurrentList calls only the one that matches
    // selectType, so each screen talks to a single presenter.
    @InjectPresenter
    MerchantListPresenter merchantPresenter;
    @InjectPresenter
    UserListPresenter userPresenter;
    @InjectPresenter
    TerminalListPresenter terminalPresenter;
    @InjectPresenter
    GoodsChangeHardwarePresenter hardwarePresenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    private MerchantServiceProvideAdapter adapter;
    private StatusLayoutManager statusLayoutManager;// 页面管理器
    private View footerView;

    // Page numbers start at 1. Pull-to-refresh, keyword search and the clear icon all reset pageNo
    // to 1, and showResult compares it with 1 to decide whether to replace or append rows.
    private int pageNo = 1;
    private int pageSize = 10;
    // 返回空数据或请求失败时的页码，上拉加载时重新请求该页；-1 表示正常翻页
    private int forcedPage = -1;
    // Holds the count passed with the first page; later pages do not overwrite it.
    private int totalCount = 0;

    // This map is shared by all loaders and cleared before each request, so a key added by one
    // loader (such as hardwareNo) does not carry into the next query.
    private Map<String, Object> queryParams = new HashMap<>();
    // Sent as "keyword" with every request. It starts empty and is replaced by the trimmed input
    // text when the keyboard hides or the clear icon is tapped.
    private String keyword = "";

    // Expected to be "service_provide", "dev_sn", "merchant" or "hardware_dev_sn". With any other
    // value the default headers stay and loadCurrentList sends no request.
    private String selectType = "";
    // The current selection. It starts from the caller's extras so the adapter can mark a
    // preselected row, and it is set to empty strings on deselect or on a "clean" finish.
    private String selectTypeNo = "";
    private String selectTypeName = "";
    // Added to the merchant query only, and only when it is non-empty.
    private String hardwareNo = "";

    private Intent resultIntent = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_service_provide;
    }

    @Override
    protected String setTitle() {
        return "所属服务商";
    }

    @Override
    protected void initView() {
        // Inflated once and reused. It is appended to the list when a page after the first comes
        // back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(rvList, "暂无数据~");

        selectType = bundle.getString("select_type");
        selectTypeNo = bundle.getString("select_type_no");
        selectTypeName = bundle.getString("select_type_name");
        hardwareNo = bundle.getString("hardwareNo");

        // Hidden by default; only the service_provide layout shows a third column, for the phone
        // number.
        tv_name3.setVisibility(View.GONE);
        if ("service_provide".equals(selectType)) {
            setTitle("请选择所属服务商");
            etInput.setHint("请输入所属服务商的姓名/邀请码/手机号");
            tv_name3.setVisibility(View.VISIBLE);
            tv_name1.setText("姓名");
            tv_name2.setText("邀请码");
            tv_name3.setText("手机号码");
        } else if ("dev_sn".equals(selectType)) {
            setTitle("选择机具");
            etInput.setHint("请输入机具SN号");
            tv_name1.setText("机具SN号");
            tv_name2.setText("所属商户");
        } else if ("merchant".equals(selectType)) {
            setTitle("选择商户");
            etInput.setHint("请输入商户名称/商户手机号");
            tv_name1.setText("商户名称");
            tv_name2.setText("商户手机号");
        } else if ("hardware_dev_sn".equals(selectType)) {
            setTitle("选择机具");
            etInput.setHint("请输入机具SN号");
            tv_name1.setText("机具SN号");
            tv_name2.setText("所属商户");
        }

    }

    // Clears the selection and still finishes with RESULT_OK, marking the result "clean" with
    // empty number and name so the caller can tell a reset from a confirm. Back and Cancel both
    // end here.
    private void finishWithClean() {
        selectTypeNo = "";
        selectTypeName = "";
        resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", "clean");
        bundle.putString("mSelectTypeNo", selectTypeNo);
        bundle.putString("mSelectTypeName", selectTypeName);
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void initData() {
        // The adapter receives the starting selectTypeNo so it can check the matching row when
        // data arrives.
        adapter = new MerchantServiceProvideAdapter(mContext, selectType, selectTypeNo);
        rvList.setAdapter(adapter);
        adapter.setItemCheckListener(new MerchantServiceProvideAdapter.ItemCheckListener() {
            @Override
            public void onItemCheck(View v, int position, MerchantServiceProvideInfo.Data bean) {
                if (bean == null) {
                    return;
                }
                // The checkbox state is read before the adapter is updated, so a checked box means
                // the tapped row is already the selection.
                CheckBox checkBox = v.findViewById(R.id.cb_item_devactives_check);
                //已选中则取消选择
                if (checkBox.isChecked()) {
                    selectTypeNo = "";
                    selectTypeName = "";
                    adapter.setSelectTypeNo(selectTypeNo);
                } else {
                    if ("service_provide".equals(selectType)) {
                        selectTypeNo = bean.getToUserNo();
                        // The name falls back to the mobile phone when the user name is empty. For
                        // example, userName "" with a phone number stored returns that phone
                        // number as the display name.
                        selectTypeName = !TextUtils.isEmpty(bean.getUserName()) ? bean.getUserName() : bean.getMobilePhone();
                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("dev_sn".equals(selectType)) {
                        // Terminals carry no separate display name, so the SN serves as both the
                        // number and the name.
                        selectTypeNo = bean.getSn();
                        selectTypeName = bean.getSn();
                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("merchant".equals(selectType)) {
                        selectTypeNo = bean.getMerchantNo();
                        selectTypeName = bean.getMerchantName();
                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("hardware_dev_sn".equals(selectType)) {
                        selectTypeNo = bean.getSn();
                        selectTypeName = bean.getSn();
                        adapter.setSelectTypeNo(selectTypeNo);
                    }
                }
            }
        });


        // This makes the first request, so it must run after the adapter exists, because
        // showResult writes into the adapter.
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1. finishRefresh(1000) closes the indicator
                // after one second whether or not a response has arrived.
                pageNo = 1;
                loadCurrentList();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // On normal paging the page number advances. After an empty or failed page it
                // retries that page: if page 3 was empty, forcedPage is 3, so the next pull asks
                // for 3 again rather than 4.
                if (forcedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = forcedPage;
                }
                loadCurrentList();
                refreshlayout.finishLoadMore(1000);
            }
        });
        pageNo = 1;
        loadCurrentList();
    }

    private void loadHardwareList() {
        queryParams.clear();
        queryParams.put("keyword", keyword);
        hardwarePresenter.reqGoodsChangeHardwareListFewTerminalInfo(pageNo, pageSize, queryParams);
    }

    // hardwareNo is added only when it is non-empty, so an unset value leaves the merchant query
    // unfiltered by hardware.
    private void loadMerchantList() {
        queryParams.clear();
        queryParams.put("keyword", keyword);
        if (!TextUtils.isEmpty(hardwareNo)) {
            queryParams.put("hardwareNo", hardwareNo);
        }
        merchantPresenter.reqListFewMerchantInfo(pageNo, pageSize, queryParams);
    }

    private void loadTerminalList() {
        queryParams.clear();
        queryParams.put("keyword", keyword);
        terminalPresenter.reqListFewTerminalInfo(pageNo, pageSize, queryParams);
    }

    private void loadUserList() {
        queryParams.clear();
        queryParams.put("keyword", keyword);
        userPresenter.reqListFewUserInfo(pageNo, pageSize, queryParams);
    }

    // Chooses the loader by selectType. An unknown type makes no request, so no callback ever
    // reaches showResult.
    private void loadCurrentList() {
        if ("service_provide".equals(selectType)) {
            loadUserList();
        } else if ("dev_sn".equals(selectType)) {
            loadTerminalList();
        } else if ("merchant".equals(selectType)) {
            loadMerchantList();
        } else if ("hardware_dev_sn".equals(selectType)) {
            loadHardwareList();
        }
    }

    // With null data only the first-page count is stored, and the rows, the footer and forcedPage
    // are all left as they were.
    private void showResult(List<MerchantServiceProvideInfo.Data> datas, int count) {
        if (datas == null) {
            if (pageNo == 1) {
                totalCount = count;
            }
            return;
        }
        if (pageNo == 1) {
            totalCount = count;
        }

        if (datas != null && !datas.isEmpty()) {
            // A non-empty page shows the confirm bar, drops any no-more footer and the empty
            // layout, and resets forcedPage to -1 so load-more advances again.
            rlBottomConfim.setVisibility(View.VISIBLE);
            rvList.removeFooterView(footerView);
            statusLayoutManager.showSuccessLayout();
            forcedPage = -1;
            if (pageNo == 1) {
                // Page 1 (refresh or search) replaces all rows and re-attaches the adapter; later
                // pages append.
                adapter.replaceAll(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }

        } else {
            // Records the empty page for the retry in onLoadMore. On page 1 the empty layout
            // replaces the list and the confirm bar is hidden; on later pages the footer is
            // removed before it is added, so repeated empty pages leave a single footer.
            forcedPage = pageNo;

            if (pageNo == 1) {
                rlBottomConfim.setVisibility(View.GONE);
                statusLayoutManager.showEmptyLayout();
            } else {
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }

        }
    }

    // All four list callbacks share showResult because they carry the same bean type.
    @Override
    public void showMerchantList(List<MerchantServiceProvideInfo.Data> datas, int count) {
        showResult(datas, count);
    }

    @Override
    public void showTerminalList(List<MerchantServiceProvideInfo.Data> datas, int count) {
        showResult(datas, count);
    }

    @Override
    public void showUserList(List<MerchantServiceProvideInfo.Data> datas, int count) {
        showResult(datas, count);
    }

    @Override
    public void showGoodsChangeHardwareList(List<MerchantServiceProvideInfo.Data> datas, int count) {
        showResult(datas, count);
    }

    // Marks the failed page for retry. If page 2 fails, the next load-more asks for page 2 again;
    // forcedPage goes back to -1 only after a non-empty page arrives.
    @Override
    public void showError(String msg) {
        super.showError(msg);
        forcedPage = pageNo;
    }
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishWithClean();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The keyword is updated every time the keyboard hides, but a request goes out only when
        // it is non-empty. Text cleared by typing therefore takes effect only on the next refresh
        // or load-more.
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                keyword = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    pageNo = 1;
                    loadCurrentList();
                }
            }
        });

        //为编辑框添加文本改变监听器
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //如果输入框输入的值的长度大于0，那么出现删除按钮，否则删除按钮消失
                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        //点击搜索按钮，隐藏输入法
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; the search itself runs in
                // onKeyboardHidden. Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        /** 隐藏软键盘 */
                        imm.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // setText("") also triggers afterTextChanged, which hides the clear icon. The list
                // then reloads from page 1 with an empty keyword.
                etInput.setText("");
                keyword = etInput.getText().toString().trim();
                pageNo = 1;
                loadCurrentList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ctbCancel.setText("取消");
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finishWithClean();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        ctbOk.setText("确定");
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Returns whatever is selected when OK is tapped, including empty strings if the
                // user unchecked the last row.
                resultIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("result", "comfirm");
                bundle.putString("mSelectTypeNo", selectTypeNo);
                bundle.putString("mSelectTypeName", selectTypeName);
                resultIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // Adds nothing beyond the base class teardown.
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
