/*
 * Opens the activity's level selector with this dialog's item list when the change-level text view
 * is tapped; the selector then writes the chosen name back into that same view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

class ChangeLevelClickListener implements View.OnClickListener {
    final LevelDialogViewListener viewListener;
    final TextView changeLevelView;
    ChangeLevelClickListener(final LevelDialogViewListener viewListener, final TextView changeLevelView) {
        this.viewListener = viewListener;
        this.changeLevelView=changeLevelView;
    }

    @Override
    public void onClick(View view) {
        viewListener.activity.showLevelSelector(changeLevelView,viewListener.subTypeArray);
    }
}
