/*
 * Fills the four view fields of DjsActivity from the given root view by resource id, each through
 * a required, type-checked lookup from ButterKnife's Utils.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class DjsActivity_ViewBinding implements Unbinder {
    @UiThread
    public DjsActivity_ViewBinding(DjsActivity djsActivity, View view) {
        djsActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        djsActivity.tomatoView = Utils.findRequiredViewAsType(view, R.id.tomatoView, "field 'tomatoView'", TextView.class);
        djsActivity.qibadd = Utils.findRequiredViewAsType(view, R.id.qibadd, "field 'qibadd'", QMUIAlphaImageButton.class);
        djsActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /**
     * Clears nothing, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
