package app.core.net.callbacks.store;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import app.device.store.util.AppContextHolder;

/**
 * The VIP screen's horn: plays the intro sound (asset {@link #ASSET}) in a loop. The app ships no
 * such sound yet; without it the player stays silent and {@link #isPlaying()} answers false.
 */
public final class MusicPlayer {
    public static final String ASSET = "vip_horn.mp3";
    private MediaPlayer player;
    private boolean paused;

    public void start() {
        release();
        try (AssetFileDescriptor fd = AppContextHolder.getContext().getAssets().openFd(ASSET)) {
            MediaPlayer mp = new MediaPlayer();
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mp.setLooping(true);
            mp.prepare();
            mp.start();
            player = mp;
            paused = false;
        } catch (Exception e) {
            Log.w("MusicPlayer", "no horn sound: " + e);
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public void resume() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        paused = false;
    }
}
