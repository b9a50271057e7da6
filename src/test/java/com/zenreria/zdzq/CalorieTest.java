/*
 * Robolectric tests of the calorie screen, reached before each test through the launcher's 卡路里
 * button. They fill the body-data form and the meal-record form through their views and press
 * save. They then check the toast, whether the form closed, what LitePal holds, and what the
 * calorie screen shows on returning to it. The helpers open each child screen from the calorie
 * screen's own buttons, as a user would.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.activty.CalorieActivity;
import com.zenreria.zdzq.activty.JsjlActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.StzsActivity;
import com.zenreria.zdzq.entity.StModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalorieTest {

    private CalorieActivity calorie;

    @Before
    public void openFromLauncher() {
        MainActivity main = Screens.open(MainActivity.class);
        Screens.click(Screens.root(main), "卡路里");
        calorie = Screens.next(main, CalorieActivity.class);
    }

    @Test
    public void bodyDataIsSavedShownAndReloaded() {
        StzsActivity form = openBodyForm();
        // Weight 120 斤, height 170 cm, waist 80 cm and target 110 斤, with rb1 checked; these give
        // the 20.8 BMI and the male-formula 15.9% checked below.
        fill(form, "120", "170", "80", "110");
        ((RadioButton) form.findViewById(R.id.rb1)).setChecked(true);
        form.findViewById(R.id.btnSave).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        Screens.returnTo(calorie);
        assertEquals("20.8", text(R.id.tv_bmi));
        assertEquals("15.9%", text(R.id.tv_tzl));
        assertEquals("130.0斤", text(R.id.tv_lxtz));
        assertEquals("2400.0千卡", text(R.id.tv_jcdx));

        // Reopening the form checks that the saved values load back, written with one decimal,
        // together with the checked sex.
        StzsActivity again = openBodyForm();
        assertEquals("120.0", ((EditText) again.findViewById(R.id.tvzc)).getText().toString());
        assertEquals("110.0", ((EditText) again.findViewById(R.id.tvmbtznum)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.rb1)).isChecked());
    }

    @Test
    public void eachEmptyOrUnreadableBodyFieldIsRefused() {
        StzsActivity form = openBodyForm();
        // Each step fills one more field than the last, so each check is reached in turn. The last
        // step gives a target of ".", which is present but not a number.
        String[][] steps = {{"", "", "", "", "体重不能为空"}, {"120", "", "", "", "身高不能为空"},
                {"120", "170", "", "", "腰围不能为空"}, {"120", "170", "80", "", "目标体重不能为空"},
                {"120", "170", "80", ".", "请输入正确的数字"}};
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2], step[3]);
            form.findViewById(R.id.btnSave).performClick();
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
        }
        // No refused attempt may have saved a row, and the form must still be open for correction.
        assertNull(LitePal.findFirst(StModel.class));
        assertFalse(form.isFinishing());
    }

    @Test
    public void mealRecordAddsToTodaysTotal() {
        // Meal index 1 is the second row of the meal list, whose screen is titled 午餐.
        JsjlActivity record = openMealRecord(1);
        assertEquals("午餐", Screens.title(record));
        ((EditText) record.findViewById(R.id.tvzc)).setText("米饭");
        ((EditText) record.findViewById(R.id.tvzl)).setText("350");
        record.findViewById(R.id.qibsave).performClick();
        Screens.idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(record.isFinishing());

        Screens.returnTo(calorie);
        // The total shows 350, the calories of the one meal saved in this test.
        assertEquals("350", text(R.id.tvnum));
    }

    @Test
    public void mealRecordNeedsANameAndCalories() {
        JsjlActivity record = openMealRecord(0);
        record.findViewById(R.id.qibsave).performClick();
        assertEquals("食物名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.tvzc)).setText("馒头");
        record.findViewById(R.id.qibsave).performClick();
        Screens.idle();
        // Only the name is filled, so the calorie check is the one that fires this time.
        assertEquals("食物热量不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }

    @Test
    public void refreshButtonOnlyPassesTheAd() {
        // Pressing qib_ad must start no new screen.
        calorie.findViewById(R.id.qib_ad).performClick();
        Screens.idle();
        assertNull(shadowOf(calorie).getNextStartedActivity());
    }

    private StzsActivity openBodyForm() {
        calorie.findViewById(R.id.qib_body).performClick();
        Screens.idle();
        return Screens.next(calorie, StzsActivity.class);
    }

    private JsjlActivity openMealRecord(int meal) {
        RecyclerView meals = calorie.findViewById(R.id.rv);
        // Each meal row has its own qibadd button, and the row index becomes JsjlActivity's "type"
        // extra, as checked below.
        meals.findViewHolderForAdapterPosition(meal).itemView.findViewById(R.id.qibadd).performClick();
        Screens.idle();
        JsjlActivity record = Screens.next(calorie, JsjlActivity.class);
        assertEquals(meal, record.getIntent().getIntExtra("type", -1));
        return record;
    }

    /**
     * Arguments follow the form's fields: tvzc is weight, tvzl is height, tvywnum is waist and
     * tvmbtznum is target.
     */
    private static void fill(StzsActivity form, String weight, String height, String waist, String target) {
        ((EditText) form.findViewById(R.id.tvzc)).setText(weight);
        ((EditText) form.findViewById(R.id.tvzl)).setText(height);
        ((EditText) form.findViewById(R.id.tvywnum)).setText(waist);
        ((EditText) form.findViewById(R.id.tvmbtznum)).setText(target);
    }

    private String text(int id) {
        return ((TextView) calorie.findViewById(id)).getText().toString();
    }
}
