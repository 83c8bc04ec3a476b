/*
 * Lets the user search for a recipient by keyword and returns the tapped row to the calling screen
 * as an activity result. A search starts from the keyboard closing, from a key press in the input
 * box, or once on startup, and each goes through searchRecipients, which hands the page index,
 * page size and keyword to the presenter. Replies come back in showTransferToUserList, which
 * replaces or appends rows and sets nextPage so the next load-more either advances or asks for the
 * same page again. The searchInProgress flag is shared by the keyboard, key and reply callbacks so
 * that overlapping triggers do not send duplicate searches.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.RecipientAdapter;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.transactions.TransferToUserListPresenter;
import com.albeza.albeza_v2.transactions.TransferToUserListView;
import com.albeza.albeza_v2.util.KeyboardVisibilityObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/integral/ChooseRecipientAct")
@RequiresPresenter(presenter = TransferToUserListPresenter.class)
public class ChooseRecipientAct extends BaseMvpActivity implements TransferToUserListView {

    @InjectPresenter
    TransferToUserListPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_recive_title)
    TextView tvReciveTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View emptyFooterView;
    /**
     * Starts empty and is handed to the adapter in initData before any results exist; later
     * replies go to the adapter directly, and nothing here adds them to this list.
     */
    private List<ListTransferToUserInfoRsBean.DataBean> recipients = new ArrayList<>();
    /**
     * These four strings are copied into the result bundle on item click under the recipient_name,
     * recipient_invite_code, recipient_phone and recipient_toUserNo keys.
     */
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientToUserNo = "";
    private String inputKeyword = "";
    private RecipientAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Holds -1 after a page that returned rows, so load-more steps to the following page; after an
     * empty page it holds that page's index, so load-more asks for that same page again.
     */
    private int nextPage = 1;
    /**
     * Set when the keyboard or a key press starts a search and cleared when a reply arrives or the
     * keyboard reappears; while it is set, further keyboard-hidden or key events start nothing.
     */
    private boolean searchInProgress = false;
    private Map<String, Object> params = new HashMap<>();

    private StatusLayoutManager statusLayoutManager;

    /**
     * Builds the query from the keyword alone, clearing the shared params map first so no earlier
     * entries remain, then requests whatever pageIndex the caller has already set; the reply
     * arrives through showTransferToUserList.
     */
    private void searchRecipients(String inputData) {
        // 传入搜索关键字
        params.clear();
        params.put("keyword", inputData);
        presenter.reqTransferToUserList(pageIndex, pageSize, params);
    }

    /**
     * Pull-down refresh is switched off here, so user gestures reach only the load-more callback;
     * both callbacks read the current input text as the keyword.
     */
    private void setupRefreshLayout() {
        //下拉刷新
        refreshLayout.setEnableRefresh(false);
        //上拉加载
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so nextPage is -1 and this asks for page 3; if
                // page 3 comes back empty, nextPage becomes 3 and the next load-more asks for page
                // 3 again instead of 4.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                inputKeyword = etInput.getText().toString().trim();
                searchRecipients(inputKeyword);
                // Ends the loading indicator after a 1000 ms delay, whether or not the reply has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the old rows before reloading from page 1, so the first page replaces
                // them rather than appending.
                adapter.clear();
                pageIndex = 1;
                inputKeyword = etInput.getText().toString().trim();
                searchRecipients(inputKeyword);
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Wraps contentLayout in a StatusLayoutManager that can swap it for an empty view showing
     * emptyInfo or for an error layout, both on a white background; inflation uses the application
     * context, so no activity is needed.
     */
    public static StatusLayoutManager createEmptyStatusLayout(@NonNull View contentLayout, String emptyInfo) {

        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(emptyInfo);
        textView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        StatusLayoutManager statusLayoutManager = new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
        return statusLayoutManager;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chooserecipient_act;
    }

    @Override
    protected void eventOnClick() {
        //设置刷新
        setupRefreshLayout();

        // Hiding the keyboard is treated as submitting the search; showing it clears the flag so
        // the next hide can search again.
        KeyboardVisibilityObserver.observe((Activity) mContext).setListener(new KeyboardVisibilityObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
                searchInProgress = false;
            }

            @Override
            public void onKeyboardHidden() {
                if (!searchInProgress) {
                    searchInProgress = true;

                    inputKeyword = etInput.getText().toString().trim();
                    // An empty keyword sends no request but leaves searchInProgress set, so later
                    // triggers are ignored until the keyboard is shown again.
                    if (!TextUtils.isEmpty(inputKeyword)) {
                        tvReciveTitle.setVisibility(View.GONE);
                        // A new search restarts paging at page 1, so its reply replaces the list.
                        pageIndex = 1;
                        searchRecipients(inputKeyword);
                    }
                }
            }
        });

        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // The listener fires for both key-down and key-up, and the flag stops the second
                // event from sending the same search again.
                if (i == 66) {
                    if (!searchInProgress) {
                        searchInProgress = true;

                        inputKeyword = etInput.getText().toString().trim();
                        if (!TextUtils.isEmpty(inputKeyword)) {
                            tvReciveTitle.setVisibility(View.GONE);
                            pageIndex = 1;
                            searchRecipients(inputKeyword);
                        }
                    }
                }
                // Returning false leaves the key event to the input box's own handling.
                return false;
            }
        });

        //清除输入
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empties the input; the rows already shown stay until the next search.
                etInput.setText("");
            }

        });
    }


    @Override
    protected void initData() {
        adapter = new RecipientAdapter(mContext);
        adapter.replaceAll(recipients);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the row from the list's own adapter and returns it as a Serializable extra
                // under USER_BEAN, together with the four recipient strings.
                ListTransferToUserInfoRsBean.DataBean userBean = (ListTransferToUserInfoRsBean.DataBean) lvData.getAdapter().getItem(i);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipient_toUserNo", recipientToUserNo);
                bundle.putSerializable("USER_BEAN", userBean);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                // Calling finish and then overridePendingTransition(0, 0) closes this screen
                // without an exit animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });

        // Startup search with whatever the input holds, possibly an empty keyword, for page 1.
        inputKeyword = etInput.getText().toString().trim();
        searchRecipients(inputKeyword);
    }

    /**
     * Creates the status manager around the list, which showTransferToUserList needs to switch
     * between its empty and content views, and inflates the footer view that the reply handler
     * removes from the list.
     */
    @Override
    protected void initView() {
        //初始化状态页面
        statusLayoutManager = createEmptyStatusLayout(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        //初始化脚布局
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    public void showTransferToUserList(List<ListTransferToUserInfoRsBean.DataBean> data) {
        // Any reply, even an empty one, clears the flag so a new search can start.
        searchInProgress = false;
        // A null or empty page 1 shows the empty layout, while on a later page the rows already
        // shown stay; nextPage records the empty page for load-more to ask for again.
        if (data == null || data.isEmpty()) {
            nextPage = pageIndex;
            if (nextPage == 1) {
                statusLayoutManager.showEmptyLayout();
            } else {
                lvData.removeFooterView(emptyFooterView);
            }
            return;
        }
        lvData.removeFooterView(emptyFooterView);
        statusLayoutManager.showSuccessLayout();
        // Rows arrived, so the content view is shown and load-more will step to the next page.
        nextPage = -1;

        // Page 1 replaces all rows and reattaches the adapter; later pages append.
        if (pageIndex == 1) {
            adapter.replaceAll(data);
            lvData.setAdapter(adapter);
        } else {
            adapter.addAll(data);
        }
    }
}
