/*
 * Draws grid lines between TableView cells by padding each cell's container, so its border-colored
 * background shows around the title, instead of filling outRect. Cells run row by row with
 * columnCount per row. Only the first row and first column get top and left padding, so inner
 * edges are not doubled, and the first row can take header colors.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;

/**
 * Description: Item之间分割线绘制
 */
public class TableViewDivider extends RecyclerView.ItemDecoration {

    private TableView tableView;

    public TableViewDivider(TableView tableView) {
        super();
        this.tableView = tableView;
    }

    public static float convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Scales by densityDpi/160 and rounds. For example, 1 dp at 480 dpi gives 3 px.
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) ;
        // Position in row-major order. For example, with columnCount 3, position 4 is in row 1,
        // column 1.
        int column = position % tableView.columnCount;

        final View container = view.findViewById(R.id.container);
        final TextView title = view.findViewById(R.id.title);

        boolean drawLeft;
        boolean drawTop;

        int borders = (int) convertDpToPixel(1);
        int padding = (int) convertDpToPixel(tableView.tv_padding);

        drawLeft = column == 0;
        drawTop = position < tableView.columnCount;

        // Every cell gets half a border on its right and bottom. With borders of 3 px, half is 1
        // px by integer division, and at 160 dpi borders is 1, so half is 0.
        container.setPadding(drawLeft ? borders/2 : 0, drawTop ? borders/2 : 0, borders/2, borders/2);

        // Header colors apply only to the first row, and only when tv_headersOnTop is set.
        boolean isHeader = tableView.tv_headersOnTop ? position < tableView.columnCount : false;
        if (isHeader) {
            container.setBackgroundColor(tableView.tv_header_borders_color);
            title.setBackgroundColor(tableView.tv_header_background_color);
        } else {
            container.setBackgroundColor(tableView.tv_data_borders_color);
            title.setBackgroundColor(tableView.tv_data_background_color);
        }

        // A hidden title keeps its padding unchanged.
        if (title.getVisibility() == View.VISIBLE) {
            title.setPadding(0, padding, 0, padding);
        }
    }

}
