/*
 * Application entry point that builds the shared CatPreferences and SoundManager when the process
 * starts. It publishes itself through the static instance. It then fills the SoundManager's pool
 * and sound-id map once, guarded by isLoaded. onTerminate releases the pool and player and resets
 * those fields, so the loading step could run again.
 */
package com.evlelor.watchcat;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import app.audio.SoundManager;
import app.data.CatPreferences;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class KittyCareApplication extends Application {

    /**
     * This field is assigned in onCreate and stays null until the application object has been
     * created.
     */
    public static KittyCareApplication instance;
    public CatPreferences catPrefs;
    public SoundManager audioManager;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns audioManager.
     * The throw null after it is never reached.
     */
    public final SoundManager getAudioManager() {
        SoundManager sm = audioManager;
        if (sm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        return sm;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        catPrefs = new CatPreferences(this);
        audioManager = new SoundManager(this);
        SoundManager sm = getAudioManager();
        Map<String, Integer> soundIds = sm.soundIds;
        // When isLoaded is already true, the existing pool and ids are kept and nothing is
        // reloaded.
        if (!sm.isLoaded) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            // At most five streams play at once. The game usage and sonification content type
            // describe these sounds to the audio system.
            sm.soundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(attributes).build();
            for (Map.Entry<String, Integer> entry : sm.soundResources.entrySet()) {
                String key = entry.getKey();
                int resId = entry.getValue().intValue();
                try {
                    SoundPool pool = sm.soundPool;
                    // load returns a sound id at once, with priority 1. If soundPool is null, the
                    // key is mapped to 0 instead.
                    soundIds.put(key, pool != null ? pool.load(sm.context, resId, 1) : 0);
                } catch (Exception e) {
                    // A sound that fails to load is stored with id 0
                    soundIds.put(key, 0);
                }
            }
            sm.isLoaded = true;
        }
    }

    @Override
    public final void onTerminate() {
        // Android calls onTerminate only in emulated process environments, not on production
        // devices, so this cleanup may never run there.
        super.onTerminate();
        SoundManager sm = getAudioManager();
        SoundPool pool = sm.soundPool;
        if (pool != null) {
            pool.release();
        }
        sm.soundPool = null;
        MediaPlayer player = sm.mediaPlayer;
        if (player != null) {
            player.release();
        }
        sm.mediaPlayer = null;
        sm.soundIds.clear();
        // Clearing soundIds and resetting isLoaded after the releases lets a later load start
        // again from an empty map.
        sm.isLoaded = false;
    }
}
