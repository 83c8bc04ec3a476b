/*
 * Plays a course video passed in through the launch bundle. initData reads the serializable
 * "coursesBean", shows its title and then calls playVideo, which sets the URI, attaches a
 * MediaController and starts playback. The views must already be bound when initData runs. Both
 * the back key and the ivBack view close the screen by calling finish.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 视频播放页
 */
@Route(path = "/home/VideoPlayAct")
public class VideoPlayAct extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean course;


    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {

    }

    private void playVideo() {
        // A missing course and an empty or null URL both take the error branch. TextUtils.isEmpty
        // treats null as empty.
        String videoUrl = course != null ? course.getVideoUrl() : null;
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.setVideoURI(Uri.parse(videoUrl));
        } else {
            // showError does not return from this method, so the controller, focus and start calls
            // below run in both branches.
            showError("视频播放失败");
        }
        //使用MediaController
        videoView.setMediaController(new MediaController(this));
        // Gives the VideoView focus so key and controller input go to it.
        videoView.requestFocus();
        //开始播放视频
        videoView.start();
        //设置播放结束时监听
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key is handled. Returning true consumes it, so the default
        // back handling never runs, and every other key goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                // The click is reported to the analytics helper after finish is requested, since
                // finish does not stop this method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initData() {
        // The bundle field comes from the base class. If the key is absent the cast gets null,
        // which both the check below and playVideo handle.
        course = (GoodsDetailsInfo.DataBean.VideoInfoBean.CoursesBean) bundle.getSerializable("coursesBean");
        if (course != null && !TextUtils.isEmpty(course.getTitle())) {
            tvTitle.setText(course.getTitle());
        }
        playVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String setTitle() {
        return "教学视频";
    }
}
