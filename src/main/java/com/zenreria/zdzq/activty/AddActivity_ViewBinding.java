/*
 * Wires AddActivity's four view fields to the views found by id under the given root, failing with
 * an error that names the field when a view is missing or of another type; unbind releases
 * nothing, so the fields keep their views.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class AddActivity_ViewBinding implements Unbinder {
    @UiThread
    public AddActivity_ViewBinding(AddActivity target, View sourceView) {
        target.topBar = Utils.findRequiredViewAsType(sourceView, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv_save = Utils.findRequiredViewAsType(sourceView, R.id.tv_save, "field 'tv_save'", QMUIAlphaTextView.class);
        target.et1 = Utils.findRequiredViewAsType(sourceView, R.id.et1, "field 'et1'", EditText.class);
        target.et2 = Utils.findRequiredViewAsType(sourceView, R.id.et2, "field 'et2'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
