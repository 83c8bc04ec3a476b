/*
 * Shows one guide page whose layout, position and page count come from its arguments. Each page
 * gets a skip link, and only the last page hides that link and wires its OK button. Both controls
 * lead to startLoginPage, which records that the guide was seen, opens the login route in a new
 * task and finishes the host activity.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.common.lib.utils.UuidUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.AppVariant;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.shop_library.utils.LogUtils2;

public class GuidePageFragment extends Fragment {

    private CustomButton okButton;
    private View rootView;

    /**
     * Writes false under "isfirst" before navigating, then finishes the hosting activity so it is
     * removed once login opens.
     */
    private void startLoginPage() {
        LogUtils2.log("==========PageFragment=startLoginPag()");

        SharedPrefsUtils.putBoolean("isfirst", false);

        ARouter.getInstance().build("/login/loginapp_act").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        getActivity().finish();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be set before the view is created; PageFrameLayout supplies index,
        // layoutId and count for each page.
        Bundle bundle = getArguments();
        int index = bundle.getInt("index");
        int layoutId = bundle.getInt("layoutId");
        int count = bundle.getInt("count");

        // The layout is inflated with no parent, so the root's layout params from XML are not
        // applied against the container.
        rootView = inflater.inflate(layoutId, null);

        // Only the last page, where index equals count minus one, looks up the OK button, so only
        // the last layout needs id_ok.
        if (index == count - 1) {
            UuidUtils.getContext().getResources().getString(R.string.lib_app_no);

            okButton = rootView.findViewById(R.id.id_ok);
            if(AppVariant.isLtzApp()){
                okButton.setPressedBackgroundColor(getResources().getColor(R.color.guide_to_main_color) );
                okButton.setNormalBackgroundColor(getResources().getColor(R.color.guide_to_main_color) );

            }

            // The button starts out hidden, but its click still leads to login whenever it is made
            // visible.
            okButton.setVisibility(View.GONE);

            rootView.findViewById(R.id.id_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoginPage();
                }
            });
        }
        // Every page's layout must contain tv_jump, because it is looked up and wired on all
        // pages.
        rootView.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoginPage();
            }
        });

        // On the last page the skip link is hidden, so that page only offers the OK button.
        if (index == count - 1) {
            rootView.findViewById(R.id.tv_jump).setVisibility(View.GONE);
        }
        return rootView;
    }
}
