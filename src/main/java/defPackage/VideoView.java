/*
 * A frame layout that plays one video URI with MediaPlayer on a TextureView and keeps an attached
 * VideoControllerView in step. start() sets pendingStart, creates the player and texture view and
 * attaches the container; when the texture's surface becomes available, openVideo() sets the data
 * source and surface and prepares asynchronously, and the prepared listener sizes the view and
 * starts playback. The player listeners and the control methods write mCurrentState, most of them
 * push it to the controller through updateControllerState(), and the controller reads it back
 * through the MediaPlayerControl methods. ErrorCallback receives open failures, control-visibility
 * requests and resume notices, and release() returns everything to idle.
 */
package defPackage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Map;

import app.player.controller.VideoControllerView;

public class VideoView extends FrameLayout implements VideoControllerView.MediaPlayerControl {

    ////播放状态
    //错误
    private static final int STATE_ERROR = -1;
    //空闲
    private static final int STATE_IDLE = 0;
    //准备开始
    private static final int STATE_PREPARING = 1;
    //准备完成
    private static final int STATE_PREPARED = 2;
    //正在播放
    private static final int STATE_PLAYING = 3;
    //暂停
    private static final int STATE_PAUSED = 4;
    //播放完成
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    //播放中缓冲
    private static final int STATE_BUFFERING_PLAYING = 6;
    //暂停中缓冲
    private static final int STATE_BUFFERING_PAUSED = 7;

    /**
     * Holds one of the STATE_ constants above; the raw integer is what setControllerState hands to
     * the controller.
     */
    public int mCurrentState = STATE_IDLE;
    public int videoWidth;
    public int videoHeight;
    public Uri videoUri = null;
    public MediaPlayer mediaPlayer = null;
    public Context context;
    public FrameLayout rootLayout;
    public RelativeLayout textureContainer;
    public TextureView textureView = null;
    public SurfaceTexture surfaceTexture = null;
    public VideoControllerView mediaController;
    public Map<String, String> headers;
    /**
     * Set by start() so the next surface-available callback opens the video; that callback clears
     * it whichever branch it takes.
     */
    public boolean pendingStart = false;
    public ErrorCallback errorCallback;
    //缓冲百分比
    public int bufferPercent;

    ///生命周期
    public VideoView(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be stored before initRootLayout(), which builds the black root layout with this
        // context.
        this.context = context;
        initRootLayout();
    }

    ///事件监听
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every event so ancestors such as scrolling containers leave gestures to this
        // view and its controller.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            mCurrentState = STATE_PREPARED;

            updateControllerState();

            videoWidth = mediaPlayer.getVideoWidth();
            videoHeight = mediaPlayer.getVideoHeight();
            int width = getDeviceWidth();
            // Scales height to the video aspect ratio at full device width, e.g. 1280x720 on a
            // 1080 px wide screen gives 720*1080/1280 = 607 after integer division; if either
            // video dimension is 0 the full device height is used.
            int height = videoWidth != 0 && videoHeight != 0 ? height = videoHeight * width / videoWidth : getDeviceHeight();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureView.setLayoutParams(layoutParams);
            // Checks the field rather than the callback argument, so playback is not started if
            // release() has already cleared the player.
            if (VideoView.this.mediaPlayer != null) {
                VideoView.this.mediaPlayer.start();
                mCurrentState = STATE_PLAYING;

                updateControllerState();
            }
        }
    };

    public final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int i1) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    // Remembers whether buffering began while paused so BUFFERING_END can restore
                    // the matching state.
                    if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_BUFFERING_PAUSED) {
                        mCurrentState = STATE_BUFFERING_PAUSED;
                    } else {
                        mCurrentState = STATE_BUFFERING_PLAYING;
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    // Only the two buffering states are mapped back; any other current state is
                    // left as it is.
                    if (mCurrentState==STATE_BUFFERING_PLAYING){
                        mCurrentState=STATE_PLAYING;
                    }
                    if (mCurrentState==STATE_BUFFERING_PAUSED){
                        mCurrentState=STATE_PAUSED;
                    }
                    break;
                // The first rendered frame always forces PLAYING, whatever buffering state came
                // before.
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    if (mediaController!=null){
                        mediaController.onVideoRenderingStart();
                    }
                    mCurrentState=STATE_PLAYING;
                    break;
                default:
                    // Unlisted info codes return without pushing state to the controller.
                    return false;
            }
            updateControllerState();
            return false;
        }
    };

    public final MediaPlayer.OnBufferingUpdateListener bufferingListener=new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
            // Percentage of the content buffered, read back by getBufferPercentage().
            bufferPercent=i;
        }
    };

    public final MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener= new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {

        }
    };

    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            mCurrentState = STATE_ERROR;
            errorCallback.onOpenError();
            updateControllerState();
            // Returning false tells MediaPlayer the error was not handled, which makes it also
            // call the completion listener.
            return false;
        }
    };

    public final MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mCurrentState=STATE_PLAYBACK_COMPLETED;
            updateControllerState();
            // Asks the host to hide the controls, not persistently, once playback ends.
            errorCallback.requestControlsVisible(false,false);
        }
    };

    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener=new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mediaPlayer) {

        }
    };

    public final TextureView.SurfaceTextureListener surfaceTextureListener =new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            // First surface: keep it for the player and open now if start() is waiting, otherwise
            // tell the host it can resume.
            if (VideoView.this.surfaceTexture==null){
                VideoView.this.surfaceTexture=surfaceTexture;
                if (pendingStart){
                    openVideo();
                }else {
                    errorCallback.onResume();
                }
                pendingStart=false;
            }else {
                // A kept SurfaceTexture is reattached to the view so the player keeps rendering
                // into the same surface it was given.
                textureView.setSurfaceTexture(VideoView.this.surfaceTexture);
                if (pendingStart) {
                    if (mediaPlayer != null) {
                        // The player is reset first because setDataSource is only valid in
                        // MediaPlayer's idle state.
                        mediaPlayer.reset();
                    }
                    openVideo();
                } else {
                    errorCallback.onResume();
                }
                pendingStart=false;
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning false while a texture is kept stops TextureView from releasing it, leaving
            // that to release(); true lets the view free it.
            return VideoView.this.surfaceTexture==null;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Host hooks: open or playback errors, requests to show or hide controls, and a surface
     * returning without a pending start.
     */
    public interface ErrorCallback {
        void onOpenError();

        void requestControlsVisible(boolean visible, boolean persist);

        void onResume();

    }

    @Override
    public void onDetachedFromWindow() {
        // Leaving the window frees the player and surface, then zeroes the controller's seek bar
        // and time before telling it the player detached.
        if (mediaPlayer!=null){
            release();
        }
        if (mediaController!=null){
            mediaController.setVideoPlaySeekBarProgress(0);
            mediaController.setVideoPlayTimePosition(0);
        }
        if (mediaController!=null){
            mediaController.onPlayerDetached();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Pushes the current state to the controller; a no-op until setMediaController has been
     * called.
     */
    public void updateControllerState(){
        if (mediaController!=null){
            mediaController.setControllerState(mCurrentState);
        }
    }

    public void clearContext() {
        this.context = null;
    }

    public void setmCurrentState(int state) {
        // Writes the state without notifying the controller.
        mCurrentState = state;
    }

    public int getmCurrentState() {
        return mCurrentState;
    }

    public void setVideoPath(String path) {
        // Null or empty paths are ignored and the previous URI stays.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri url) {
        // Plays the URI with no request headers.
        setVideoUriAndHeaders(url, null);
    }

    public void setOpenFailErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void setMediaController(VideoControllerView controller) {
        mediaController = controller;
        // Gives the controller a back-reference so it can call the MediaPlayerControl methods.
        controller.setVideoPlayer(this);
        //视频控制展示布局
        rootLayout.removeView(mediaController);
        LayoutParams controllerLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index -1 appends it last, so it draws over the texture container inserted at index 0.
        rootLayout.addView(mediaController, -1, controllerLayoutParams);
    }

    //设置视频地址、请求头
    public final void setVideoUriAndHeaders(Uri uri, Map<String, String> map) {
        // Only stores the source; nothing loads until start() and the surface callback run
        // openVideo().
        videoUri = uri;
        headers = map;
    }

    public final void initRootLayout() {
        rootLayout = new FrameLayout(context);
        rootLayout.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        addView(rootLayout);
    }

    /**
     * Screen width in pixels from the context's display metrics.
     */
    public int getDeviceWidth() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public int getDeviceHeight() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    public final void openVideo() {
        // Needs both a URI and a surface, otherwise returns silently, which is why start() defers
        // opening to the surface callback.
        if (videoUri == null || surfaceTexture == null) {
            return;
        }
        if (mediaPlayer == null) {
            //如果没有则创建
            createMediaPlayer();
        }
        // Any Throwable from the data source, surface or prepareAsync moves to ERROR and is
        // reported to the host.
        try {
            //设置数据源
            mediaPlayer.setDataSource(context.getApplicationContext(), videoUri, headers);
            //设置渲染表面
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            // Returns at once; preparedListener continues once preparation finishes.
            mediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
            updateControllerState();
        } catch (Throwable exception) {
            mCurrentState = STATE_ERROR;
            errorCallback.onOpenError();
            updateControllerState();
            exception.printStackTrace();
        }
    }

    public final void attachTextureContainer() {
        // Removed and re-added at index 0 so the video sits beneath the controller.
        rootLayout.removeView(textureContainer);
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(textureContainer, 0, containerLayoutParams);
    }

    public final void addTextureView() {
        // The texture view and container are created once and reused across restarts.
        if (textureView == null) {
            textureView = new TextureView(context);
            textureView.setSurfaceTextureListener(surfaceTextureListener);
        }
        if (textureContainer == null) {
            textureContainer = new RelativeLayout(context);
        }
        // Detached before re-adding so a repeated call does not give it two parents.
        textureContainer.removeView(textureView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textureView.setLayoutParams(params);
        textureContainer.addView(textureView);
    }

    public final void createMediaPlayer() {
        // Listeners are wired once per player instance; after release() clears the field a new
        // player is built and wired again.
        if (mediaPlayer == null) {
            //设置音频参数
            mediaPlayer=new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
    }

    @Override
    public void start() {
        // PREPARED starts at once; ERROR, IDLE and COMPLETED rebuild the player and view and wait
        // for the surface callback; PREPARING, PLAYING, PAUSED and buffering states are ignored.
        switch (mCurrentState){
            case STATE_PREPARED:
                if (mediaPlayer!=null){
                    mediaPlayer.start();
                    mCurrentState=STATE_PLAYING;
                    updateControllerState();
                }
                break;
            case STATE_ERROR:
            case STATE_IDLE:
                //重新加载
            case STATE_PLAYBACK_COMPLETED:
                pendingStart=true;
                //创建播放器和容器
                createMediaPlayer();
                addTextureView();
                attachTextureContainer();
                break;
        }
    }

    @Override
    public void pause() {
        // Only PLAYING can be paused; STATE_BUFFERING_PLAYING is left unchanged.
        if (mCurrentState==STATE_PLAYING){
            mediaPlayer.pause();
            mCurrentState=STATE_PAUSED;
            updateControllerState();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer!=null){
            // Resets before releasing, then nulls the field so createMediaPlayer builds a fresh
            // player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer=null;
        }
        if (textureContainer!=null&&textureView!=null){
            textureContainer.removeView(textureView);
        }
        if (surfaceTexture!=null){
            // Clearing the kept texture makes the next available callback take the first-surface
            // path.
            surfaceTexture.release();
            surfaceTexture=null;
        }
        if (mediaController!=null){
            mediaController.onPlayerReleased();
            mediaController.setVideoPlayBtnImg(true);
        }
        // Sets IDLE without pushing it through updateControllerState; the controller has instead
        // been told through onPlayerReleased.
        mCurrentState=STATE_IDLE;
    }

    @Override
    public void prepare() {
        // Works as resume or replay: PAUSED resumes, IDLE does a full release and start, COMPLETED
        // and ERROR reset the player and reopen on the existing surface.
        if (mCurrentState==STATE_PAUSED){
            mediaPlayer.start();
            mCurrentState=STATE_PLAYING;
            updateControllerState();
        }else if (mCurrentState==STATE_IDLE){
            release();
            start();
            updateControllerState();
        }else if (mCurrentState==STATE_PLAYBACK_COMPLETED||mCurrentState==STATE_ERROR){
            mediaPlayer.reset();
            openVideo();
        }
    }

    @Override
    public int getDuration() {
        // Returns 0 in ms unless isInPlaybackState() holds.
        if (isInPlaybackState()){
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()){
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public void seekTo(int i) {
        // Seek positions in ms are dropped outside a playback state.
        if (isInPlaybackState()){
            mediaPlayer.seekTo(i);
        }
    }

    @Override
    public boolean isPlaying() {
        // Buffering while playing still counts as playing.
        return mCurrentState==STATE_PLAYING||mCurrentState==STATE_BUFFERING_PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public void setControlsVisible(boolean visible, boolean persist) {
        // Forwards straight to the host callback.
        errorCallback.requestControlsVisible(visible,persist);
    }

    @Override
    public boolean isError() {
        return mCurrentState==STATE_ERROR;
    }

    @Override
    public boolean isLoading() {
        return mCurrentState==STATE_PAUSED;
    }

    @Override
    public boolean isCompleted() {
        return mCurrentState==STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public boolean isInitialized() {
        return mCurrentState==STATE_IDLE;
    }

    @Override
    public boolean isStalled() {
        return mCurrentState==STATE_BUFFERING_PAUSED;
    }

    public final boolean isInPlaybackState(){
        // True for PREPARED, PLAYING, PAUSED, COMPLETED and both buffering states, and only while
        // a player exists.
        return (mediaPlayer!=null&&mCurrentState!=STATE_ERROR&&mCurrentState!=STATE_IDLE&&mCurrentState!=STATE_PREPARING);
    }
}
