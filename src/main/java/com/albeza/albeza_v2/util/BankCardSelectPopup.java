/*
 * A Builder collects the activity, card list, listener and optional anchor. show() then inflates
 * the shared sheet layout and fills it with one row per card, in list order. Each show() creates a
 * new PopupWindow stored in popup, which isShowing() and the row handlers read, so isShowing() is
 * false before the first show(). Choosing a card closes the popup and hands that card object to
 * the listener; Cancel only closes it.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现银行卡选择: 底部列出银行卡 (银行名加卡号后四位), 点一张即选定并关闭。
 */
public class BankCardSelectPopup {
    private final Activity activity;
    private final List<BankCardInfo.DataBean> cards;
    private final OnCardConfirmListener listener;
    private final View anchorView;
    private PopupWindow popup;

    public interface OnCardConfirmListener {
        void onCardConfirmed(BankCardInfo.DataBean cardInfo);
    }

    private BankCardSelectPopup(Builder builder) {
        this.activity = builder.activity;
        this.cards = builder.cards;
        this.listener = builder.listener;
        this.anchorView = builder.anchorView;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_action_sheet, null);
        ((TextView) view.findViewById(R.id.tv_sheet_title)).setText("选择银行卡");
        LinearLayout content = view.findViewById(R.id.ll_sheet_items);
        // Focusable, so the popup takes input focus and key events while it is shown.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // The card list must be non-null. The builder's default empty list leaves only the title
        // and Cancel.
        for (final BankCardInfo.DataBean card : cards) {
            TextView item = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_action_sheet, content, false);
            String no = card.getAccountNo() == null ? "" : card.getAccountNo();
            // Keeps at most the last four characters: "6222001234" gives "1234", "12" stays "12",
            // and a null number gives empty brackets.
            item.setText(card.getBankName() + " (" + no.substring(Math.max(0, no.length() - 4)) + ")");
            item.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) {
                    listener.onCardConfirmed(card);
                }
            });
            content.addView(item);
        }
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> popup.dismiss());
        // Without an anchor, the activity's decor view supplies the window for bottom placement.
        View anchor = anchorView != null ? anchorView : activity.getWindow().getDecorView();
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public static class Builder {
        private final Activity activity;
        private List<BankCardInfo.DataBean> cards = new ArrayList<>();
        private OnCardConfirmListener listener;
        private View anchorView;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCardList(List<BankCardInfo.DataBean> cards) {
            // Stored by reference, not copied. show() iterates over this list, so it must not be
            // null.
            this.cards = cards;
            return this;
        }

        public Builder setOnCardConfirmListener(OnCardConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public BankCardSelectPopup build() {
            return new BankCardSelectPopup(this);
        }
    }
}
