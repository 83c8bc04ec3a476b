/*
 * Shows device course videos as a single group of child rows with no headers or footers, each row
 * holding a cover image and a title. All courses live in one internal list, which addAll, setList
 * and removeAll change in place, each followed by a full refresh; getDatas and getList both return
 * that same list. Tapping a row hands its course to the VideoClickListener given in the
 * constructor.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:设备课程--adapter
 */
public class VideoCourseAdapter extends GroupedRecyclerViewAdapter {

    private CustomDialog customDialog;

    private VideoClickListener clickListener; // 点击回调

    public VideoCourseAdapter(Context context, VideoClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    private List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> courses = new ArrayList<>();

    public void addAll(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        if (subDatas != null) {
            courses.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        // With a single group, groupPosition is ignored and childPosition indexes the course list
        // directly.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return courses.size();
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getDatas() {
        return courses;
    }

    public List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> getList() {
        return courses;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Header and footer layouts return 0 alongside hasHeader and hasFooter returning false,
        // which keep headers and footers out of the list.
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_dev_dates_video;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course = courses.get(childPosition);
        RelativeLayout rl_video_container = (RelativeLayout) holder.get(R.id.rl_video_view);
        ImageView iv_video_cover = (ImageView) holder.get(R.id.il_video_view);
        TextView tv_video_title = (TextView) holder.get(R.id.tv_video_name);

        // No image request is made when the cover URL is null or empty; the image view keeps
        // whatever it last displayed.
        if (!TextUtils.isEmpty(course.getCoverImg())) {
            Glide.with(mContext)
                    .load(course.getCoverImg())
                    .into(iv_video_cover);
        }

        tv_video_title.setText(course.getTitle());

        // The course is captured per bind, so a tap reports the course that was bound to that row.
        rl_video_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCourseClick(course);
            }
        });
    }

    @Override
    public void removeAll() {
        courses.clear();
        notifyDataSetChanged();
    }

    public void setList(List<GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean> subDatas) {
        // A null argument leaves the current courses unchanged; otherwise the contents are
        // replaced in place.
        if (subDatas != null) {
            courses.clear();
            courses.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    /**
     * Because the interface also extends View.OnClickListener, an implementer must provide
     * onClick(View) as well as onCourseClick.
     */
    public interface VideoClickListener extends View.OnClickListener {
        void onCourseClick(GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course);
    }

}
