/*
 * Binds system notices to list rows with title, time, description, an optional image and a red
 * unread dot. The dot depends on two inputs. One is the server's read status. The other is
 * readList, a local set of notice numbers already read, which setReadList replaces before forcing
 * a rebind. A click on a row's detail view goes through dispatchItemClick to the
 * NoticeItemCheckListener set with setListener, if one is set. removeHtmlTags and getLineText are
 * standalone text helpers.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.orhanobut.logger.Logger;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class NoticeAdapter extends SuperAdapter<NoticeListDataRsBean.DataBean> {


    /**
     * Null until setListener is called; clicks are dropped while it is null.
     */
    private NoticeItemCheckListener listener;
    private Context context;
    /**
     * 已读消息的集合列表记录
     */
    private ArrayList<String> readList = new ArrayList<>();


    /**
     * The item list starts as null; notices are supplied later through the SuperAdapter data
     * methods.
     */
    public NoticeAdapter(Context context) {
        super(context, null, R.layout.item_news_system_ann_data);
        this.context = context;
    }

    /**
     * 去除富文本码点的方法，出错时返回空字符串
     */
    public static String removeHtmlTags(String htmlStr) {
        // Returned when matching fails; for example a null htmlStr makes matcher throw
        // NullPointerException, which is caught.
        String textStr = "";
        Pattern p_html;
        Matcher m_html;

        try {
            // Any run from '<' to the next '>' is removed; for example "<p>Hi <b>you</b></p>"
            // becomes "Hi you".
            String REGEX_HTML = "<[^>]+>";// 定义HTML标签的正则表达式
            p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            return m_html.replaceAll(""); // 过滤html标签
        } catch (Exception e) {
            e.printStackTrace();
            return textStr;
        }
    }



    /**
     * Returns the text of one laid-out line of tv, using offsets from tv's Layout, so tv must
     * already be laid out.
     */
    private String getLineText(TextView tv, int line, String meText) {

        if (tv == null || TextUtils.isEmpty(meText)) {
            return "";
        }

        // A line index greater than the line count returns an empty string instead of reading the
        // layout.
        if (line > tv.getLineCount()) {
            return "";
        } else {
            Layout layout = tv.getLayout();
            StringBuilder builder = new StringBuilder(meText);

            Logger.d("--start-${layout.getLineStart(line)}" +
                    "----end---${layout.getLineEnd(line)}");
            // The start and end offsets come from tv's layout, so they point to the right
            // characters only when meText is the text tv is showing.
            return builder.subSequence(layout.getLineStart(line), layout.getLineEnd(line)).toString();
        }
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final NoticeListDataRsBean.DataBean dataBean) {

        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.getPaint().setFakeBoldText(true);

        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_time = holder.getView(R.id.tv_time);
        AppCompatImageView imageView = holder.findViewById(R.id.iv_pic);
        final SuperTextView mSelectDetail = holder.findViewById(R.id.stv_select_detail);
        View mViewLine = holder.findViewById(R.id.v_line);
        View v_news_red_point = holder.getView(R.id.view_news_red_point);

        final String title = dataBean.getTitle();                 //标题
        String start_time = dataBean.getStartTime();               //开始时间
        final String status = dataBean.getReadStatus();                //是否已读
        final String no = dataBean.getNoticeNo();                //公告ID


        // The dot shows only when the server says unread (empty status or "0") and the notice
        // number is not in readList; any other status hides it.
        if (TextUtils.isEmpty(status) || TextUtils.equals("0", status)) {
            if (readList != null && !ListUtils.isEmpty(readList) && readList.contains(no)) {
                //若服务端返回未读，前端判断已读，紧隐藏小红点
                v_news_red_point.setVisibility(View.GONE);
            } else {
                v_news_red_point.setVisibility(View.VISIBLE);
            }
        } else {
            v_news_red_point.setVisibility(View.GONE);
        }

        tv_title.setText(title);
        tv_time.setText(start_time);


        String html = dataBean.getContent();
        tv_content.setVisibility(TextUtils.equals("1", dataBean.getPopupStyle()) ? View.GONE : View.VISIBLE);
        mViewLine.setVisibility(TextUtils.equals("3", dataBean.getPopupStyle()) ? View.VISIBLE : View.GONE);

        String str = dataBean.getDescription();

        tv_content.setText(str);

        // The image is hidden when there is no URL or popupStyle is "3"; Glide still loads into
        // the view either way.
        imageView.setVisibility(TextUtils.isEmpty(dataBean.getListImgUrl()) || TextUtils.equals(dataBean.getPopupStyle(), "3") ? View.GONE : View.VISIBLE);
        Glide.with(context).load(dataBean.getListImgUrl()).placeholder(R.mipmap.item_dev_img).into(imageView);

        // layoutPosition is captured at bind time and passed to the listener unchanged.
        mSelectDetail.setOnSuperTextViewClickListener(v -> {
            dispatchItemClick(layoutPosition, dataBean, v);
        });
    }

    /**
     * The textView argument is not used; only the position and the bean reach the listener.
     */
    private void dispatchItemClick(int position, NoticeListDataRsBean.DataBean dataBean, SuperTextView textView) {
        if (listener == null) {
            return;
        }
        listener.onItemChecked(position, dataBean);
    }


    public void setListener(NoticeItemCheckListener mOnItemToCheckListener) {
        this.listener = mOnItemToCheckListener;
    }

    /**
     * Called from the detail view's click with the bound row position and its notice bean.
     */
    public interface NoticeItemCheckListener {
        void onItemChecked(int i, NoticeListDataRsBean.DataBean dataBean);
    }


    /**
     * The caller's list is stored as is; rebinding makes onBind recheck every visible row's red
     * dot against it.
     */
    public void setReadList(ArrayList<String> readList) {
        this.readList = readList;
        notifyDataSetHasChanged();
        notifyDataSetChanged();
    }
}
