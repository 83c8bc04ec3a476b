/*
 * Handles the level dialog's confirm button. When the change-level text view holds non-blank text,
 * it sends the activity's last selected level value to the set-level presenter under the key
 * "singleString". The activity closes the dialog once that presenter reports success.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

class ConfirmLevelClickListener implements View.OnClickListener {
    final LevelDialogViewListener viewListener;
    final TextView changeLevelView;

    ConfirmLevelClickListener(final LevelDialogViewListener viewListener, final TextView changeLevelView) {
        this.viewListener = viewListener;
        this.changeLevelView=changeLevelView;
    }

    @Override
    public void onClick(View view) {
        String levelText = changeLevelView.getText().toString().trim();
        if (!TextUtils.isEmpty(levelText)) {
            Map<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("singleString",viewListener.activity.selectedLevelValue);
            viewListener.activity.levelPresenter.reqSetLevelData(stringObjectHashMap);
        }
    }
}
