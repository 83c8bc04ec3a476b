/*
 * Plays a voice announcement for a payment push and also holds a path that queues bundled audio
 * clips. onStartCommand reads a JSON string from the "data" extra and parses it into JPush with
 * Gson. When the data bean's broadcastStatus is "1", it fills a VoicePlayBean with the formatted
 * amount, the types, the status and the audio URL, and hands the bean to the VoicePlayer
 * singleton. prepareNameList turns the first entries of the three parallel lists into clip names.
 * buildPlayQueue then loads those clips from raw resources into one concatenated source on the
 * shared ExoPlayerManager player and starts playback.
 */
package com.albeza.albeza_v2.receiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.presenter.info.InfoPresenter;
import com.albeza.albeza_v2.util.MoneyUtils;
import com.albeza.albeza_v2.util.StringSplitter;
import com.albeza.albeza_v2.util.ExoPlayerManager;
import com.albeza.albeza_v2.voice.VoicePlayBean;
import com.albeza.albeza_v2.voice.VoicePlayer;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioPlayExplayerService extends Service {
    private static final String TAG = InfoPresenter.class.getSimpleName();
    /**
     * Playback cursor; no shown method reads or changes it.
     */
    private int position = 0;
    /**
     * Parallel lists: prepareNameList reads only index 0 of each, so all three must hold at least
     * one entry before it runs, or get(0) throws IndexOutOfBoundsException.
     */
    private List<String> dataList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    private List<String> channelList = new ArrayList<>();
    /**
     * Stays null until prepareNameList assigns it, and buildPlayQueue dereferences it, so
     * buildPlayQueue must run after prepareNameList.
     */
    private List<String> nameList;
    private boolean prepared = false;

    //准备播放列表
    private void buildPlayQueue() {
        //新建ConcatenatingMediaSource，想当于一个播放队列，MediaSource的实现类之一，
        // 通过它把所有的音频组成一个播放队列
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        //清除掉当前播放队列
        concatenatingMediaSource.clear();
        // The size logged here is the number of clips about to be queued, including any channel
        // prefix and the trailing "yuan".
        Logger.d("=======ExoplayerData::nameList.size()"+nameList.size());
        // Each name takes the queue index equal to its list index, so clips play in list order.
        for (int i = 0; i < nameList.size(); i++) {
            //nameList 存放了所有音频的名称（不带后缀）
            String name = nameList.get(i);
            // getIdentifier returns 0 when no raw resource has this name, so the name list must
            // use the exact raw file names without extensions.
            int minIndex = getResources().getIdentifier(name, "raw", getPackageName());
            //ExtractorMediaSource 是MediaSource 的实现类之一 根据 uri 加载音频文件
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(getRawResourceUri(getApplicationContext(), minIndex), ExoPlayerManager.getInstance(getApplicationContext()).getDataSourceFactory(), ExoPlayerManager.getInstance(getApplicationContext()).getExtractorsFactory(), null, null);
            //加入播放队列
            concatenatingMediaSource.addMediaSource(i, mediaSource);
        }

        //播放准备
        ExoPlayerManager.getInstance(getApplicationContext()).getPlayer().prepare(concatenatingMediaSource);
        //开始播放
        ExoPlayerManager.getInstance(getApplicationContext()).getPlayer().setPlayWhenReady(true);
    }

    /**
     * Turns a raw resource id into a URI the extractor source can load, by opening a
     * RawResourceDataSource on it and returning the URI the data source reports.
     */
    public static Uri getRawResourceUri(Context context, int rawResourceId) {
        // buildRawResourceUri wraps the id in ExoPlayer's raw resource URI scheme so the data
        // source can resolve it.
        DataSpec dataSpec = new DataSpec(RawResourceDataSource.buildRawResourceUri(rawResourceId));
        RawResourceDataSource dataSource = new RawResourceDataSource(context);
        try {
            // Opening resolves the id to the packaged file. A failure is only printed, and
            // getUri's result is still returned.
            dataSource.open(dataSpec);
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            e.printStackTrace();
        }
        return dataSource.getUri();
    }




    //把字符串切割成需要用到的音频文件名称组
    private void prepareNameList(){
        // The first amount string is split with an empty separator into clip names. Later code
        // inserts into the result, so the returned list must be mutable.
        nameList = StringSplitter.split(dataList.get(0), "");
        // status and channel are compared with equals on the receiver, so both first entries must
        // be non-null.
        String status = statusList.get(0);
        String channel = channelList.get(0);

        // Worked example: status "transSuccess" with channel "weixin" gives ["weixin01", split
        // names..., "yuan"]. An unrecognised channel gets only the trailing "yuan", and
        // "transCancel" gets "qx" in front plus "yuan" at the end. Any other status leaves the
        // split names unchanged.
        if (status.equals("transSuccess")){
            if (channel.equals("alipay")) {
                nameList.add(0, "alipay01");
            } else if (channel.equals("weixin")) {
                nameList.add(0, "weixin01");
            } else if (channel.equals("ylcode")) {
                nameList.add(0, "ysfpay01");
            }
            nameList.add("yuan");
        } else if (status.equals("transCancel")){
            nameList.add(0, "qx");
            nameList.add("yuan");
        }
        // Set before the queue is built, so it is already true even if building the queue throws.
        prepared = true;
         //准备播放列表
        buildPlayQueue();
    }
    /**
     * The service is used only through startService, so binding yields no interface.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger.d("onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    @Override
    public void onDestroy() {
        Logger.d("onBind()");
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The tracking helper runs before any checks, so each start is recorded even when the
        // payload is then rejected.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if (intent != null) {

            String strDara= intent.getStringExtra("data");
            // A missing or empty "data" extra ends the command without parsing or playback.
            if (TextUtils.isEmpty(strDara)){
                return super.onStartCommand(intent, flags, startId);
            }

            try {
                // Parsing with JSONObject first checks the string is valid JSON. Malformed text
                // throws JSONException, which the catch below logs. The re-serialised text is what
                // Gson maps onto JPush.
                JSONObject jSONObject = new JSONObject(strDara);
                String jsonStr = jSONObject.toString();
                //使用 GSON 进行解析
                Gson gson = new Gson();
                JPush mJPush = gson.fromJson(jsonStr, JPush.class);

                // getData() or any of its fields can be null. A null data bean plays nothing.
                JPush.DataBean dataBean = mJPush.getData();
                if (dataBean == null) {
                    return super.onStartCommand(intent, flags, startId);
                }
                String transAmount = dataBean.getTransAmount();
                // The raw amount is reformatted by MoneyUtils before it goes into either bean, so
                // VoicePlayer receives the formatted value.
                transAmount=MoneyUtils.formatAmount(transAmount);

                String pushType = dataBean.getPushType();
                String transType = dataBean.getTransType();

                String broadcastStatus = dataBean.getBroadcastStatus();  //为"1"时播放语音
                String audioUrl = dataBean.getAudioUrl();  //语音播报url

                // Comparing from the literal side means a null broadcastStatus simply skips
                // playback instead of throwing.
                if (  "1".equals(broadcastStatus)) {

                    // Both branches build the same bean. The only difference is that a non-empty
                    // URL is URL-decoded first, for example "%2F" becomes "/" and "+" becomes a
                    // space. A null or empty URL is passed through as is.
                    if (dataBean.getAudioUrl() != null && !TextUtils.isEmpty(audioUrl)) {
                        // 解码  audioUrl
                        String url = URLDecoder.decode(audioUrl);
                        VoicePlayBean bean=new VoicePlayBean();
                        bean.setTransAmount(transAmount);
                        bean.setTransType(transType);
                        bean.setPushType(pushType);
                        bean.setBroadcastStatus(broadcastStatus);
                        bean.setAudioUrl(url);
                        VoicePlayer.getInstance(getApplicationContext()).playBean(bean);
                    } else {
                        VoicePlayBean bean=new VoicePlayBean();
                        bean.setTransAmount(transAmount);
                        bean.setTransType(transType);
                        bean.setPushType(pushType);
                        bean.setBroadcastStatus(broadcastStatus);
                        bean.setAudioUrl(audioUrl);
                        VoicePlayer.getInstance(getApplicationContext()).playBean(bean);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d("parseMessage========e.printStackTrace():" + e.toString());
            }

        }
        // Every path ends with Service's default start mode, including a null intent, which
        // happens when the system restarts the service.
        return super.onStartCommand(intent, flags, startId);
    }

}
