/*
 * Toggle for voice announcement of trades. The button's selected state mirrors a flag read from
 * the stored public data, and a click asks UpdateTradeVoiceFlagPresenter to set the opposite
 * value. Only a successful reply flips the local flag, updates the cached data bean and starts or
 * stops NoticeServiceManager, so the button shows a new state only after the request succeeds. The
 * other button opens the voice setup guide screen.
 */
package com.albeza.albeza_v2.ui.activity.setting;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.h.settings.UpdateTradeVoiceFlagPresenter;
import com.albeza.albeza_v2.h.settings.UpdateTradeVoiceFlagView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.NoticeServiceManager;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/VoicePlaySwitchSettingActivity")
@RequiresPresenter(presenter = UpdateTradeVoiceFlagPresenter.class)
public class  VoicePlaySwitchSettingActivity extends BaseMvpActivity implements UpdateTradeVoiceFlagView{


    @BindView(R.id.bt_sk)
    Button btSk;
    @InjectPresenter
    UpdateTradeVoiceFlagPresenter presenter;

    /**
     * The current on/off state. It stays false when no public data bean is stored.
     */
    boolean voiceFlag=false;

    @Override
    protected int getContentView() {
        return R.layout.activity_voiceplay_switch_setting;
    }

    @Override
    protected String setTitle() {
        return "语音播设置";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        if (dataBean != null) {
            voiceFlag = dataBean.isAppTradeVoiceFlag();
        }
        btSk.setSelected(voiceFlag);
    }


    @OnClick({R.id.tv_to_voicepaly, R.id.bt_sk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sk:
                // When ClickGuard.tryPass returns false, the tap is ignored and no request is
                // sent.
                if (!ClickGuard.tryPass()) return;
                requestUpdateVoiceFlag();
                break;
            case R.id.tv_to_voicepaly:
                goActivity("/setting/VoicePlaySettingActivity");
                break;
        }
    }

    private void requestUpdateVoiceFlag() {
        Map<String, Object> map = new HashMap<>();
        // Sends the wanted state, not the current one. With voiceFlag true the map holds "0", and
        // a successful reply then turns the flag false.
        map.put("appTradeVoiceFlag", voiceFlag ? "0" : "1");
        presenter.reqUpdateTradeVoiceFlag(map);
    }

    @Override
    public void showUpdateTradeVoiceFlagResult(UpdateTradeVoiceFlagRsBean data) {
        // A null reply or an unsuccessful one leaves the flag, the button and the service
        // unchanged.
        if (data == null) return;
        if (data.isSuccess()) {
            // Example starting from true: the flag becomes false, the button is deselected, the
            // bean stores false, and NoticeServiceManager is stopped.
            voiceFlag = !voiceFlag;
            btSk.setSelected(voiceFlag);
            PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
            if (dataBean != null) {
                dataBean.setAppTradeVoiceFlag(voiceFlag);
            }
            if (voiceFlag) {
                // Passes the application context rather than this activity to the manager.
                NoticeServiceManager.getInstance(App.getAppContext()).start();
            } else {
                NoticeServiceManager.getInstance(App.getAppContext()).stop();
            }
        }
    }
}
