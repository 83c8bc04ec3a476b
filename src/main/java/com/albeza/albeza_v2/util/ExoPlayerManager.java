package com.albeza.albeza_v2.util;

import android.content.Context;
import android.net.Uri;

import com.albeza.albeza_v2.R;
import com.google.android.exoplayer2.n0.c_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.a_2;
import com.google.android.exoplayer2.trackselection.f_2;

public class ExoPlayerManager {

    private static final String TAG = "ExplayerNetUtil";

    private Context context;

    com.google.android.exoplayer2.source.j_2 mediaSource;
    com.google.android.exoplayer2.h0 player;

    com.google.android.exoplayer2.q0.o bandwidthMeter;
    com.google.android.exoplayer2.q0.j_2.a_2 dataSourceFactory;
    f_2.a_2 trackSelectionFactory;
    com.google.android.exoplayer2.trackselection.h_2 trackSelector;
    c_2 clock;

    private static volatile ExoPlayerManager instance;

    public ExoPlayerManager(Context context) {
        this.context = context.getApplicationContext();
        initPlayer();
    }

    public static ExoPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoPlayerManager.class) {
                if (instance == null) {
                    instance = new ExoPlayerManager(context);
                }
            }
        }
        return instance;
    }

    public static Uri loadRawResource(Context context, int resId) {
        com.google.android.exoplayer2.q0.m_2 dataSpec = new com.google.android.exoplayer2.q0.m_2(com.google.android.exoplayer2.q0.c0.g(resId));
        com.google.android.exoplayer2.q0.c0 rawResourceDataSource =
                new com.google.android.exoplayer2.q0.c0(context);
        try {
            rawResourceDataSource.a(dataSpec);
        } catch (com.google.android.exoplayer2.q0.c0.a_2 e) {
            e.printStackTrace();
        }
        Uri uri = rawResourceDataSource.f();
        return uri;
    }

    public static Uri getRawResourceUri(Context context,int rawResourceId) {
        String rawUriStr = "android.resource://" + context.getPackageName() + "/" + rawResourceId;
        Uri parse = Uri.parse(rawUriStr);
        return parse;
    }

    private void initPlayer() {
        // Create a default track selector
        bandwidthMeter = new com.google.android.exoplayer2.q0.o();
        trackSelectionFactory = new a_2.a_3(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        //定义播放器
        player = com.google.android.exoplayer2.k_2.c(context, (DefaultTrackSelector) trackSelector);
        //数据源工厂对象
        dataSourceFactory = createDataSourceFactory(context, bandwidthMeter);

        clock = new c_2();
    }


    private com.google.android.exoplayer2.q0.j_2.a_2 createDataSourceFactory(Context context, com.google.android.exoplayer2.q0.o singleton) {
        return new com.google.android.exoplayer2.q0.q_2(context,
                com.google.android.exoplayer2.r0.f0.Q(context, context.getString(R.string.app_name)),singleton);
    }
    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public com.google.android.exoplayer2.h0 getPlayer() {
        if (player == null) {
            initPlayer();
        }
        return player;
    }

    public com.google.android.exoplayer2.q0.j_2.a_2 getDataSourceFactory() {
        if (dataSourceFactory == null) {
            initPlayer();
        }
        return dataSourceFactory;
    }

    public c_2 getClock() {
        if (clock == null) {
            initPlayer();
        }
        return clock;
    }
}
