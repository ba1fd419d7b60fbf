package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.evlelor.watchcat.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Care-action sounds through a SoundPool, and the background music through a MediaPlayer.
 * KittyCareApplication builds the pool and loads soundResources into soundIds.
 */
public final class SoundManager {

    public final Context context;
    // Sound key to raw resource; the keys are the ones CareActionHandler plays.
    public final Map<String, Integer> soundResources = new HashMap<>();
    // Sound key to SoundPool id; 0 marks a sound that failed to load.
    public final Map<String, Integer> soundIds = new HashMap<>();
    public SoundPool soundPool;
    public MediaPlayer mediaPlayer;
    public boolean isLoaded;

    public SoundManager(Context context) {
        this.context = context;
        soundResources.put("eat", R.raw.eat);
        soundResources.put("play", R.raw.play);
        soundResources.put("clean", R.raw.clean);
        soundResources.put("pet", R.raw.pet);
    }

    // Plays the sound loaded under key once; an unknown or failed sound plays nothing.
    public static void play(SoundManager manager, String key) {
        Integer id = manager.soundIds.get(key);
        SoundPool pool = manager.soundPool;
        if (pool != null && id != null && id != 0) {
            pool.play(id, 1f, 1f, 1, 0, 1f);
        }
    }

    // Starts the looping background music, once; a player that cannot be made leaves it silent.
    public static void startMusic(SoundManager manager) {
        if (manager.mediaPlayer == null) {
            try {
                manager.mediaPlayer = MediaPlayer.create(manager.context, R.raw.music);
            } catch (RuntimeException e) {
                manager.mediaPlayer = null;
            }
            if (manager.mediaPlayer == null) {
                return;
            }
            manager.mediaPlayer.setLooping(true);
        }
        if (!manager.mediaPlayer.isPlaying()) {
            manager.mediaPlayer.start();
        }
    }

    public static void stopMusic(SoundManager manager) {
        MediaPlayer player = manager.mediaPlayer;
        if (player != null) {
            player.release();
        }
        manager.mediaPlayer = null;
    }
}
