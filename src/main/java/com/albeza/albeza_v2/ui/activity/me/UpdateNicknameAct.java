/*
 * Edits the user's nickname. A confirm tap reads the input, rejects an empty value and asks the
 * presenter to save it. When the presenter reports back through showNicknameResult, the screen
 * shows the message, stores the new name locally, broadcasts it on the app bus and closes. The
 * nickName field carries the submitted value from the tap to that callback.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.event.NickNameEvent;
import com.albeza.albeza_v2.presenter.account.NicknamePresenter;
import com.albeza.albeza_v2.presenter.account.NicknameView;

/**
 * The presenter is created and injected through these annotations. After submitting, the screen
 * waits for showNicknameResult.
 */
@RequiresPresenter(presenter = NicknamePresenter.class)
@Route(path = "/me/UpdateNicknameAct")
public class UpdateNicknameAct extends BaseMvpActivity implements NicknameView {
    @InjectPresenter
    NicknamePresenter presenter;
    @BindView(R.id.let_nickName)
    LabelEditText let_nickName;

    /**
     * Holds the last submitted value; showNicknameResult persists this, not the current input
     * text.
     */
    private String nickName;

    /**
     * Treats any call as success: the message is shown through showError, and both the saved name
     * and the event use nickName as set by the last confirm tap.
     */
    @Override
    public void showNicknameResult(String msg) {
        showError(msg);
        UserData.getUserDataInSP().setNickName(nickName);
        NickNameEvent SetNickNameSuccessEvent = new NickNameEvent();
        SetNickNameSuccessEvent.setNickName(nickName);
        AppBus.getInstance().post(SetNickNameSuccessEvent);
        finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                nickName = let_nickName.getEditContent();
                // Only null or zero-length text is rejected here; anything else getEditContent
                // returns goes to the presenter.
                if (TextUtils.isEmpty(nickName)){
                    showError("请输入新昵称");
                    return;
                }
                presenter.reqUpdateNickName(nickName);
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected String setTitle() {
        return "修改昵称";
    }
}
