/*
 * Lists in-app messages with their creation time and a plain-text body made by stripping HTML
 * tags. A red dot marks each message whose read status is not "1".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class NewsListAdapter extends SuperAdapter<StationMessageInfoListRsBean.DataBean> {
    private Context context;
    public NewsListAdapter(Context context) {
        super(context, null, R.layout.item_news_system_found_change);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, StationMessageInfoListRsBean.DataBean dataBean) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        View view = holder.getView(R.id.view_news_red_point);

        String content = dataBean.getContent();
        String sendTime = dataBean.getCreateTime();
        String read_status = dataBean.getReadStatus();
        tvTime.setText(sendTime);
        tvContent.setText(stripHtmlTags(content));
        //阅读状态
        if (TextUtils.equals("1", read_status)){
            // Only read status "1" reaches this branch; null, empty or any other value shows the
            // dot as unread.
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }

    //去除所有的html标签：
    public static String stripHtmlTags(String data) {
        // Deletes every run from "<" to the next ">"; for example, "<p>Hi <b>x</b></p>" becomes
        // "Hi x". Entities such as &amp; are left as they are, and a "<" with no closing ">" stays
        // in the text. A null input makes Pattern.matcher throw, the catch swallows it, and the
        // result is "".
        String regEx = "<[^>]+>";
        Pattern p_html = null;
        Matcher m_html = null;
        String htmlStr = "";
        try {
            p_html = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(data);
            htmlStr = m_html.replaceAll("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return htmlStr;
    }

}
