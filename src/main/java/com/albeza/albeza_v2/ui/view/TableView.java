/*
 * Flattens a header array and data rows into one list of strings, which a RecyclerView adapter
 * shows one cell per string in a GridLayoutManager whose span count is the header length.
 * setHeader and setContent only store references. Nothing changes on screen until refreshTable
 * rebuilds the cell list, installs a matching layout manager and notifies the adapter.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格: 表头一行加若干数据行, 按列数铺成网格, 每格一个文字; 边框由 TableViewDivider 画。
 */
public class TableView extends RecyclerView {
    /**
     * Recomputed by refreshTable and stays 1 until the first refresh.
     */
    int columnCount = 1;
    float tv_padding = 8;
    boolean tv_headersOnTop = true;
    int tv_header_borders_color = Color.parseColor("#DCDFE8");
    int tv_header_background_color = Color.parseColor("#E9EDF5");
    int tv_data_borders_color = Color.parseColor("#DCDFE8");
    int tv_data_background_color = Color.WHITE;

    private String[] header = new String[0];
    private List<String[]> content = new ArrayList<>();
    /**
     * Row-major cell texts that CellAdapter reads directly; cleared and refilled on every refresh.
     */
    private final List<String> cells = new ArrayList<>();

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new TableViewDivider(this));
        setAdapter(new CellAdapter());
    }

    public TableView setHeader(String[] header) {
        this.header = header == null ? new String[0] : header;
        return this;
    }

    public TableView setContent(List<String[]> content) {
        this.content = content == null ? new ArrayList<String[]>() : content;
        return this;
    }

    /** 按表头的列数重新铺表格; 数据行缺的格子留空 */
    public void refreshTable() {
        // An empty header still gives one column, so each data row then contributes only its first
        // value. Example: header {A,B,C} with row {x,y} gives cells A,B,C,x,y,"", and a row with
        // four values loses its fourth.
        columnCount = Math.max(1, header.length);
        cells.clear();
        for (String h : header) {
            cells.add(h);
        }
        for (String[] row : content) {
            for (int i = 0; i < columnCount; i++) {
                cells.add(i < row.length ? row[i] : "");
            }
        }
        // A new manager on each refresh makes the span count follow the current header length.
        setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        getAdapter().notifyDataSetChanged();
    }

    private class CellAdapter extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_cell, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
            // cell text lives in the view with id title.
            return new ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(cells.get(position));
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
