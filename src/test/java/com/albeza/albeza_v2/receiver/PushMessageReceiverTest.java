/*
 * Feeds the push receiver JPush notification messages built here and follows a trade announcement
 * from the receiver to playback. A notification with broadcastStatus 1 makes the receiver start
 * AudioPlayExplayerService. Robolectric only records started services, so the test builds that
 * service from the recorded intent and runs its start command. RecordingPlayer, installed on the
 * application beforehand, captures the media source handed to the player, and the source's URIs
 * are mapped to raw resource names to check the spoken sequence.
 */
package com.albeza.albeza_v2.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.albeza.albeza_v2.util.RecordingPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SourceProbe;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageReceiverTest {

    /**
     * notificationExtras is a JSON string whose exParams value is itself a JSON string, holding
     * type trans and the trade data, so the receiver must parse it twice to reach the amount.
     */
    private static NotificationMessage tradePush(String broadcastStatus) throws Exception {
        JSONObject data = new JSONObject().put("pushType", "transSuccess").put("transType", "alipay")
                .put("transAmount", "88.50").put("broadcastStatus", broadcastStatus);
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = new JSONObject()
                .put("exParams", new JSONObject().put("type", "trans").put("data", data).toString()).toString();
        return message;
    }

    private static String clip(Application app, Uri uri) {
        // Each clip URI ends in a numeric resource id, which is read here to look up its entry
        // name.
        int id = Integer.parseInt(uri.getLastPathSegment());
        // An id of 0 names no resource, so it is listed as ? instead of making the resource lookup
        // throw.
        return id == 0 ? "?" : app.getResources().getResourceEntryName(id);
    }

    @Test
    public void tradePushPlaysItsAnnouncement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installed before the receiver runs, so the player that the service obtains records every
        // source it is given.
        RecordingPlayer player = RecordingPlayer.install(app);

        new PushMessageReceiver().onNotifyMessageArrived(app, tradePush("1"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioPlayExplayerService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1 run the command once, as a first start of the service would.
        Robolectric.buildService(AudioPlayExplayerService.class, started).create().startCommand(0, 1);

        // The wait is up to ten seconds; a null from poll means no source was prepared in that
        // time, and the next line reports it.
        MediaSource played = player.prepared.poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing played", played);
        // For the amount 88.50 the list reads 8, 8, the point, 5: the trailing zero is not spoken.
        List<Uri> clips = SourceProbe.uris(played);
        // the channel, each digit and the point, then the unit: every one a raw clip
        assertEquals(java.util.Arrays.asList("alipay01", "tts_8", "tts_8", "tts_dot", "tts_5", "yuan"),
                clips.stream().map(u -> clip(app, u)).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void pushWithoutBroadcastFlagStartsNoAnnouncement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With broadcastStatus 0 the receiver starts no service, so no announcement can play.
        new PushMessageReceiver().onNotifyMessageArrived(app, tradePush("0"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
