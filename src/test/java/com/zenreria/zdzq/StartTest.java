/*
 * Checks what the launcher shows and where its kinds list leads, and that the gallery rows present
 * after the app starts are not added a second time when the app's onCreate runs again.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.entity.zxmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherListsEntriesAndOpensACoffeeKind() {
        MainActivity main = Screens.open(MainActivity.class);
        for (String entry : new String[]{"卡路里", "番茄钟", "咖啡时光", "画画", "记一杯", "摩卡", "美式咖啡"}) {
            assertNotNull(entry, Screens.findText(Screens.root(main), entry));
        }
        // Position 2 is the third row; the screen it opens must carry 2 as its "type" extra and
        // list two entries.
        Screens.clickRow((RecyclerView) main.findViewById(R.id.rv_kinds), 2);
        MoreActivity more = Screens.next(main, MoreActivity.class);
        assertEquals(2, more.getIntent().getIntExtra("type", -1));
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void galleryIsLoadedOnlyOnTheFirstStart() {
        assertEquals(11, LitePal.findAll(zxmodel.class).size());
        // A second onCreate on the same app must find the rows already there and keep the count at
        // 11.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(11, LitePal.findAll(zxmodel.class).size());
        assertEquals(3, LitePal.where("type = ?", "画画").find(zxmodel.class).size());
    }
}
