/*
 * Shows a full-screen video player. onCreate shows a loading dialog and calls initViews, which
 * reads the url, title and local file path from the intent and starts a background thread that
 * chooses between the local file and the remote url. That thread posts its choice to a main-thread
 * Handler, which calls playVideo; once prepared, a Timer posts what 1 to handler each second to
 * refresh the time label and seek bar. Drags on the video change brightness, volume or position,
 * scaled by the screen size fields. A tap toggles the top and bottom bars, which hide again 5
 * seconds after being shown.
 */
package common.plugins.videoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.quavifen.yalegou.R;

import common.tool.DialogUtils;
import common.tool.ScreenUtils;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class CustomPlayerActivity extends Activity implements View.OnClickListener {

    private FullScreenVideoView videoView;
    private RelativeLayout backLayout;
    private TextView playTime;
    private ImageView playButton;
    private TextView totalTime;
    private SeekBar seekBar;
    private View topLayout;
    private View bottomLayout;
    private TextView titleView;
    /**
     * Screen size in pixels used to scale gestures: seeking divides by screenWidth, brightness and
     * volume divide by screenHeight, and screenWidth / 2 splits the left and right halves.
     */
    private float screenWidth;
    private float screenHeight;
    /**
     * Threshold of 18 dp, in pixels, that separates a tap from a drag and that a move must pass on
     * some axis before it counts.
     */
    private int touchSlop;
    private AudioManager audioManager;
    /**
     * Brightness read when the views are set up and written back in onPause, so gesture changes
     * don't outlast the screen.
     */
    private int originalBrightness;
    /**
     * Position in milliseconds to seek to once prepared; 0 means playback starts from the
     * beginning.
     */
    private int resumePosition;
    /**
     * Point of the last handled move, so each handled move acts only on the distance since the
     * previous one.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Point of ACTION_DOWN, compared with the ACTION_UP point to decide whether the gesture was a
     * tap.
     */
    private int touchDownX;
    private int touchDownY;
    private VolumeOverlay volumeOverlay;
    private ProgressDialog progressDialog = null;
    private String url = "";
    /**
     * Stays true until the first write-settings prompt is shown, so the brightness methods prompt
     * at most once per activity instance.
     */
    boolean permissionRequested = true;
    /**
     * Path of a possible local copy of the video, played instead of url when its size matches the
     * remote one.
     */
    private String filePath = "";
    private Timer progressTimer;

    @SuppressLint("NewApi")
    private void initViews() {
        videoView = (FullScreenVideoView) findViewById(R.id.videoview);
        playTime = (TextView) findViewById(R.id.play_time);
        totalTime = (TextView) findViewById(R.id.total_time);
        playButton = (ImageView) findViewById(R.id.play_btn);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        topLayout = findViewById(R.id.top_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        titleView = (TextView) findViewById(R.id.playVedioTitle);
        backLayout = (RelativeLayout) findViewById(R.id.rlBack);
        backLayout.setOnClickListener(this);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        touchSlop = ScreenUtils.dp2px(this, 18.0F);
        originalBrightness = BrightnessUtil.getScreenBrightness(this);
        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        url = getIntent().getStringExtra("url");
        String playVedioTitle = getIntent().getStringExtra("playVedioTitle");
        // filePath may be absent; run() then uses an empty path, which does not exist, so the
        // remote url is chosen.
        filePath = getIntent().getStringExtra("filePath");
        titleView.setText(playVedioTitle);

        new Thread() {
            // The Handler is a field of the anonymous Thread, so it is created while that object
            // is built on the main thread and is bound to the main looper; messages sent from
            // run() are handled there, where views and dialogs can be touched.
            Handler messageHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // Asks before playing over a non-WiFi connection: the positive button
                        // opens system settings and closes the player, the negative one plays the
                        // remote url, and the dialog can't be dismissed without a choice.
                        case 0:
                            new AlertDialog.Builder(CustomPlayerActivity.this, AlertDialog.THEME_HOLO_LIGHT)
                                    .setTitle("温馨提示")
                                    .setMessage("当前环境为非WiFi模式，播放会消耗过多数据流量哦(●-●)，是否前往设置？")
                                    .setPositiveButton("立即前往", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    playVideo(url);
                                }
                            }).setCancelable(false).show();
                            break;
                        //本地视频
                        case 1:
                            playVideo(filePath);
                            break;
                        //从服务端获取
                        case 2:
                            playVideo(url);
                            break;
                        default:
                            break;
                    }
                }
            };

            @Override
            public void run() {
                try {
                    File sd = new File(filePath == null ? "" : filePath);
                    // Only an existing local file triggers the network size check; otherwise the
                    // remote url is chosen at once.
                    if (sd.exists()) {
                        // Sizes are compared in whole megabytes by integer division: a remote
                        // length of 25,400,000 bytes and a local file of 25,900,000 bytes both
                        // give 25, so the local file plays. A length under 1,000,000 bytes, or a
                        // negative one, gives 0 or less and takes the branch below.
                        int videoFileLength = DialogUtils.openConnection(url).getContentLength() / 1000000;
                        if (videoFileLength <= 0) {
                            Toasty.a(CustomPlayerActivity.this,
                                    "无法获知文件大小!请重试!").show();
                            progressDialog.dismiss();

                        } else {
                            int sdFileSize = (int) DialogUtils.getFileSize(sd) / 1000000;
                            Logger.i("sdFileSize:"
                                    + sdFileSize);
                            if (sdFileSize == videoFileLength) {
                                sendWhat(1);
                            } else {
                                openRemote();
                            }
                        }
                    } else {
                        openRemote();
                    }
                } catch (Exception e) {
                }
            }

            // Chooses remote playback by posting what 2.
            private void openRemote() {
                Logger.i("Wifi:"
                        + true + ":执行打开");
                sendWhat(2);

            }

            @SuppressLint("HandlerLeak")
            private void sendWhat(int what) {
                // The message goes to messageHandler, which runs playVideo on the main thread.
                Message msg = new Message();
                msg.what = what;
                messageHandler.sendMessage(msg);
            }
        }.start();

    }

    /**
     * Dismisses the loading dialog, hands the source to the view and installs the prepared,
     * completion and touch listeners, so gestures are only wired once a source is set.
     */
    private void playVideo(String videoUrl) {
        Logger.i("videoUrl:"
                + videoUrl);
        progressDialog.dismiss();
        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Passing the decoded size lets FullScreenVideoView measure itself to the video's
                // aspect ratio.
                videoView.setVideoWidth(mediaPlayer.getVideoWidth());
                videoView.setVideoHeight(mediaPlayer.getVideoHeight());
                videoView.start();
                if (resumePosition != 0) {
                    videoView.seekTo(resumePosition);
                }
                // Removing first keeps a single pending hide, so the bars hide 5 seconds after
                // playback begins.
                handler.removeCallbacks(hideControlsTask);
                handler.postDelayed(hideControlsTask, 5000);
                totalTime.setText(formatTime(videoView.getDuration()));
                // Posts what 1 to handler every second so the progress UI updates on the main
                // thread. Each prepare replaces the previous timer.
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                progressTimer = new Timer();
                progressTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }, 0, 1000);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion shows the paused icon and returns the time and bar to zero, so the
                // next press of play_btn starts again.
                playButton.setImageResource(R.drawable.video_btn_down);
                playTime.setText("00:00");
                seekBar.setProgress(0);
            }
        });
        videoView.setOnTouchListener(touchListener);
    }

    /**
     * The bar is read as a 0–100 percentage of the duration.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Releasing the bar restarts the 5-second countdown that starting a drag cancelled, so
            // the controls stay up while seeking.
            handler.postDelayed(hideControlsTask, 5000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            handler.removeCallbacks(hideControlsTask);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek; the timer's setProgress calls land here too with fromUser
            // false and must not move playback. Progress 40 of a 200,000 ms video seeks to 40 *
            // 200000 / 100 = 80,000 ms.
            if (fromUser) {
                int videoPosition = progress * videoView.getDuration() / 100;
                videoView.seekTo(videoPosition);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // play_btn flips between pause and play and swaps the icon: video_btn_down while paused,
        // video_btn_on while playing.
        switch (v.getId()) {
            case R.id.play_btn://暂停或播放
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.video_btn_down);
                } else {
                    videoView.start();
                    playButton.setImageResource(R.drawable.video_btn_on);
                }
                break;
            case R.id.rlBack://返回上个页面
                this.finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Refreshes the size fields after rotation so gesture scaling follows the new orientation;
        // in landscape the width comes from getScreenHeight and the height from getScreenWidth.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = ScreenUtils.getScreenWidth(this);
            screenWidth = ScreenUtils.getScreenHeight(this);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenWidth = ScreenUtils.getScreenWidth(this);
            screenHeight = ScreenUtils.getScreenHeight(this);
        }
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_custom_player);
        // The dialog must exist before initViews, since playVideo and the worker thread's error
        // branch dismiss it. It is cancelable, so the user can close it during the size check.
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setMessage("视频加载中，请稍等...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
        volumeOverlay = new VolumeOverlay(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued progress updates and the pending hideControlsTask; the timer is cancelled
        // so it stops posting once the screen is gone.
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the brightness captured in initViews. On API 23+ writing system settings needs
        // WRITE_SETTINGS, so it is skipped without it; below API 23 it is granted at install.
        if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this)) {
            BrightnessUtil.setScreenBrightness(this, originalBrightness);
        }
    }

    /**
     * Chooses by the top bar's visibility. Hiding plays the leave animations and sets GONE only
     * when each ends, so the bars stay drawn while they slide out; showing makes them visible
     * first so the entry animation is seen, then re-arms the 5-second auto-hide.
     */
    private void toggleControls() {
        if (topLayout.getVisibility() == View.VISIBLE) {
            // clearAnimation stops any animation still running on the bar before the new one
            // starts.
            topLayout.clearAnimation();
            Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.option_leave_from_top);
            topAnimation.setAnimationListener(new AnimationAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    topLayout.setVisibility(View.GONE);
                }
            });
            topLayout.startAnimation(topAnimation);
            bottomLayout.clearAnimation();
            Animation bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.option_leave_from_bottom);
            bottomAnimation.setAnimationListener(new AnimationAdapter() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    super.onAnimationEnd(animation);
                    bottomLayout.setVisibility(View.GONE);
                }
            });
            bottomLayout.startAnimation(bottomAnimation);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            topLayout.clearAnimation();
            Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.option_entry_from_top);
            topLayout.startAnimation(topAnimation);
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.clearAnimation();
            Animation bottomAnimation = AnimationUtils.loadAnimation(this, R.anim.option_entry_from_bottom);
            bottomLayout.startAnimation(bottomAnimation);
            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 5000);
        }
    }

    /**
     * Main-thread handler: what 1 refreshes progress from the timer, what 2 toggles the controls.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (videoView.getCurrentPosition() > 0) {
                        playTime.setText(formatTime(videoView.getCurrentPosition()));
                        // At 30,000 ms of a 120,000 ms video the bar gets 30000 * 100 / 120000 =
                        // 25.
                        int progress = videoView.getCurrentPosition() * 100 / videoView.getDuration();
                        seekBar.setProgress(progress);
                        // Within the last 100 ms the display goes back to zero, matching the
                        // completion listener.
                        if (videoView.getCurrentPosition() > videoView.getDuration() - 100) {
                            playTime.setText("00:00");
                            seekBar.setProgress(0);
                        }
                        // The buffered share is shown as the secondary bar.
                        seekBar.setSecondaryProgress(videoView.getBufferPercentage());
                    } else {
                        // Before playback has advanced past position 0 the labels show zero.
                        playTime.setText("00:00");
                        seekBar.setProgress(0);
                    }
                    break;
                case 2:
                    toggleControls();
                    break;
            }
        }

    };
    /**
     * Runs toggleControls once its 5-second delay ends, which hides the bars when they are visible
     * at that time.
     */
    private Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            toggleControls();
        }
    };

    @SuppressLint("SimpleDateFormat")
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /**
     * Cleared when the finger ends more than touchSlop from the down point on either axis; set
     * back to true after every ACTION_UP.
     */
    private boolean isTapCandidate = true;
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = x;
                    lastTouchY = y;
                    touchDownX = (int) x;
                    touchDownY = (int) y;
                    break;
                case MotionEvent.ACTION_UP:
                    // The tap test compares the up point with the down point, not with the last
                    // move point.
                    if (Math.abs(x - touchDownX) > touchSlop || Math.abs(y - touchDownY) > touchSlop) {
                        isTapCandidate = false;
                    }
                    lastTouchX = 0;
                    lastTouchY = 0;
                    touchDownX = 0;
                    if (isTapCandidate) {
                        toggleControls();
                    }
                    isTapCandidate = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float diffX = x - lastTouchX;
                    float diffY = y - lastTouchY;
                    float absDiffX = Math.abs(diffX);
                    float absDiffY = Math.abs(diffY);
                    boolean isHorizontalScroll = false;
                    // The case is chosen from the distance since the last handled move.
                    // isHorizontalScroll true selects a brightness or volume change by the
                    // vertical distance, false a seek by the horizontal one: both axes past the
                    // slop give true when Y is larger, Y alone gives true, X alone gives false.
                    if (absDiffX > touchSlop && absDiffY > touchSlop) {
                        isHorizontalScroll = absDiffX < absDiffY;
                    } else if (absDiffX < touchSlop && absDiffY > touchSlop) {
                        isHorizontalScroll = true;
                    } else if (absDiffX > touchSlop && absDiffY < touchSlop) {
                        isHorizontalScroll = false;
                    } else {
                        // If neither axis passes the slop, the event is consumed without saving
                        // the point, so slow small moves add up until one axis passes it.
                        return true;
                    }
                    if (isHorizontalScroll) {
                        // The left half controls brightness and the right half volume; moving down
                        // lowers, moving up raises.
                        if (x < screenWidth / 2) {
                            if (diffY > 0) {
                                decreaseBrightness(absDiffY);
                            } else if (diffY < 0) {
                                increaseBrightness(absDiffY);
                            }
                        } else {
                            if (diffY > 0) {
                                decreaseVolume(absDiffY);
                            } else if (diffY < 0) {
                                increaseVolume(absDiffY);
                            }
                        }
                    } else {
                        if (diffX > 0) {
                            seekForward(absDiffX);
                        } else if (diffX < 0) {
                            seekBackward(absDiffX);
                        }
                    }
                    // Saving the point makes the next move measure from here.
                    lastTouchX = x;
                    lastTouchY = y;
                    break;
            }
            return true;
        }
    };

    private void decreaseBrightness(float distance) {
        // Prompts once for write-settings permission. Later drags skip the prompt and go
        // straight to writing. Below API 23 the permission is granted at install.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)&&permissionRequested) {
            permissionRequested = false;
            // Accepting opens the system write-settings page for this package; the negative
            // listener is null.
            DialogUtils.showDialog(this, "权限申请", "改变亮度需要权限", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 0);
                }
            }, null);
        } else {
            // A 200 px drag on a 1920 px tall screen gives (int)(200 / 1920 * 255 * 3) = 79,
            // subtracted from the current brightness.
            int brightness = (int) (distance / screenHeight * 255 * 3);
            BrightnessUtil.setScreenBrightness(this,
                    BrightnessUtil.getScreenBrightness(this) - brightness);
        }
    }

    private void increaseBrightness(float distance) {
        // Same one-time prompt as decreaseBrightness.
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this) && permissionRequested) {
            permissionRequested = false;
            DialogUtils.showDialog(this, "权限申请", "改变亮度需要权限", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 0);
                }
            }, null);
        }
        // The write below runs whether or not the prompt was just shown; the step is scaled as in
        // decreaseBrightness.
        int brightness = (int) (distance / screenHeight * 255 * 3);
        BrightnessUtil.setScreenBrightness(this, BrightnessUtil.getScreenBrightness(this) + brightness);
    }

    private void decreaseVolume(float distance) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Steps are three times the dragged fraction of the screen height times the maximum,
        // floored at 0: with a maximum of 15, 200 px on a 1920 px screen gives (int)(200 / 1920 *
        // 15 * 3) = 4 steps.
        int currentVolume = Math.max(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - (int) (distance / screenHeight * maxVolume * 3), 0);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        // The overlay gets a percentage: volume 8 of 15 shows 8 * 100 / 15 = 53.
        int currentPosition = (currentVolume * 100) / maxVolume;
        volumeOverlay.showVolume(currentPosition);
    }

    private void increaseVolume(float distance) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Same scaling as decreaseVolume, capped at the stream maximum.
        int currentVolume = Math.min(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + (int) (distance / screenHeight * maxVolume * 3), maxVolume);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        int currentPosition = (currentVolume * 100) / maxVolume;
        volumeOverlay.showVolume(currentPosition);
    }

    private void seekBackward(float distance) {
        // A drag across the full screen width moves by the whole duration: 54 px on a 1080 px wide
        // screen of a 600,000 ms video moves 54 / 1080 * 600000 = 30,000 ms. The bar and label
        // update at once instead of waiting for the next timer tick.
        int currentPosiotion = videoView.getCurrentPosition() - (int) (distance / screenWidth * videoView.getDuration());
        videoView.seekTo(currentPosiotion);
        seekBar.setProgress(currentPosiotion * 100 / videoView.getDuration());
        playTime.setText(formatTime(currentPosiotion));
    }

    private void seekForward(float distance) {
        // Same scaling as seekBackward, added to the current position.
        int currentPosiotion = videoView.getCurrentPosition() + (int) (distance / screenWidth * videoView.getDuration());
        videoView.seekTo(currentPosiotion);
        seekBar.setProgress(currentPosiotion * 100 / videoView.getDuration());
        playTime.setText(formatTime(currentPosiotion));
    }

    /**
     * Empty AnimationListener, so the hide animations override only onAnimationEnd.
     */
    private class AnimationAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
