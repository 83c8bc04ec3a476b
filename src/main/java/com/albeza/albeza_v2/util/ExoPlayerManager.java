/*
 * Keeps one ExoPlayer set up with an adaptive track selector, a default data source factory and
 * default extractors, shared across the app through a lazily created singleton. initPlayer builds
 * all of these together, so a later getPlayer call undoes release, which drops only the player.
 * The stored context is the application context, so the singleton holds no Activity. Two static
 * helpers turn a raw resource id into a playable Uri.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.net.Uri;

import com.albeza.albeza_v2.R;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;

public class ExoPlayerManager {

    private static final String TAG = "ExplayerNetUtil";

    private Context context;

    com.google.android.exoplayer2.source.ConcatenatingMediaSource mediaSource;
    com.google.android.exoplayer2.SimpleExoPlayer player;

    com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter;
    com.google.android.exoplayer2.upstream.DataSource.Factory dataSourceFactory;
    TrackSelection.Factory trackSelectionFactory;
    com.google.android.exoplayer2.trackselection.TrackSelector trackSelector;
    DefaultExtractorsFactory extractorsFactory;

    /**
     * volatile lets the double-checked lock in getInstance hand out a fully built instance.
     */
    private static volatile ExoPlayerManager instance;

    public ExoPlayerManager(Context context) {
        this.context = context.getApplicationContext();
        initPlayer();
    }

    /**
     * Only the first caller's context is used; once the instance exists, later arguments are
     * ignored.
     */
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

    /**
     * Opens the raw resource through a RawResourceDataSource and returns the Uri that source
     * reports; if the open fails, the error is only printed.
     */
    public static Uri loadRawResource(Context context, int resId) {
        com.google.android.exoplayer2.upstream.DataSpec dataSpec = new com.google.android.exoplayer2.upstream.DataSpec(com.google.android.exoplayer2.upstream.RawResourceDataSource.buildRawResourceUri(resId));
        com.google.android.exoplayer2.upstream.RawResourceDataSource rawResourceDataSource =
                new com.google.android.exoplayer2.upstream.RawResourceDataSource(context);
        try {
            rawResourceDataSource.open(dataSpec);
        } catch (com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        Uri uri = rawResourceDataSource.getUri();
        return uri;
    }

    public static Uri getRawResourceUri(Context context,int rawResourceId) {
        String rawUriStr = "android.resource://" + context.getPackageName() + "/" + rawResourceId;
        Uri parse = Uri.parse(rawUriStr);
        return parse;
    }

    private void initPlayer() {
        // Create a default track selector
        bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        //定义播放器
        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context, (DefaultTrackSelector) trackSelector);
        //数据源工厂对象
        dataSourceFactory = createDataSourceFactory(context, bandwidthMeter);

        extractorsFactory = new DefaultExtractorsFactory();
    }


    /**
     * The user agent is built from the app_name string, and the bandwidth meter is passed in so
     * that it also measures the data these sources load.
     */
    private com.google.android.exoplayer2.upstream.DataSource.Factory createDataSourceFactory(Context context, com.google.android.exoplayer2.upstream.DefaultBandwidthMeter singleton) {
        return new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context,
                com.google.android.exoplayer2.util.Util.getUserAgent(context, context.getString(R.string.app_name)),singleton);
    }
    /**
     * Stops and releases only the player and keeps the factories; the next getPlayer call runs
     * initPlayer again and replaces every component, including the track selector.
     */
    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public com.google.android.exoplayer2.SimpleExoPlayer getPlayer() {
        if (player == null) {
            initPlayer();
        }
        return player;
    }

    public com.google.android.exoplayer2.upstream.DataSource.Factory getDataSourceFactory() {
        if (dataSourceFactory == null) {
            initPlayer();
        }
        return dataSourceFactory;
    }

    public DefaultExtractorsFactory getExtractorsFactory() {
        if (extractorsFactory == null) {
            initPlayer();
        }
        return extractorsFactory;
    }
}
