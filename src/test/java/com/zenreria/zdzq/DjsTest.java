/*
 * Robolectric tests of the countdown screen, opened through the launcher's 番茄钟 button, which
 * passes a 25-minute length. They advance the main looper's clock to drive the countdown, and they
 * add and edit list items through AddActivity, checking each row's text. Screens.closeAll runs
 * after each test.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.AddActivity;
import com.zenreria.zdzq.activty.DjsActivity;
import com.zenreria.zdzq.activty.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DjsTest {

    private DjsActivity djs;

    @Before
    public void openFromLauncher() {
        MainActivity main = Screens.open(MainActivity.class);
        Screens.click(Screens.root(main), "番茄钟");
        djs = Screens.next(main, DjsActivity.class);
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void countsDownAndConfirmsTheEnd() {
        TextView tomato = djs.findViewById(R.id.tomatoView);
        // Before any time has passed, the view already shows the full 25:00.
        assertEquals("25:00", tomato.getText().toString());
        // One second of looper time gives 24:59 through TomatoTimer's rounding up; for example,
        // 1,499,000 ms left becomes 1499 s, shown as 24:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("24:59", tomato.getText().toString());
        // Running past the end fires the finish, which shows a 提示 dialog; confirming it resets the
        // display to 25:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Screens.findText(dialog, "提示"));
        assertNotNull(Screens.findText(dialog, "恭喜您，倒计时完成"));
        Screens.click(dialog, "确认");
        assertEquals("25:00", tomato.getText().toString());
    }

    @Test
    public void addsAnItem() {
        djs.findViewById(R.id.qibadd).performClick();
        Screens.idle();
        AddActivity add = Screens.next(djs, AddActivity.class);
        assertEquals("", ((EditText) add.findViewById(R.id.et1)).getText().toString());
        // Saving an empty form is refused and leaves the form open.
        Screens.click(Screens.root(add), "保存");
        assertFalse(add.isFinishing());
        save(add, "30", "读书");
        RecyclerView list = djs.findViewById(R.id.rv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("读书 耗时30分钟", Screens.row(list, 0));
    }

    @Test
    public void editsTheTappedItemInPlace() {
        add("30", "读书");
        add("15", "散步");
        RecyclerView list = djs.findViewById(R.id.rv);
        // Row 0 is the first item added, and its form opens prefilled with that item's minutes and
        // title.
        Screens.clickRow(list, 0);
        AddActivity edit = Screens.next(djs, AddActivity.class);
        assertEquals("30", ((EditText) edit.findViewById(R.id.et1)).getText().toString());
        assertEquals("读书", ((EditText) edit.findViewById(R.id.et2)).getText().toString());
        save(edit, "45", "写作");
        // There are still two rows: the edit replaced row 0 in place and left 散步 at row 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("写作 耗时45分钟", Screens.row(list, 0));
        assertEquals("散步 耗时15分钟", Screens.row(list, 1));
    }

    private void add(String minutes, String title) {
        djs.findViewById(R.id.qibadd).performClick();
        Screens.idle();
        save(Screens.next(djs, AddActivity.class), minutes, title);
    }

    private static void save(AddActivity form, String minutes, String title) {
        ((EditText) form.findViewById(R.id.et1)).setText(minutes);
        ((EditText) form.findViewById(R.id.et2)).setText(title);
        Screens.click(Screens.root(form), "保存");
        // Every save in these tests is expected to close the form; the assertion message names the
        // failure.
        assertTrue("the form stayed open", form.isFinishing());
    }
}
