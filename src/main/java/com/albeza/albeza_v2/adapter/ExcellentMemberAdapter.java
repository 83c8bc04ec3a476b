/*
 * Adapter that shows one row per string in the list, using whatever layout id the caller passes
 * in.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ExcellentMemberAdapter extends SuperAdapter<String> {
    public ExcellentMemberAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, String bean) {
        // The string itself is not displayed; the title is a fixed label followed by this row's
        // layout position.
        holder.setText(R.id.tv_title,"优秀会员"+layoutPosition);
    }
}
