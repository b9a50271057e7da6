/*
 * Base for the app's screens. onCreate sets the layout from getLayoutId, records the activity as
 * mActivity and mContext, binds ButterKnife views and only then calls initView, so subclasses can
 * use bound views and mActivity inside initView. It also keeps one loading dialog and forwards
 * permission results to PermissionHelper.
 */
package com.zenreria.zdzq.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenreria.zdzq.util.PermissionHelper;

/**
 * Every screen's base: sets the layout from getLayoutId(), binds its views, then calls initView().
 * initData() is left to the screens and is not called here.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it, and before
        // initView, which uses them.
        setContentView(getLayoutId());
        mActivity = this;
        mContext = this;
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    public void showLoading(String word) {
        // Dismisses any earlier dialog first, so repeated calls do not leave an older one on
        // screen.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(word)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is how a pending PermissionHelper callback receives the system's answer.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }
}
