/*
 * Drives the player screen reached by tapping 咖啡时光 on the launcher. Robolectric's MediaPlayer
 * serves a fake 185-second stream, and the frame clock is paused so the spinning cover turns only
 * as play() moves time. Setup catches the screen's MediaPlayer through the create listener. Each
 * test then checks loading and playback, pause, resume and seeking, release on closing, or the
 * storage prompt before a download. Screens.closeAll in @After destroys whatever a test left open.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.BoFangActivity;
import com.zenreria.zdzq.activty.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** The stream that BoFangActivity plays; Robolectric's MediaPlayer stands in for its server. */
    private static final String TRACK = "http://music.163.com/song/media/outer/url?id=1391018257.mp3";

    /**
     * Set by the create listener when the screen makes its MediaPlayer; every assertion on
     * playback goes through it.
     */
    private MediaPlayer player;
    private BoFangActivity screen;
    private SeekBar seekBar;

    @Before
    public void openFromLauncher() {
        // The cover spins for 83 minutes: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Duration 185000 ms and a 500 ms preparation delay: 185 s is 3 min 5 s, hence the "03:05"
        // checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TRACK), new ShadowMediaPlayer.MediaInfo(185_000, 500));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            // While the screen opens, a call that the player's state doesn't allow, such as
            // prepare() while prepareAsync() is under way, fails the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            player = mediaPlayer;
        });
        MainActivity main = Screens.open(MainActivity.class);
        Screens.click(Screens.root(main), "咖啡时光");
        screen = Screens.next(main, BoFangActivity.class);
        // From here on as on a device: such a call throws or puts the player in its error state.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        seekBar = screen.findViewById(R.id.seekbar);
        // Two 16 ms frames: long enough for the loading dialog to show, far short of the 500 ms
        // preparation.
        play(32);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void loadsThenPlaysAndSpins() {
        assertEquals("咖啡时光", Screens.title(screen));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertNotNull(Screens.findText(loading.getWindow().getDecorView(), "音乐加载中"));

        // 1500 ms passes the 500 ms preparation delay, so the player has prepared and started and
        // the loading dialog is gone.
        play(1500);
        assertFalse(loading.isShowing());
        assertTrue(player.isPlaying());
        assertButton(R.mipmap.bf_stop);
        assertTrue(cover().getRotation() > 0);
        TextView total = screen.findViewById(R.id.total);
        // The total is filled in off the main thread, so it is polled rather than read at once.
        Screens.waitFor(() -> total.length() > 0);
        assertEquals("03:05", total.getText().toString());
    }

    @Test
    public void pausesResumesSeeksAndReleasesOnLeaving() {
        play(1000);
        ImageButton button = screen.findViewById(R.id.playorpause);
        button.performClick();
        assertFalse(player.isPlaying());
        assertButton(R.mipmap.bf_start);
        float rotation = cover().getRotation();
        play(500);
        // While paused, 500 ms of frames must not turn the cover, within 0.01 degrees.
        assertEquals(rotation, cover().getRotation(), 0.01f);

        button.performClick();
        assertTrue(player.isPlaying());
        assertButton(R.mipmap.bf_stop);
        play(500);
        assertTrue(cover().getRotation() > rotation);

        // The middle of the track, between the paddings: a tap there seeks to half of 185000 ms,
        // 92500 ms, which shows as 01:32.
        float x = seekBar.getPaddingLeft() + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, not a drag.
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, seekBar.getHeight() / 2f, 0));
        seekBar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, seekBar.getHeight() / 2f, 0));
        Screens.idle();
        assertEquals(92_500, player.getCurrentPosition(), 1_000);
        TextView elapsed = screen.findViewById(R.id.progress);
        Screens.waitFor(() -> elapsed.getText().toString().equals("01:32"));

        Screens.closeAll();
        // Destroying the screen must release the player, leaving it in END, and show the start
        // image again.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertButton(R.mipmap.bf_start);
    }

    @Test
    public void downloadAsksForStorage() {
        screen.findViewById(R.id.xiazai).performClick();
        // Two frames let the click's dialogs appear.
        play(32);
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        assertNotNull(Screens.findText(rationale.getWindow().getDecorView(), "是否授权存储权限，用于文件保存"));
        assertNotNull(Screens.findText(rationale.getWindow().getDecorView(), "确定"));
        assertNotNull(Screens.findText(rationale.getWindow().getDecorView(), "取消"));
        boolean downloading = false;
        // The rationale is the latest dialog, so the 下载中 dialog shown with it is searched for
        // among all shown dialogs.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            downloading |= dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), "下载中") != null;
        }
        assertTrue(downloading);
    }

    /** Moves the clock a frame at a time, so that animation frames and layout run as on a device. */
    private static void play(long millis) {
        // One 16 ms step per frame, rounded up: 32 ms is 2 frames, 1500 ms is 94 frames, or 1504
        // ms.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private ImageView cover() {
        return screen.findViewById(R.id.img);
    }

    private void assertButton(int image) {
        ImageButton button = screen.findViewById(R.id.playorpause);
        // Compares the resource the button's drawable was created from, not the drawable object.
        assertEquals(image, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
