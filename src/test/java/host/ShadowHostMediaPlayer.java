package host;

import android.content.Context;
import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Host stand-in for a phone's media player made from a raw resource: Robolectric's (its ShadowMediaPlayer, which stays)
 * knows no media unless a test registers it, so MediaPlayer.create answered null for the app's raw tones. Here create
 * on a raw resource that reads as audio gives a prepared player as long as the sound (Robolectric's player then plays
 * it by the clock); anything else still answers null, as on a phone. Registered in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class ShadowHostMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    protected static MediaPlayer create(Context context, int resid) {
        Integer millis = ShadowHostSoundPool.rawAudioMillis(context, resid);
        if (millis == null) return null;
        String source = "android.resource://" + context.getPackageName() + "/" + resid;
        addMediaInfo(DataSource.toDataSource(source), new MediaInfo(millis, 0));
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(source);
            player.prepare();
            return player;
        } catch (Exception e) {
            return null;
        }
    }
}
