package l.b.a;

import android.view.View;

/**
 * Stand-in for the list adapter library's item click listener (SuperAdapter's
 * OnItemClickListener) under its shortened name l.b.a.l_2: R1 is onItemClick.
 */
public interface l_2 {
    void R1(View itemView, int viewType, int position);
}
