package org.byteam.superadapter;

import android.view.View;

/**
 * Stand-in for the list adapter library's item click listener (SuperAdapter's
 * OnItemClickListener).
 */
public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
