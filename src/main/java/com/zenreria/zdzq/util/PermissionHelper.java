/*
 * Asks for runtime permissions in two steps. requestPermissions collects the permissions not yet
 * held; if any are missing, it shows a dialog with the rationale. Pressing 确定 stores the callback
 * in the static pendingCallback and makes the system request under REQUEST_CODE. The system's
 * answer reaches the activity, which must forward it to onRequestPermissionsResult. That method
 * clears the pending callback and calls onGranted only when every result is granted. Only one
 * request can be pending at a time, since a later 确定 replaces the stored callback.
 */
package com.zenreria.zdzq.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions after showing why. BaseActivity hands the system's answer back
 * through onRequestPermissionsResult.
 */
public final class PermissionHelper {

    /**
     * Lets onRequestPermissionsResult tell this helper's requests apart from any other request the
     * activity makes.
     */
    private static final int REQUEST_CODE = 0x5045;
    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();
    }

    private PermissionHelper() {
    }

    /**
     * Calls onGranted() at once when every permission is held. Otherwise shows the rationale with
     * 取消 and 确定; 确定 asks the system, and onGranted() follows once all are granted.
     */
    public static void requestPermissions(final Activity activity, String rationale, final PermissionCallback callback, String... permissions) {
        // Only permissions not yet held are asked for; for example, with two permissions of which
        // one is held, the system request carries one.
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage(rationale)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // 取消 only closes the dialog, so the callback is never called.
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        pendingCallback = callback;
                        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                    }
                })
                .show();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before the checks, so a repeated or late result with the same code cannot call
        // the callback a second time.
        pendingCallback = null;
        // An empty result means the request was cancelled.
        if (callback == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }
}
