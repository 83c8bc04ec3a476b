/*
 * attachTo builds the key list, lays the keys out in a three-column grid of fixed-height cells,
 * and adds that grid over the bottom of the activity's content frame. Each tap goes to press,
 * which writes the target's whole password string anew. Every call adds another pad; nothing here
 * removes one.
 */
package com.albeza.shop_library.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.gridpasswordview.GridPasswordView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A number pad laid over the bottom of the activity, typing into a GridPasswordView: the ten
 * digits (in random order when asked) and a delete key.
 */
public class OfoKeyboard {

    /**
     * Code of the delete key. Digit keys use their own value 0 to 9 as the code, and the blank key
     * uses null.
     */
    private static final int CODE_DELETE = -5;
    private final Activity activity;

    public OfoKeyboard(Activity activity) {
        this.activity = activity;
    }

    public void attachTo(final GridPasswordView target, boolean random) {
        List<KeyModel> keys = new ArrayList<>();
        for (int digit = 0; digit <= 9; digit++) {
            keys.add(new KeyModel(digit, String.valueOf(digit)));
        }
        if (random) {
            // Only the ten digits are shuffled; the blank and delete keys are added afterwards, so
            // they keep their cells.
            Collections.shuffle(keys);
        }
        // Inserting before the last digit puts a blank in cell 10 and that digit in cell 11.
        // Unshuffled, the rows read 0 1 2, 3 4 5, 6 7 8, then blank, 9, delete.
        keys.add(keys.size() - 1, new KeyModel(null, ""));
        keys.add(new KeyModel(CODE_DELETE, "删除"));

        GridLayout pad = new GridLayout(activity);
        pad.setColumnCount(3);
        pad.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // A third of the screen width less 2 px of margins makes three cells fit a row. Cells are
        // 52 dp high, which is 156 px at density 3.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 3;
        int height = (int) (52 * activity.getResources().getDisplayMetrics().density);
        for (final KeyModel key : keys) {
            TextView keyView = new TextView(activity);
            keyView.setText(key.getLable());
            keyView.setTextSize(20);
            keyView.setTextColor(Color.BLACK);
            keyView.setGravity(Gravity.CENTER);
            // The blank key is transparent and gets no listener, so the pad colour shows through
            // and a tap does nothing. The 1 px margins let the same colour show as grid lines.
            keyView.setBackgroundColor(key.getCode() == null ? Color.TRANSPARENT : Color.WHITE);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = width - 2;
            lp.height = height;
            lp.setMargins(1, 1, 1, 1);
            if (key.getCode() != null) {
                keyView.setOnClickListener(v -> press(target, key.getCode()));
            }
            pad.addView(keyView, lp);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content is a FrameLayout, so Gravity.BOTTOM pins the pad to the bottom,
        // over the existing content.
        content.addView(pad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void press(GridPasswordView target, int code) {
        // A null password counts as empty.
        String password = target.getPassWord() == null ? "" : target.getPassWord();
        if (code == CODE_DELETE) {
            if (!password.isEmpty()) {
                // Delete on an empty password does nothing.
                target.setPassword(password.substring(0, password.length() - 1));
            }
        } else {
            // Appends the digit: "12" and code 3 give "123". No length limit is checked here.
            target.setPassword(password + code);
        }
    }
}
