/*
 * Checks PermissionHelper.requestPermissions on the launcher screen under Robolectric, counting
 * callback runs in granted. A permission already held calls back at once with no dialog; otherwise
 * a rationale dialog comes first, and a system request goes out only after its 确定. The test then
 * plays the system's part, handing the recorded request back to the activity's
 * onRequestPermissionsResult, so that only a grant calls back.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.util.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private MainActivity activity;
    /**
     * How often the callback ran; JUnit makes a new instance for each test, so it starts at 0
     * every time.
     */
    private int granted;

    @Before
    public void open() {
        activity = Screens.open(MainActivity.class);
    }

    @Test
    public void heldPermissionsNeedNoRationale() {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        request();
        assertEquals(1, granted);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelOrDenialNeverCallsBack() {
        request();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // After 取消 no system request is recorded at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // A second round, confirmed this time and answered with a denial, must also leave the
        // count at 0.
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(0, granted);
    }

    @Test
    public void aGrantAfterConfirmingCallsBack() {
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(1, granted);
    }

    private void request() {
        PermissionHelper.requestPermissions(activity, "存储", () -> granted++, STORAGE);
        Screens.idle();
    }

    /** Confirms the rationale, then answers the system's request. */
    private void answer(int result) {
        request();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, asked.requestedPermissions);
        // The recorded code and permissions go back unchanged, as the system would return them, so
        // the helper can match the answer to its request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }
}
