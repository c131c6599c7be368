package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import app.player.controller.VideoControllerView;
import defPackage.VideoView;

/** Photo, video, audio and document cleaning (hmedia): the parts that are in the build. */
@RunWith(RobolectricTestRunner.class)
public class MediaCleanTest {

    /** Records what the player view asks of its host screen. */
    static final class Host implements VideoView.ErrorCallback {
        int openErrors;
        int controlRequests;

        @Override
        public void onOpenError() {
            openErrors++;
        }

        @Override
        public void requestControlsVisible(boolean visible, boolean persist) {
            controlRequests++;
        }

        @Override
        public void onResume() {
        }
    }

    @Test
    public void videoPlaysPausesAndResumesFromTheControllerButtons() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(activity.getExternalFilesDir(null), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        Uri uri = Uri.parse(video.getAbsolutePath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.getApplicationContext(), uri, null),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));

        VideoView player = new VideoView(activity, null);
        VideoControllerView controller = new VideoControllerView(activity);
        Host host = new Host();
        player.setOpenFailErrorCallback(host);
        player.setMediaController(controller);
        player.setVideoPath(video.getAbsolutePath());
        activity.setContentView(player);

        // Idle: the big play button starts the player, which waits for its surface.
        assertFalse(player.isPlaying());
        controller.playButton.performClick();
        assertNotNull(player.mediaPlayer);
        assertEquals(1, host.controlRequests);
        player.surfaceTextureListener.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        ShadowLooper.idleMainLooper();
        assertEquals(0, host.openErrors);
        assertTrue("prepared and started", player.isPlaying());
        assertEquals(View.GONE, controller.playButton.getVisibility());

        // A tap on the picture pauses; the play button then resumes from the pause.
        controller.touchArea.performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, controller.playButton.getVisibility());
        controller.playButton.performClick();
        assertTrue("resumed", player.isPlaying());
        assertEquals(60_000, player.getDuration());
    }
}
