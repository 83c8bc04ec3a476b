/*
 * Binds market entries to cards in a RecyclerView and passes image, receive and follow taps to one
 * action listener, along with the entry and its position. setDatas replaces the whole list,
 * refreshes it, and then calls the loading listener once if any entry holds a text whose widthHigh
 * is "6". Those rows are drawn like widthHigh "1" rows. Each bind rebuilds the card's rows
 * container from the entry's texts, and addRow chooses a layout for each text. vnUser is read at
 * bind time and setVnUser does not refresh, so a change shows only on the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.ValueUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards of the running markets on the actives-progress page, one card per market entry: title and
 * start text, the entry's image, one row per text entry (the same row layouts as the history
 * cards), the end text, and the receive and follow buttons. A text entry whose widthHigh is "6"
 * waits for the month figures: setDatas asks the loading listener for them when the new list holds
 * such an entry.
 */
public class MarketShowAdapter extends RecyclerView.Adapter<MarketShowAdapter.Holder> {

    /**
     * Called by setDatas only after notifyDataSetChanged, and only when the new list holds a
     * widthHigh "6" text. It is called once per setDatas, however many entries match.
     */
    public interface OnLoadingListener {
        void onLoading();
    }

    /**
     * The position passed is the one captured when the card was bound, not one looked up at tap
     * time.
     */
    public interface OnMarketActionListener {
        void onImageClick(MarketShowListData.DataBean itemBean, int position);

        void onReceiveClick(MarketShowListData.DataBean itemBean, int position);

        void onFollowClick(MarketShowListData.DataBean itemBean, int position);
    }

    private final Context context;
    /**
     * Never null: setDatas swaps a null argument for an empty list. The list passed in is stored
     * as given, so getDatas hands back that same object.
     */
    private List<MarketShowListData.DataBean> datas = new ArrayList<>();
    // 无机具用户（返回码1000999）：每张卡片都显示领取按钮
    private boolean vnUser;
    private OnLoadingListener loadingListener;
    private OnMarketActionListener actionListener;

    public MarketShowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the live list. Changing it without calling a notify method leaves the shown cards
     * stale.
     */
    public List<MarketShowListData.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MarketShowListData.DataBean> datas) {
        this.datas = datas == null ? new ArrayList<MarketShowListData.DataBean>() : datas;
        notifyDataSetChanged();
        // The check runs after the refresh, so the cards are first drawn with the values they
        // already hold. A later setDatas with the updated list redraws them.
        if (loadingListener != null && hasMonthEntry()) {
            loadingListener.onLoading(); // 月度数据回填后刷新
        }
    }

    /**
     * Entries with a null texts list are skipped. A null widthHigh fails the equals check without
     * throwing.
     */
    private boolean hasMonthEntry() {
        for (MarketShowListData.DataBean item : datas) {
            if (item.getTexts() == null) continue;
            for (MarketShowListData.DataBean.TextsBean text : item.getTexts()) {
                if ("6".equals(text.getWidthHigh())) return true;
            }
        }
        return false;
    }

    public void setVnUser(boolean vnUser) {
        this.vnUser = vnUser;
    }

    public void setLoadingListener(OnLoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setActionListener(OnMarketActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_market_show, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // item and pos are final so the click handlers below can capture them. A recycled holder
        // gets new handlers on its next bind.
        final MarketShowListData.DataBean item = datas.get(position);
        final int pos = position;
        holder.tvName.setText(item.getMarketName());
        holder.tvStar.setText(item.getStarText());
        holder.tvEnd.setText(item.getEndText());
        // A null or empty end text hides the view instead of leaving a blank line.
        holder.tvEnd.setVisibility(TextUtils.isEmpty(item.getEndText()) ? View.GONE : View.VISIBLE);
        // With no image URL the view is hidden and Glide is not asked to load anything.
        if (TextUtils.isEmpty(item.getShowImg())) {
            holder.ivImg.setVisibility(View.GONE);
        } else {
            holder.ivImg.setVisibility(View.VISIBLE);
            // If the load fails, the default background picture is shown in place of the image.
            Glide.with(context).load(item.getShowImg()).error(R.mipmap.icon_default_v_bg).into(holder.ivImg);
        }
        // Receive shows on every card when vnUser is set, and otherwise only where showButton is
        // "1". Follow shows only where showExpand is "1". A null flag counts as not "1".
        holder.btReceive.setVisibility(vnUser || "1".equals(item.getShowButton()) ? View.VISIBLE : View.GONE);
        holder.btFollow.setVisibility("1".equals(item.getShowExpand()) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, replacing the ones left by the entry the recycled
        // holder showed before.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onImageClick(item, pos);
            }
        });
        holder.btReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onReceiveClick(item, pos);
            }
        });
        holder.btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) actionListener.onFollowClick(item, pos);
            }
        });
        // Clears the rows of the holder's previous entry first. Without this, a recycled card
        // would stack the old rows above the new ones.
        holder.llRows.removeAllViews();
        // A null texts list leaves the rows area empty. The header, image and buttons are already
        // bound by this point.
        if (item.getTexts() == null) {
            return;
        }
        for (MarketShowListData.DataBean.TextsBean text : item.getTexts()) {
            addRow(holder.llRows, text);
        }
    }

    /**
     * A non-empty totalValue takes priority and gives a progress bar. Otherwise widthHigh "2"
     * gives the two-line amount row, and "1" or "6" gives the one-line title-and-value row. Any
     * other widthHigh, null included, adds no row.
     */
    private void addRow(LinearLayout container, MarketShowListData.DataBean.TextsBean text) {
        // A null unit becomes an empty string, so the value texts below are never suffixed with
        // the word null because of the unit.
        String valueTypeName = text.getValueTypeName() == null ? "" : text.getValueTypeName();
        if (!TextUtils.isEmpty(text.getTotalValue())) { // 带总数：进度条
            View row = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues, null);
            ((TextView) row.findViewById(R.id.tv_title)).setText(text.getText());
            HopCustomizedProgressBar bar = row.findViewById(R.id.hcp_progress_values);
            bar.setType(1);
            // A total that does not parse counts as 0, and so falls into the full-bar case on the
            // next line.
            float total = ValueUtils.parseFloatSafe(text.getTotalValue(), 0f);
            // The percent is current divided by total, times 100. For example, current 30 and
            // total 120 give 25. A total of 0 or less shows a full bar. An unparseable current
            // counts as 0.
            float percent = total <= 0 ? 100 : ValueUtils.parseFloatSafe(text.getCurrentValue(), 0f) / total * 100;
            // Caps overshoot: current 150 and total 100 give 150, which is drawn as 100.
            bar.setCurrentCount(Math.min(percent, 100));
            // The bar's label shows the raw current value plus its unit, not the percent. For
            // example, "30" with unit "pcs" reads "30pcs".
            bar.setProgressText(text.getCurrentValue() + valueTypeName);
            container.addView(row);
        } else if ("2".equals(text.getWidthHigh())) { // 金额两行
            View row = View.inflate(context, R.layout.layout_actives_progress_item_vervalues, null);
            ((TextView) row.findViewById(R.id.tv_title)).setText(text.getText());
            ((TextView) row.findViewById(R.id.tv_total_reward)).setText(MoneyUtils.formatAmount(text.getCurrentValue()));
            ((TextView) row.findViewById(R.id.tv_value_type_name)).setText(valueTypeName);
            container.addView(row);
        } else if ("1".equals(text.getWidthHigh()) || "6".equals(text.getWidthHigh())) { // 一行：标题 值
            View row = View.inflate(context, R.layout.layout_actives_progress_item_hvalues, null);
            ((TextView) row.findViewById(R.id.tv_title)).setText(text.getText());
            ((TextView) row.findViewById(R.id.tv_values)).setText(text.getCurrentValue() + valueTypeName);
            container.addView(row);
        }
    }

    /**
     * Looks up each child view once, when the holder is created, so binds reuse these references
     * instead of searching the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvStar;
        final TextView tvEnd;
        final ImageView ivImg;
        final LinearLayout llRows;
        final TextView btReceive;
        final TextView btFollow;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_market_name);
            tvStar = itemView.findViewById(R.id.tv_star_text);
            tvEnd = itemView.findViewById(R.id.tv_end_text);
            ivImg = itemView.findViewById(R.id.iv_market_img);
            llRows = itemView.findViewById(R.id.ll_market_rows);
            btReceive = itemView.findViewById(R.id.bt_receive);
            btFollow = itemView.findViewById(R.id.bt_follow);
        }
    }
}
