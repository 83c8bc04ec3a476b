/*
 * Submits a hardware change for one terminal. The user types an SN and picks a target device from
 * a list built from the passed goods group, and confirm sends sn and goodsNo to the presenter. The
 * list shows names, while goodsNos holds the matching codes at the same positions, so the checked
 * row maps straight to a goodsNo. A successful reply closes the screen with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.terminal.HardwareChangeView;
import com.albeza.albeza_v2.terminal.TerminalHardwarePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义设备：把一台机具（SN号）换成该自定义商品组里的另一种设备。商品组由 DevCustomDeviceFragment
 * 以 "customGoodsInfoListInfo" 传入，组内每项带 goodsName 与 goodsNo。
 */
@Route(path = "/transfer/DevCustomDeviceAct")
@RequiresPresenter(presenter = {TerminalHardwarePresenter.class})
public class DevCustomDeviceAct extends BaseMvpActivity implements HardwareChangeView {

    @InjectPresenter
    TerminalHardwarePresenter hardwarePresenter;
    private EditText etDevSn;
    private ListView lvGoods;
    // Parallel to the list rows; filled in initData and read by position in submitChange.
    private final List<String> goodsNos = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_device;
    }

    @Override
    protected String setTitle() {
        return "自定义设备";
    }

    @Override
    protected void initView() {
        etDevSn = findViewById(R.id.et_dev_sn);
        lvGoods = findViewById(R.id.lv_goods);
        // Single-choice mode is what lets getCheckedItemPosition report the tapped row; without it
        // submitChange would always see INVALID_POSITION.
        lvGoods.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    protected void initData() {
        CustomGoodsInfoListInfo.Data group = (CustomGoodsInfoListInfo.Data) bundle.getSerializable("customGoodsInfoListInfo");
        List<String> names = new ArrayList<>();
        if (group != null) {
            ((TextView) findViewById(R.id.tv_goods_name)).setText(group.getGoodsName());
            if (group.getGroupGoodsInfoList() != null) {
                for (Object o : group.getGroupGoodsInfoList()) {
                    // An entry that is not a map still adds one item to both lists, which keeps
                    // names and goodsNos aligned by index.
                    Map<?, ?> goods = o instanceof Map ? (Map<?, ?>) o : new HashMap<>();
                    names.add(String.valueOf(goods.get("goodsName")));
                    goodsNos.add(String.valueOf(goods.get("goodsNo")));
                }
            }
        }
        lvGoods.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_confirm).setOnClickListener(v -> submitChange());
    }

    private void submitChange() {
        String sn = etDevSn.getText().toString().trim();
        // The SN is checked before the selection, and each check stops with its own message
        // without calling the presenter.
        if (TextUtils.isEmpty(sn)) {
            showError("请输入机具SN号");
            return;
        }
        int position = lvGoods.getCheckedItemPosition();
        if (position == ListView.INVALID_POSITION) {
            showError("请选择更换后的设备");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("sn", sn);
        params.put("goodsNo", goodsNos.get(position));
        hardwarePresenter.reqTerminalChangeHardware(params);
    }

    @Override
    public void showHardwareChangeInfo(TerminalChangeHardwareInfo data) {
        // No data is returned; the caller only learns that the change succeeded.
        setResult(RESULT_OK);
        finish();
    }
}
