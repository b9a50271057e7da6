package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class DjsActivity_ViewBinding implements Unbinder {
    @UiThread
    public DjsActivity_ViewBinding(DjsActivity djsActivity, View view) {
        djsActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        djsActivity.tomatoView = c.c(view, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        djsActivity.qibadd = c.c(view, R.id.qibadd, "field 'qibadd'", QMUIAlphaImageButton.class);
        djsActivity.rv = c.c(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
