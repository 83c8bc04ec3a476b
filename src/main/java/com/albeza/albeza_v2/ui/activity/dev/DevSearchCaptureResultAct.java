/*
 * Shows the message passed in as resultMessage after a scan and closes when the content area is
 * tapped. initView fills the text from the bundle supplied by the base activity, and eventOnClick
 * attaches the close handler.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/dev/DevSearchCaptureResultAct")
public class DevSearchCaptureResultAct extends BaseMvpActivity {
    private String resultMessage = "";

    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @Override
    protected String setTitle() {
        return "扫码划拨";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_search_capture_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        llAllContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                // The click is reported to SensorsDataAutoTrackHelper after finish() has been
                // requested.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initView() {

        // A missing key leaves the message view showing an empty string.
        resultMessage = bundle.getString("resultMessage","");
        tvMessage.setText(resultMessage);
    }
}
