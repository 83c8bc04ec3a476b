/*
 * Shows a horizontal gallery of share posters, one card per share-page image URL in a
 * ShowBill.DataBean. Each card loads its poster with Glide and overlays the user's avatar, name,
 * the invite code from the locally stored user profile, and a QR code built from the data's code
 * link. CardAdapterHelper is called at both view creation and binding to handle card layout. The
 * item count comes from the list captured at construction, while images are read again through
 * data.getSharePages(), so both must stay the same length.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.util.QrCodeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 二维码海报
 */
public class ShareCardAdapter extends RecyclerView.Adapter<ShareCardAdapter.CardViewHolder> {
    private static final String apiSignKey = "API_SIGN_KEY_PLACEHOLDER";
    private ShowBill.DataBean data = null;
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    private Context context;
    private List<String> sharePages = new ArrayList<>();
    /**
     * Stays -1 until a card is bound; after that it holds the position of the card most recently
     * bound.
     */
    private int selectedPosition = -1;  // -1：表示默认位置
    /**
     * Card side length in pixels, a quarter of the screen width; it is also the QR bitmap size.
     */
    private int cardWidth, cardHeight;

    public ShareCardAdapter(Context ctx, ShowBill.DataBean mdata) {
        this.context = ctx;
        this.data = mdata;
        // mdata must be non-null with a non-null share-page list, or this line or getItemCount
        // throws.
        this.sharePages = mdata.getSharePages();
        // Example: a 1080 px wide screen gives a 270 x 270 px card and QR code.
        cardWidth = ActivityUtils.getScreenWidth(this.context) / 4;
        cardHeight = cardWidth;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(final CardViewHolder viewHolder, final int position) {
        // The selected position is simply the last position bound, so it follows RecyclerView's
        // binding order.
        setSelectedPosition(position);
        cardHelper.onBindViewHolder(viewHolder.itemView, position, getItemCount());
        String img = this.data.getSharePages().get(position);
        Glide.with(context).load(img).placeholder(R.mipmap.item_dev_img).into(viewHolder.shareImage);
        // The avatar is made visible only when a head image URL exists; otherwise it keeps
        // whatever visibility it already had.
        if (!TextUtils.isEmpty(data.getHeadImg())) {
            viewHolder.portraitView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getHeadImg())) {
                Glide.with(context).load(data.getHeadImg())
                        .placeholder(R.mipmap.icon_personal2)
                        .error(R.mipmap.icon_personal2)
                        .into(viewHolder.portraitView);
            }
        }
        String name = data.getName();
        if (!TextUtils.isEmpty(name)) {
            viewHolder.nameView.setText(name);
        }
        // The invite code comes from the stored user profile, not from the poster data.
        String codeId = UserData.getUserDataInSP().getInviteCode();
        if (!TextUtils.isEmpty(codeId)) {
            viewHolder.recommendView.setText("邀请码: " + codeId);
        }
        // QR generation failures are caught and only logged, leaving the QR view without a new
        // bitmap.
        try {
            String codeLink = data.getCodeLink();
            Bitmap logoBitmap = QrCodeUtil.createQrCodeBitmap(codeLink, cardWidth, cardWidth);
            viewHolder.qrCodeView.setImageBitmap(logoBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int layoutId) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_card_item, viewGroup, false);
        // The helper receives each newly inflated card view before its holder is created, pairing
        // with the per-bind call in onBindViewHolder.
        cardHelper.onCreateViewHolder(viewGroup, view);
        return new CardViewHolder(view);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return sharePages.size();
    }

    /**
     * Holds the five views each card fills; they are looked up once per inflated card.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView shareImage;
        public final CircleImageView portraitView;
        public final ImageView qrCodeView;
        public final TextView nameView;
        public final TextView recommendView;

        public CardViewHolder(final View view) {
            super(view);
            shareImage = view.findViewById(R.id.imageView);
            portraitView = view.findViewById(R.id.iv_user_portrait);
            qrCodeView = view.findViewById(R.id.iv_code);
            nameView = view.findViewById(R.id.tv_user_name);
            recommendView = view.findViewById(R.id.tv_recommend_name);
        }
    }
}
