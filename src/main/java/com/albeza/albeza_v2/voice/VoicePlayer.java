/*
 * Singleton that plays voice broadcasts one after another. Each public entry point wraps its input
 * in a VoiceRequest and passes it to dispatch. dispatch queues a remote-URL playback when the bean
 * has a non-empty audioUrl; otherwise it builds raw clip names with VoiceListFactory and queues
 * their playback. Queued work runs on one executor thread. Each play method holds this instance's
 * monitor, prepares the shared ExoPlayer from ExoPlayerManager, and blocks on a CountDownLatch
 * until a listener sees the end state or an error, so a request starts only after the previous one
 * finishes. Listeners are registered once per player object and read the current latch through
 * volatile fields.
 */
package com.albeza.albeza_v2.voice;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.albeza.albeza_v2.util.ExoPlayerManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlayer {
    /**
     * Volatile, so double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile VoicePlayer instance;
    /**
     * Context from the first getInstance call; it is used for resources, the package name and
     * ExoPlayerManager.
     */
    private Context context;
    /**
     * Single thread, so queued playbacks run strictly in submission order, and a blocked await
     * holds back every later request.
     */
    private ExecutorService executor;
    /**
     * Latch of the URL playback in progress. The URL listener counts down whatever latch this
     * holds when the event arrives, which is why it is replaced before each prepare.
     */
    private volatile CountDownLatch uriLatch;
    /**
     * Player that already carries the URL listener. It is compared by identity, so a different
     * player object from ExoPlayerManager gets its own listener.
     */
    private Object uriListenerPlayer;
    /**
     * Latch of the clip-list playback in progress, swapped in before each prepare so that the
     * names listener releases the current request.
     */
    private volatile CountDownLatch namesLatch;
    private Object namesListenerPlayer;

    private VoicePlayer(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor();
    }


    /**
     * 分发
     */
    private void dispatch(final VoiceRequest builder) {
        try {
            if (builder.getPlayBean()!=null&&builder.getPlayBean().getAudioUrl()!=null&&!TextUtils.isEmpty(builder.getPlayBean().getAudioUrl())) {
                executor.execute(() -> playUriRequest(builder));
            }else{
                List<String> nameList = VoiceListFactory.buildNameList(builder);
                if (nameList == null || nameList.isEmpty()) {
                    return;
                }
                Logger.d("================executeStart:getTransAmount::"+builder.getPlayBean().getTransAmount());
                executor.execute(() -> playNameList(nameList));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turns a raw resource id into a Uri through the player's raw-resource data source. If opening
     * fails, the stack trace is printed and getUri() is still returned.
     */
    public static Uri getRawUri(Context context, int resId){
        DataSpec rawDataSource = new DataSpec(RawResourceDataSource.buildRawResourceUri(resId));
        RawResourceDataSource mediaSource = new RawResourceDataSource(context);
        try {
            mediaSource.open(rawDataSource);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        return mediaSource.getUri();
    }

    private void playUriRequest(VoiceRequest builder){
        playUri(builder);
    }

    private void playNameList(List<String> nameList){
        playNames(nameList);
    }

    private void playUri(VoiceRequest builder) {
        synchronized (this) {
            // The latch is created and published before the listener check and prepare, so an
            // early end or error event releases this request rather than a previous one.
            CountDownLatch countDownLatch = new CountDownLatch(1);//初始为1
            uriLatch = countDownLatch;
            final String url=builder.getPlayBean().getAudioUrl();
            //异步音频播放
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(url),
                    ExoPlayerManager.getInstance(context).getDataSourceFactory(),
                    ExoPlayerManager.getInstance(context).getExtractorsFactory(), null, null);

            // Set before prepare, so ExoPlayer starts as soon as the source is ready, with no
            // separate start call.
            ExoPlayerManager.getInstance(context).getPlayer().setPlayWhenReady(true); //设置准备完成后开始播放

            // The listener reads uriLatch, so it is added once per player and later calls reuse it.
            if (uriListenerPlayer != ExoPlayerManager.getInstance(context).getPlayer())
            ExoPlayerManager.getInstance(context).getPlayer().addListener(
                    new Player.EventListener() {
                        @Override
                        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                            Logger.d("=======onPlaybackParametersChanged playbackParameters:"+new Gson().toJson(playbackParameters));

                        }

                        @Override
                        public void onLoadingChanged(boolean isLoading) {
                            Logger.d("=======onLoadingChanged");

                        }

                        @Override
                        public void onPositionDiscontinuity(int reason) {
                            Logger.d("=====onPositionDiscontinuity reason:"+reason);
                        }

                        @Override
                        public void onPlayerError(ExoPlaybackException error) {
                            Logger.d("=======onPlayerError  ");
                            // Releasing the latch on error lets the blocked executor thread move
                            // on to the next queued request.
                            uriLatch.countDown();
                        }

                        @Override
                        public void onSeekProcessed() {
                            Logger.d("======onSeekProcessed :");
                        }

                        @Override
                        public void onRepeatModeChanged(int repeatMode) {
                            Logger.d("=======onRepeatModeChanged repeatMode:"+repeatMode);
                        }

                        @Override
                        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                            Logger.d("=======onShuffleModeEnabledChanged shuffleModeEnabled:"+shuffleModeEnabled);
                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            Logger.d("=======onPlayerStateChanged playbackState:"+playbackState);
                            // 4: 播放结束
                            if (playbackState == 4) {
                                uriLatch.countDown();
                            }
                        }


                        @Override
                        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                            Logger.d("=======onTimelineChanged");
                        }

                        @Override
                        public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
                            Logger.d("=======onTracksChanged");
                        }
                    });
            // Recorded after the check, so the next call on the same player object skips adding a
            // second listener.
            uriListenerPlayer = ExoPlayerManager.getInstance(context).getPlayer();
            ExoPlayerManager.getInstance(context).getPlayer().prepare(mediaSource);

            try {
                // Waiting has no time limit; the monitor and the executor thread stay held until
                // this latch is released by end or error.
                countDownLatch.await();
                // Runs while the monitor is still held, waking any thread waiting on this instance
                // once playback has finished.
                notifyAll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plays the whole clip list as one concatenated source, so the end state arrives once, after
     * the last clip. For example, ["weixin01", "tts_1", "tts_dot", "tts_5", "yuan"] sounds as five
     * back-to-back clips and releases the latch once.
     */
    private void playNames(final List<String> nameList) {
        synchronized (this) {
             CountDownLatch countDownLatch = new CountDownLatch(1);//初始为1
            namesLatch = countDownLatch;
            //连接数组
            com.google.android.exoplayer2.source.ConcatenatingMediaSource concatenatingMediaSource = new com.google.android.exoplayer2.source.ConcatenatingMediaSource();
            concatenatingMediaSource.clear();
            Logger.d("=======ExoplayerData::nameList.size()"+nameList.size());
            for (int i = 0; i < nameList.size(); i++) {
                String s = nameList.get(i);
                // getIdentifier returns 0 when no raw resource has that name; that id is still
                // passed on and added as a clip.
                int raw_id = context.getResources().getIdentifier(s,"raw",context.getPackageName());
                ExtractorMediaSource mediaSource = new ExtractorMediaSource(getRawUri(context,raw_id),
                        ExoPlayerManager.getInstance(context).getDataSourceFactory(),
                        ExoPlayerManager.getInstance(context).getExtractorsFactory(), null, null);

                // 将新的音频media实体对象放入数组中
                concatenatingMediaSource.addMediaSource(i, mediaSource);
            }

            // The listener reads namesLatch, so it is added once per player and later calls reuse it.
            if (namesListenerPlayer != ExoPlayerManager.getInstance(context).getPlayer())
            ExoPlayerManager.getInstance(context).getPlayer().addListener(
                    new Player.EventListener() {
                        @Override
                        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                            Logger.d("=======onPlaybackParametersChanged playbackParameters:"+new Gson().toJson(playbackParameters));

                        }

                        @Override
                        public void onLoadingChanged(boolean isLoading) {
                            Logger.d("=======onLoadingChanged");

                        }

                        @Override
                        public void onPositionDiscontinuity(int reason) {
                            Logger.d("=====onPositionDiscontinuity reason:"+reason);
                        }

                        @Override
                        public void onPlayerError(ExoPlaybackException error) {
                            Logger.d("=======onPlayerError  ");
                            namesLatch.countDown();
                        }

                        @Override
                        public void onSeekProcessed() {
                            Logger.d("======onSeekProcessed :");
                        }

                        @Override
                        public void onRepeatModeChanged(int repeatMode) {
                            Logger.d("=======onRepeatModeChanged repeatMode:"+repeatMode);
                        }

                        @Override
                        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                            Logger.d("=======onShuffleModeEnabledChanged shuffleModeEnabled:"+shuffleModeEnabled);
                        }

                        @Override
                        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                            Logger.d("=======onPlayerStateChanged playbackState:"+playbackState);
                            // 4: 播放结束
                            if (playbackState == 4) {
                                namesLatch.countDown();
                            }
                        }


                        @Override
                        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                            Logger.d("=======onTimelineChanged");
                        }

                        @Override
                        public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {
                            Logger.d("=======onTracksChanged");
                        }
                    });

            namesListenerPlayer = ExoPlayerManager.getInstance(context).getPlayer();
            // Here prepare comes before setPlayWhenReady; either order starts playback once the
            // concatenated source is ready.
            ExoPlayerManager.getInstance(context).getPlayer().prepare(concatenatingMediaSource);
            ExoPlayerManager.getInstance(context).getPlayer().setPlayWhenReady(true);

            try {
                // Blocks the executor thread until the names listener sees the end state or an
                // error for this latch.
                countDownLatch.await();
                notifyAll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }



        }
    }
    /**
     * Only the first call's context is stored; later arguments are ignored once the instance
     * exists.
     */
    public static VoicePlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns after queuing; playback happens later on the executor thread.
     */
    public void play(VoiceRequest voiceBuilder) {
        dispatch(voiceBuilder);
    }

    public void playBean(VoicePlayBean voicePlayBean) {
        playBeanChecked(voicePlayBean, false);
    }

    public void playBeanChecked(VoicePlayBean voicePlayBean, boolean checkNum) {
        dispatch(new VoiceRequest.Builder().withPlayBean(voicePlayBean).build());
    }

    /**
     * 播放语音金额
     */
    public void playMoney(String money, boolean checkNum) {
        dispatch(new VoiceRequest.Builder().withStart(VoiceConstants.successKey).withMoney(money).withUnit(VoiceConstants.yuanKey).withCheckNum(checkNum).build());
    }

}
