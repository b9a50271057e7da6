/*
 * Streams one track in a loop with its cover spinning, a seek bar, elapsed and total time labels,
 * and a banner ad. initView wires the buttons and the bar, then preparePlayer starts an async
 * prepare; once prepared, the player starts, the bar's maximum becomes the duration in
 * milliseconds and a ProgressUpdateThread keeps copying the position into the bar. Each progress
 * change, from that thread or the user, refreshes the time labels through onProgressChanged. The
 * prepared flag is shared by the UI and those threads and is cleared before the player is released
 * in onDestroy.
 */
package com.zenreria.zdzq.activty;

import android.animation.ObjectAnimator;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreria.zdzq.util.BodyMath;
import com.zenreria.zdzq.util.PermissionHelper;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class BoFangActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView imgSong;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @BindView(R.id.playorpause)
    ImageButton playOrPause;
    @BindView(R.id.progress)
    TextView proTime;
    @BindView(R.id.total)
    TextView totalTime;
    @BindView(R.id.shezhi)
    ImageView shezhi;
    @BindView(R.id.xiazai)
    ImageView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private MediaPlayer mediaPlayer;
    /**
     * Volatile because background progress threads read prepared while the UI thread writes it;
     * paused records a pause made from the button.
     */
    private volatile boolean paused = false,prepared=false;

    private ObjectAnimator rotateAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bofang;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.bf_back,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish only schedules teardown, so stop runs before onDestroy releases the
                // player.
                mediaPlayer.stop();
            }
        });
        topBar.setTitle("咖啡时光");
        // Hidden only in onPrepared; if setting the source fails, the catch below just prints and
        // this stays shown.
        showLoading("音乐加载中");

        setupPlayButton();

        // 准备 MediaPlayer
        preparePlayer();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Bar units are milliseconds because the maximum is the duration, so the
                    // progress maps straight to a seek position.
                    mediaPlayer.seekTo(seekBar.getProgress());

                    // A running progress thread stops once progress equals the maximum, so
                    // dragging to the end rewinds player and bar to 0 to keep that loop condition
                    // true.
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        mediaPlayer.seekTo(0);
                        seekBar.setProgress(0);
                    }
                    prepared=true;
                    // Every user change starts another thread alongside any still running.
                    new ProgressUpdateThread().start();//每次播放启动时刷新播放条
                }
                // Both values come from the player in milliseconds and are cut to whole seconds
                // for formatTime, e.g. 185000 ms becomes 185 s, shown as 03:05.
                int time=mediaPlayer.getDuration() / 1000;
                int currentProgress = mediaPlayer.getCurrentPosition();
                proTime.setText(formatTime(currentProgress / 1000));
                totalTime.setText(formatTime(time));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 不执行任何操作
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 不执行任何操作
            }
        });

        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to startRefresh in the base class.
                startRefresh();
            }
        });
        showBannerAd(bannerView);
    }

    private void preparePlayer() {

        String playUrl = "http://music.163.com/song/media/outer/url?id=1391018257.mp3";
        Glide.with(mContext)
                .load(BodyMath.getCoverImage())
                .into(imgSong);



        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, Uri.parse(playUrl));
            // Returns at once; playback begins only in the listener set below.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 在准备好后开始滚动动画
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            startRotation();
                        }
                    });

                    mediaPlayer.start();
                    playOrPause.setImageResource(R.mipmap.bf_stop);

                    int duration = mediaPlayer.getDuration();
                    // Matches the bar's range to the unit used by getCurrentPosition and seekTo.
                    seekBar.setMax(duration);

                    prepared = true;
                    new ProgressUpdateThread().start();
                }
            });


            // With looping on, the player restarts at the end instead of stopping.
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRotation() {
        rotateAnimator = ObjectAnimator.ofFloat(imgSong, "rotation", 0f, 360f);
        rotateAnimator.setDuration(5000); // 动画持续时间
        rotateAnimator.setStartDelay(0L); // 开始动画的延迟
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimator.setInterpolator(interpolator);
        // A repeat count of 1000 means 1001 runs of 5 s each, about 5005 s or 83 minutes of
        // turning, after which the cover stops.
        rotateAnimator.setRepeatCount(1000); // 设置重复次数
        rotateAnimator.start(); // 开始动画
    }

    private void setupPlayButton() {
        PlayPauseClickListener playPauseListener = new PlayPauseClickListener();
        playOrPause.setOnClickListener(playPauseListener);
    }

    private class PlayPauseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.playorpause) {
                // After onPause paused the player, isPlaying is false, so the next tap takes the
                // start branch even though paused is still false.
                if (mediaPlayer.isPlaying() && !paused) {
                    // 暂停播放
                    mediaPlayer.pause();
                    paused = true;
                    playOrPause.setImageResource(R.mipmap.bf_start);
                    rotateAnimator.pause();
                } else {
                    // 开始播放
                    mediaPlayer.start();
                    paused = false;
                    playOrPause.setImageResource(R.mipmap.bf_stop);
                    rotateAnimator.resume();
                }
            }

        }
    }

    @Override
    protected void requestStoragePermission() {
        super.requestStoragePermission();

        // Runs after the base class's own handling; posting to proTime defers the dialog to the UI
        // queue.
        proTime.post(new Runnable() {
            @Override
            public void run() {
                showLoading("下载中");
                PermissionHelper.requestPermissions(mActivity, "是否授权存储权限，用于文件保存", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }
                },"android.permission.MANAGE_EXTERNAL_STORAGE");

            }
        });
    }

    /**
     * Copies the player position into the bar until prepared is false, progress reaches max or the
     * player is released.
     */
    class ProgressUpdateThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                while (prepared && seekBar.getProgress() < seekBar.getMax()) {
                    int currentProgress = mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(currentProgress);
                }
            } catch (IllegalStateException e) {
                // onDestroy released the player between the check of prepared and this read.
            }
        }
    }

    /**
     * Turns whole seconds into mm:ss with each part padded to two digits: 125 gives 02:05, 45
     * gives 00:45, 7 gives 00:07; minutes are not capped, so 6000 gives 100:00.
     */
    public String formatTime(int time) {
        String timeStr = null;
        int minute = 0;
        int second = 0;
        if (time >= 60) {
            minute = time / 60;//分钟
            second = time % 60;//秒
            //分钟再0~9
            if (minute >= 0 && minute < 10) {
                //判断秒
                if (second >= 0 && second < 10) {
                    timeStr = "0" + minute + ":" + "0" + second;
                } else {
                    timeStr = "0" + minute + ":" + second;
                }
            } else {
                //分钟大于10再判断秒
                if (second >= 0 && second < 10) {
                    timeStr = minute + ":" + "0" + second;
                } else {
                    timeStr = minute + ":" + second;
                }
            }

        } else if (time < 60) {
            second = time;
            if (second >= 0 && second < 10) {
                timeStr = "00" + ":" + "0" + second;
            } else {
                timeStr = "00:" + second;
            }

        }
        return timeStr;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        // The paused flag is left false here; the start icon is shown so the next tap resumes.
        if (mediaPlayer != null) {
            playOrPause.setImageResource(R.mipmap.bf_start);
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the progress threads and frees the player, however the screen is left.
        prepared = false;
        mediaPlayer.release();
        super.onDestroy();
    }
}
