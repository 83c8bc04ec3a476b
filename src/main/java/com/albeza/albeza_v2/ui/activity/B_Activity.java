/*
 * Exercises CustomButton on a demo layout. initView gives stroke_test2 a white background and
 * three stroke colors. Each test button's click then changes one color, or the enabled state, on
 * btnStaRound, stroke_test or stroke_test2. The click handler tells views apart by id alone.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomButton;

/**
 * 测试页: 演示 CustomButton 的背景色、描边色和可用状态。
 */
public class B_Activity extends BaseMvpActivity {
    @BindView(R.id.btn_sta_round)
    CustomButton btnStaRound;
    @BindView(R.id.btn_red)
    Button btnRed;
    @BindView(R.id.btn_normalBackgroundColor)
    Button btnNormalBackgroundColor;
    @BindView(R.id.btn_pressedBackgroundColor)
    Button btnPressedBackgroundColor;
    @BindView(R.id.btn_unableBackgroundColor)
    Button btnUnableBackgroundColor;
    @BindView(R.id.stroke_test)
    CustomButton stroke_test;
    @BindView(R.id.stroke_test2)
    CustomButton stroke_test2;
    @BindView(R.id.btn_green)
    Button btnGreen;

    @Override
    protected void initView() {
        stroke_test2.setNormalBackgroundColor(Color.WHITE);
        stroke_test2.setStateStrokeColor(Color.parseColor("#0D75F5"), Color.parseColor("#FF5A5A"), Color.parseColor("#CCCCCC"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_b;
    }

    @Override
    protected String setTitle() {
        return "CustomButton";
    }

    /**
     * btn_normal_one and btn_normal_two are handled by id only, with no field bound for them.
     */
    @OnClick({R.id.btn_sta_round, R.id.btn_red, R.id.btn_normalBackgroundColor, R.id.btn_pressedBackgroundColor,
            R.id.btn_unableBackgroundColor, R.id.stroke_test, R.id.stroke_test2, R.id.btn_green, R.id.btn_normal_two, R.id.btn_normal_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_normalBackgroundColor:
                btnStaRound.setNormalBackgroundColor(Color.parseColor("#0D75F5"));
                break;
            case R.id.btn_pressedBackgroundColor:
                btnStaRound.setPressedBackgroundColor(Color.parseColor("#0A5BC0"));
                break;
            case R.id.btn_unableBackgroundColor:
                btnStaRound.setUnableBackgroundColor(Color.parseColor("#CCCCCC"));
                break;
            // Enable and disable always change btnStaRound and stroke_test2 together, so their
            // enabled and disabled looks can be compared side by side.
            case R.id.btn_normal_one:
                btnStaRound.setEnabled(true);
                stroke_test2.setEnabled(true);
                break;
            case R.id.btn_normal_two:
                btnStaRound.setEnabled(false);
                stroke_test2.setEnabled(false);
                break;
            // Only stroke_test's normal stroke color changes; its other state colors stay as they
            // were.
            case R.id.btn_red:
                stroke_test.setNormalStrokeColor(Color.RED);
                break;
            case R.id.btn_green:
                stroke_test.setNormalStrokeColor(Color.GREEN);
                break;
            default:
                // Reached by btn_sta_round, stroke_test and stroke_test2, which have no case. The
                // tapped view is read as a Button, and its text is shown through showError.
                showError(((Button) view).getText().toString());
                break;
        }
    }
}
