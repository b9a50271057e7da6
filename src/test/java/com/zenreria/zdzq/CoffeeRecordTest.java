/*
 * Robolectric tests of coffee records. Before each test, the launcher's 记一杯 button opens
 * AddkfActivity and one record is saved: 2 cups of 拿铁 at 28. The tests then read the launcher's
 * record list, which is refilled when the launcher resumes, and edit a row through the same form.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.AddkfActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.entity.Kjmodel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoffeeRecordTest {

    private MainActivity main;
    private RecyclerView records;

    @Before
    public void openLauncherAndRecordACup() {
        main = Screens.open(MainActivity.class);
        records = main.findViewById(R.id.rv_records);
        Screens.click(Screens.root(main), "记一杯");
        save(Screens.next(main, AddkfActivity.class), "拿铁", "28", "2");
    }

    @Test
    public void newRecordShowsOnTheLauncher() {
        assertEquals(1, records.getAdapter().getItemCount());
        // The row shows the cups, the name, and the price as a float with one decimal followed by
        // ￥.
        assertEquals("2杯 拿铁 28.0￥", Screens.row(records, 0));
    }

    @Test
    public void editingARecordUpdatesTheSameRow() {
        long id = LitePal.findFirst(Kjmodel.class).id;
        Screens.clickRow(records, 0);
        AddkfActivity form = Screens.next(main, AddkfActivity.class);
        assertEquals(id, form.getIntent().getLongExtra("mid", 0));
        assertEquals("2", ((EditText) form.findViewById(R.id.et3)).getText().toString());
        ((EditText) form.findViewById(R.id.et2)).setText("");
        Screens.click(Screens.root(form), "保存");
        assertFalse(form.isFinishing());
        save(form, "拿铁", "30", "2");

        List<Kjmodel> rows = LitePal.findAll(Kjmodel.class);
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).id);
        assertEquals("2杯 拿铁 30.0￥", Screens.row(records, 0));
    }

    private void save(AddkfActivity form, String name, String price, String cups) {
        ((EditText) form.findViewById(R.id.et1)).setText(name);
        ((EditText) form.findViewById(R.id.et2)).setText(price);
        ((EditText) form.findViewById(R.id.et3)).setText(cups);
        Screens.click(Screens.root(form), "保存");
        // The launcher reloads its list in onResume, so returning to it shows the saved row.
        Screens.returnTo(main);
    }
}
