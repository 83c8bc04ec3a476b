/*
 * Lets the user search merchants page by page, mark one of them or every loaded one, and go on to
 * a transfer screen. requestMerchants sends the keyword and pageIndex to the presenter, and
 * showTeamPurchaseLevels fills or extends the adapter from the answer, keeping pageOnEmpty so an
 * empty page is retried. Row taps and the select-all box both write selectedMerchantNos, which is
 * passed to the adapter and which the confirm button hands on to gotoTransfer. The search icon,
 * the clear icon, the keyboard closing or the input losing focus can each start a search. A bus
 * event resets the selection and reloads.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.MvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.TransferMerchantSelectAdapter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.merchantfee.TeamPurchaseLevelPresenter;
import com.albeza.albeza_v2.merchantfee.TeamPurchaseLevelView;
import com.albeza.albeza_v2.presenter.transfer.CheckVVInfoPresenter;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.albeza.albeza_v2.util.StatusLayoutFactory;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.squareup.otto.Subscribe;

@RequiresPresenter(presenter = {
        CheckVVInfoPresenter.class,
        TeamPurchaseLevelPresenter.class
})
public class MerTransferManageFragment extends MvpFragment implements TeamPurchaseLevelView {

    @InjectPresenter
    TeamPurchaseLevelPresenter presenter;
    @InjectPresenter
    CheckVVInfoPresenter listPresenter;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;
    private TransferMerchantSelectAdapter adapter;

    private View emptyView;
    private StatusLayoutManager statusLayoutManager;

    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 after a page with rows; otherwise the number of the empty page, which load-more requests
    // again.
    private int pageOnEmpty = -1;
    private int totalCount = 0;

    Map<String, Object> requestParams = new HashMap<>();
    // After confirm this names the same list object as selectedMerchantNos, so later selection
    // changes show through it.
    private List<String> selectedSns = new ArrayList<>();
    private List<SearchUserTerminalBean.Data> merchants;
    private String keyword = "";
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.btn_confirm)
    Button btnConfirmt;
    private Map<String, Object> extraParams = new HashMap<>();

    private List<String> selectedMerchantNos = new ArrayList<>();
    // Read only by the direct-transfer branch of gotoTransfer.
    private SearchUserTerminalBean.Data selectedData = null;
    // Set only by row taps; select-all leaves the value from the last tap.
    private String transferMerchant;

    public static MerTransferManageFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerTransferManageFragment fragment = new MerTransferManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Uses selectedData, which a row tap sets, or select-all to its first merchant.
    private void gotoTransfer() {
        Bundle args = new Bundle();
        // This branch builds one detail object from selectedData alone, so with select-all only
        // the first loaded merchant is carried; the other branch passes the whole list of numbers.
        if (AppVariant.isDirectMerchantTransfer()) {
            MerchantManagerDetailInfo.Data merchantDetailInfo = new MerchantManagerDetailInfo.Data();
            merchantDetailInfo.setUserName(selectedData.getMerchantName());
            merchantDetailInfo.setOutMobileNo(selectedData.getMobileNo());
            merchantDetailInfo.setMerchantStatus(selectedData.getMerchantStatus());
            merchantDetailInfo.setTransferMerchant(selectedData.getTransferMerchant());
            merchantDetailInfo.setMerchantNo(selectedData.getMerchantNo());
            merchantDetailInfo.setLegalPersonName(selectedData.getLegalPersonName());
            args.putString("intent_flag", "MER_TRANSFER_MANAGE_ACT_PATH");
            args.putSerializable("merchantDetailInfo", merchantDetailInfo);
            goActivity("/transfer/MerTransferAct", args);
        } else {
            args.putSerializable("recipientType", "2");
            args.putString("mTransferMerchant", transferMerchant);
            // The cast holds because selectedSns was just pointed at selectedMerchantNos, which is
            // an ArrayList.
            args.putStringArrayList("snList", (ArrayList<String>) selectedSns);
            // Request code 3 identifies this launch when the chooser returns a result.
            goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", args, 3);
        }
    }

    // Sends the keyword as key, possibly empty, together with the current page.
    private void requestMerchants() {
        requestParams.clear();
        requestParams.put("key", keyword);
        presenter.reqTeamNewPurchaseLevelLis(pageIndex, pageSize, requestParams);
    }

    // Selects every merchant the adapter holds right now, which covers only the pages loaded so
    // far: after two full pages of 10 it stores 20 merchant numbers. Unchecking clears the list.
    private void onSelectAllChanged() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (adapter != null) {
                selectedMerchantNos.clear();
                merchants = adapter.getData();
                // An empty adapter leaves selectedData null.
                selectedData = merchants.isEmpty() ? null : merchants.get(0);
                for (SearchUserTerminalBean.Data terminal : merchants) {
                    selectedMerchantNos.add(terminal.getMerchantNo());
                }
            }
        } else {
            selectedMerchantNos.clear();
        }
        adapter.setCheckedSnList(selectedMerchantNos);
        tvHasValue.setText(selectedMerchantNos.size() + "台");
        updateSelectedCountView();
    }

    // Both count views appear together when at least one merchant is selected and hide together
    // when none is.
    private void updateSelectedCountView() {
        if (selectedMerchantNos != null && !selectedMerchantNos.isEmpty()) {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        } else {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        }
    }

    // Single selection: the list is emptied first, so it holds at most the tapped merchant, or
    // nothing when the tap unchecks it. The count views are not updated here.
    private void selectItem(SearchUserTerminalBean.Data dataBean, int pos, boolean isChecked) {
        selectedMerchantNos.clear();
        if (isChecked) {
            selectedMerchantNos.add(dataBean.getMerchantNo());
        }
        transferMerchant = dataBean.getTransferMerchant();
        adapter.setCheckedSnList(selectedMerchantNos);
    }

    @Override
    public void showTeamPurchaseLevels(List<SearchUserTerminalBean.Data> datas, int count) {
        if (datas != null && !datas.isEmpty()) {
            lsitview.removeFooterView(emptyView);
            statusLayoutManager.showSuccessLayout();
            pageOnEmpty = -1;
            if (pageIndex == 1) {
                adapter.replaceAll(datas);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // Empty or missing page: remember its number for load-more.
            pageOnEmpty = pageIndex;
            if (pageIndex == 1) {
                // Clearing the adapter stops rows from an earlier search from staying under the
                // empty layout.
                adapter.replaceAll(new ArrayList<SearchUserTerminalBean.Data>());
                statusLayoutManager.showEmptyLayout();
            } else {
                // Removed then added so repeated empty pages leave one footer.
                lsitview.removeFooterView(emptyView);
                lsitview.addFooterView(emptyView);
            }
        }
    }

    @Override
    protected void initView() {
        AppBus.getInstance().register(this);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayoutManager = StatusLayoutFactory.createEmptyLayout(lsitview, "暂无数据~");
        // Invisible rather than gone, so it keeps its space; afterTextChanged shows it once there
        // is text.
        iv_clear.setVisibility(View.INVISIBLE);

        adapter = new TransferMerchantSelectAdapter(mContext);
        lsitview.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestMerchants();
                // Ends the animation after 1000 ms whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Retries the empty page instead of skipping past it; after a page with rows it
                // advances by one.
                if (pageOnEmpty == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pageOnEmpty;
                }
                requestMerchants();
                refreshlayout.finishLoadMore(1000);
            }
        });

        pageIndex = 1;
        requestMerchants();

        adapter.setOnItemCheckListener(new TransferMerchantSelectAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View view, int pos, SearchUserTerminalBean.Data bean) {
                // Null rows are ignored.
                if (bean == null) {
                    return;
                }
                // selectedData follows the tapped row even when the tap unchecks it.
                selectedData = bean;
                CheckBox checkBox = view.findViewById(R.id.cb_item_devactives_check);
                // The row's checkbox is flipped here, and selectItem copies its new state into the
                // selection list.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    selectItem(bean, pos, false);
                } else {
                    checkBox.setChecked(true);
                    selectItem(bean, pos, true);
                }
            }
        });

        // mContext must be an Activity here, or the cast throws.
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // keyword is stored even when empty, so a later refresh or load-more uses the
                // cleared text, but only a non-empty keyword reloads at once.
                keyword = et_input.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    pageIndex = 1;
                    requestMerchants();
                }
            }
        });
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                /*判断是否是获得焦点*/
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    /*失去焦点*/
                    keyword = et_input.getText().toString().trim();
                    // Same rule as the keyboard listener: only a non-empty keyword reloads right
                    // away.
                    if (!TextUtils.isEmpty(keyword)) {
                        pageIndex = 1;
                        requestMerchants();
                    }
                }
            }
        });
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    /*输入框不为空*/
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    /*输入框为空*/
                    iv_clear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_transfer_manage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.cb_all_devactives_check, R.id.iv_clear, R.id.iv_search, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Assignment, not a copy: from here selectedSns and selectedMerchantNos are one
                // list.
                selectedSns = selectedMerchantNos;
                if (selectedSns == null || selectedSns.isEmpty()) {
                    // Shown through the error display, and nothing is launched.
                    showError("请选择迁移商户");
                } else {
                    gotoTransfer();
                }
                break;
            case R.id.cb_all_devactives_check:
                onSelectAllChanged();
                break;
            case R.id.iv_clear:
                // Unlike search, clearing always reloads page 1, with an empty key.
                et_input.setText("");
                keyword = et_input.getText().toString().trim();
                pageIndex = 1;
                requestMerchants();
                break;
            case R.id.iv_search:
                keyword = et_input.getText().toString().trim();
                // An empty box does nothing and leaves the current results in place.
                if (!TextUtils.isEmpty(keyword)) {
                    pageIndex = 1;
                    requestMerchants();
                }
                break;
        }
    }

    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        if (TextUtils.equals(event, "reqEventMerTransfer")) {
            // Both are cleared for the case where they are still separate lists; once confirm has
            // made them one list, this clears it twice.
            selectedSns.clear();
            selectedMerchantNos.clear();
            pageIndex = 1;
            requestMerchants();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so bus events stop arriving once the view is gone.
        AppBus.getInstance().unregister(this);
    }
}
