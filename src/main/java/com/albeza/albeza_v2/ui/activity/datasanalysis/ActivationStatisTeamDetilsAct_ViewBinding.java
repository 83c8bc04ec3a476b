/*
 * Connects ActivationStatisTeamDetilsAct's annotated fields to views in its layout and routes
 * clicks on the filter text to onViewClicked; unbind reverses both. Each lookup uses the required
 * variant, which throws if the id is missing from the source view, so the layout must contain
 * every bound id. The one-argument constructor searches the activity window's decor view, so the
 * content view has to be set before binding.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivationStatisTeamDetilsAct_ViewBinding implements Unbinder {
    private ActivationStatisTeamDetilsAct target;

    /**
     * Held so unbind can detach the click listener set on it.
     */
    private View filterView;

    @UiThread
    public ActivationStatisTeamDetilsAct_ViewBinding(ActivationStatisTeamDetilsAct target) {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public ActivationStatisTeamDetilsAct_ViewBinding(final ActivationStatisTeamDetilsAct target, View source) {
        this.target = target;

        target.rlTeamScreen = Utils.findRequiredViewAsType( source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class );
        target.tvTeamTime = Utils.findRequiredViewAsType( source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class );
        target.tvNumber = Utils.findRequiredViewAsType( source, R.id.tv_number, "field 'tvNumber'", TextView.class );
        // Looked up once and used twice: cast into the tvTofilter field and given the click
        // listener; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView( view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class );
        filterView = view;
        // Debouncing drops repeated clicks in quick succession, so one tap opens or closes the
        // popup only once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        } );
        target.dropDownView = Utils.findRequiredViewAsType( source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class );
        target.refreshLayout = Utils.findRequiredViewAsType( source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class );
        target.listView = Utils.findRequiredViewAsType( source, R.id.listView, "field 'listView'", ListView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationStatisTeamDetilsAct target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener drops its reference to the activity.
        filterView.setOnClickListener( null );
        filterView = null;
    }
}
