/*
 * Assigns BoFangActivity's nine bound views from the root view by id, each checked for presence
 * and type, with the quoted field name used in the error when a lookup fails. Several ids differ
 * from the fields they fill: img feeds imgSong, playorpause feeds playOrPause, progress feeds
 * proTime and total feeds totalTime. unbind does nothing, so the activity keeps every reference
 * afterwards.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class BoFangActivity_ViewBinding implements Unbinder {
    @UiThread
    public BoFangActivity_ViewBinding(BoFangActivity target, View sourceView) {
        target.topBar = Utils.findRequiredViewAsType(sourceView, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.imgSong = Utils.findRequiredViewAsType(sourceView, R.id.img, "field 'imgSong'", ImageView.class);
        target.seekBar = Utils.findRequiredViewAsType(sourceView, R.id.seekbar, "field 'seekBar'", SeekBar.class);
        target.playOrPause = Utils.findRequiredViewAsType(sourceView, R.id.playorpause, "field 'playOrPause'", ImageButton.class);
        target.proTime = Utils.findRequiredViewAsType(sourceView, R.id.progress, "field 'proTime'", TextView.class);
        target.totalTime = Utils.findRequiredViewAsType(sourceView, R.id.total, "field 'totalTime'", TextView.class);
        target.shezhi = Utils.findRequiredViewAsType(sourceView, R.id.shezhi, "field 'shezhi'", ImageView.class);
        target.xiazai = Utils.findRequiredViewAsType(sourceView, R.id.xiazai, "field 'xiazai'", ImageView.class);
        target.bannerView = Utils.findRequiredViewAsType(sourceView, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
