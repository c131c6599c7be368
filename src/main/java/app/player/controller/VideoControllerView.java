/*
 * Draws a media player's overlay controls (cover image, big play button, play/pause toggle, seek
 * bar, elapsed and total time) and passes taps and seeks on to a MediaPlayerControl supplied
 * through setVideoPlayer. The player side pushes numeric states into setControllerState, which
 * switches visibility per state and starts or stops a self-rescheduling progress loop on the
 * handler. That loop polls the player every 500 ms and mirrors position and buffering onto the bar
 * as 0–100 percentages. setVideoPlayer must be called before any tap, seek, progress tick or state
 * 5, since each of them reads player.
 */
package app.player.controller;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;

import app.codec3.StringDecoder;
import com.selmelor.yxgjercts.R;
import com.bumptech.glide.Glide;
import app.util.toast.JsonUtil;

public class VideoControllerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    
    public ImageView coverImage;
    public LinearLayout controlLayout;
    public ImageView playButton;
    public FrameLayout touchArea;
    public TextView timeText;
    public TextView durationText;
    public SeekBar seekBar;
    public ImageView playPauseBtn;
    public View bottomShade;
    /**
     * Kept for inflating the layout and for Glide loads.
     */
    public Context context;
    public MediaPlayerControl player;
    /**
     * When true, loadCover and states 0, 2, 4 and 5 leave the big play button as it is instead of
     * showing it.
     */
    public boolean isAudio;
    /**
     * Created on the constructing thread, so progress ticks run on that thread's looper.
     */
    public Handler handler = new Handler();
    /**
     * Last fade started by setBottomVisible, kept so cancelFadeAnimation can stop it.
     */
    public ObjectAnimator fadeAnimator;
    
    // Progress update runnable
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposts itself after each update, so once started the loop ticks every 500 ms until
            // stopProgressUpdates removes it.
            startProgressUpdates();
        }
    };
    
    public VideoControllerView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }
    
    /**
     * Must run before any other method, because every view field stays null until these lookups;
     * the bottom shade only reaches onClick's visibility toggle, never play or pause.
     */
    public final void initViews() {
        inflate(context, R.layout.video_controller, this);
        
        coverImage = findViewById(R.id.cover_image);
        bottomShade = findViewById(R.id.bottom_shade);
        bottomShade.setOnClickListener(this);
        
        timeText = findViewById(R.id.time_text);
        durationText = findViewById(R.id.duration_text);
        seekBar = findViewById(R.id.seek_bar);
        playPauseBtn = findViewById(R.id.play_pause_btn);
        controlLayout = findViewById(R.id.control_layout);
        playButton = findViewById(R.id.play_button);
        touchArea = findViewById(R.id.touch_area);
        
        playButton.setOnClickListener(this);
        playPauseBtn.setOnClickListener(this);
        touchArea.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }
    
    public void setAudio(boolean isAudio) {
        this.isAudio = isAudio;
    }
    
    /**
     * Shows the cover and, for video, the play button, then loads the local file at path into the
     * cover; returns this so calls can chain.
     */
    public VideoControllerView loadCover(String path) {
    	coverImage.setVisibility(VISIBLE);
    	if (!isAudio) {
    		 playButton.setVisibility(VISIBLE);
    	}
    	Glide.with(context).load(Uri.fromFile(new File(path))).into(coverImage);
        return this;
    }
    
    public void hideCover() {
        if (coverImage != null) {
        	coverImage.setVisibility(GONE);
        }
    }
    
    public void setControllerState(int state) {
        // Every state starts with the touch area unclickable; only states 3 and 4 make it
        // clickable again.
        touchArea.setClickable(false);
        
        // States that break out of the switch also stop the progress updates
        switch (state) {
            case -1:
            	coverImage.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
                
            case 0:
            	coverImage.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(GONE);
                if (!isAudio) {
                	playButton.setVisibility(VISIBLE);
                }
                break;
                
            case 1:
            	coverImage.setVisibility(View.VISIBLE);
                controlLayout.setVisibility(GONE);
                playButton.setVisibility(GONE);
                playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                return;
                
            case 2:
            	coverImage.setVisibility(View.VISIBLE);
                if (!isAudio) {
                	playButton.setVisibility(VISIBLE);
                }
                playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                controlLayout.setVisibility(GONE);
                // The only state that starts the progress loop; returning skips the stop below.
                startProgressUpdates();
                return;
                
            case 3:
            	touchArea.setClickable(true);
                playButton.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
                return;
                
                
            case 4:
            	// Registering the listener again also marks the area clickable, undoing the reset
            	// above.
            	touchArea.setOnClickListener(this);
                coverImage.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                if (!isAudio) {
                	playButton.setVisibility(VISIBLE);
                }
                playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                return;
                
            case 5:
            	coverImage.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                if (!isAudio) {
                	playButton.setVisibility(VISIBLE);
                }
                // Pins the time to the full duration and the bar to 100, then breaks so the loop
                // stops and no later tick overwrites them.
                timeText.setText(JsonUtil.formatDuration(player.getDuration()));
                seekBar.setProgress(100);
                break;
                
            case 6:
            	coverImage.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                playButton.setVisibility(GONE);
                playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
                return;
                
            case 7:
            	coverImage.setVisibility(GONE);
                playButton.setVisibility(GONE);
                controlLayout.setVisibility(GONE);
                playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
                return;

            // Unknown states change nothing and leave the progress loop as it was.
            default:
                return;
        }
        stopProgressUpdates();
    }
    
    public void setDurationText(int duration) {
        if (durationText != null) {
        	durationText.setText(JsonUtil.formatDuration(duration));
        }
    }
    
    public void setVideoPlayBtnImg(boolean isPlaying) {
        if (isPlaying) {
        	playPauseBtn.setImageResource(android.R.drawable.ic_media_pause);
        } else {
        	playPauseBtn.setImageResource(android.R.drawable.ic_media_play);
        }
    }
    
    public void setVideoPlaySeekBarProgress(int progress) {
    	// Expects the same 0–100 scale that updateProgress and onStopTrackingTouch use.
    	seekBar.setProgress(progress);
    }
    
    public void setVideoPlayTimePosition(int position) {
        timeText.setText(JsonUtil.formatDuration(position));
    }
    
    public void setVideoPlayer(MediaPlayerControl mediaPlayerControl) {
        player = mediaPlayerControl;
    }
    
    @Override
    public void onClick(View v) {
    	// Any tap, the bottom shade included, first shows the controls when paused and hides them
    	// when playing, passing the same flag for auto-hide.
    	boolean showControls = !player.isPlaying();
    	player.setControlsVisible(showControls, showControls);
        if (v == playPauseBtn || v == playButton || v == touchArea) {
            if (player.isPlaying()) {
            	player.pause();
            } else {
                // For an uninitialized player: still loading means prepare and wait for the next
                // tap; stalled or completed means release and start over; any other state ignores
                // the tap.
                if (!player.isInitialized()) {
                    if (player.isLoading()) {
                    	player.prepare();
                    	return;
                    } else if (player.isStalled() || player.isCompleted()) {
                    	player.release();
                    } else
                    	return;
                }
                player.start();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Prepares first when loading or in error, then seeks anyway.
        if (player.isLoading() || player.isError()) {
        	player.prepare();
        }
        final int duration = player.getDuration();
        // Maps the 0–100 bar back onto the duration: duration 120000 and progress 25 give 30000.
        int newPosition = (int) (duration * seekBar.getProgress() / 100f);
        player.seekTo(newPosition);
    }
    
    public void setBottomVisible(boolean visible) {
        if (visible) {
            // Fades in only when the shade was not already visible, animating the float property
            // named by the decoded string from 0 to 0.7 over 200 ms; hiding is immediate and
            // unanimated.
            if (bottomShade.getVisibility() != View.VISIBLE) {
                bottomShade.setVisibility(View.VISIBLE);
                fadeAnimator = ObjectAnimator.ofFloat(bottomShade, StringDecoder.decode("AgAVCQ8="), 0f, 0.7f);
                fadeAnimator.setDuration(200);
                fadeAnimator.start();
            }
        } else {
        	bottomShade.setVisibility(View.INVISIBLE);
        }
    }
    
    public void cancelFadeAnimation() {
        // Does nothing when no fade has run or the last one already finished.
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
        }
    }
    
    public void startProgressUpdates() {
        // Only schedules the first tick; the runnable keeps itself going.
        handler.postDelayed(progressUpdater, 500);
    }
    
    public void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }
    
    public final void updateProgress() {
        // 更新进度条和时间显示
        final int position = player.getCurrentPosition();
        final int duration = player.getDuration();
        
        // A zero duration returns before the division, leaving bar and texts at their last values.
        if (duration == 0) return;
        
        int bufferPercent = player.getBufferPercentage();
        // Buffer percentage goes straight to the secondary progress on the same 0–100 scale.
        seekBar.setSecondaryProgress(bufferPercent);
        
        // Percent of duration: position 30000 of 120000 gives 25.
        int progress = (int) (100f * position / duration);
        seekBar.setProgress(progress);
        
        timeText.setText(JsonUtil.formatDuration(position));
        durationText.setText(JsonUtil.formatDuration(duration));
    }
    
    /** The first video frame is on screen: the cover gives way to the picture. */
    public void onVideoRenderingStart() {
        hideCover();
    }

    /** The player view left the window: no more progress updates or fades. */
    public void onPlayerDetached() {
        stopProgressUpdates();
        cancelFadeAnimation();
    }

    /** The player was released: updates stop and the bar and time go back to the start. */
    public void onPlayerReleased() {
        stopProgressUpdates();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        timeText.setText(JsonUtil.formatDuration(0));
    }

    // 媒体控制接口
    public interface MediaPlayerControl {
		boolean isInitialized();
		boolean isLoading();
		boolean isPlaying();
		boolean isError();
		void setControlsVisible(boolean isVisible, boolean setAutoHide);
		boolean isStalled();
		void prepare();
		void release();
		void seekTo(int newPosition);
		boolean isCompleted();
		int getDuration();
		int getBufferPercentage();
		void start();
		void pause();
		int getCurrentPosition();
    }
}
