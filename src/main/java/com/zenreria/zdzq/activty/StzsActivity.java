/*
 * Shows and saves a single StModel record of body data. initView loads the first stored StModel,
 * if there is one, into four text fields and two radio buttons, and wires the back and save
 * buttons. SaveClickListener checks that all four fields are filled, parses them, derives further
 * values through BodyMath and simple formulas, then saves the record and closes the screen. Views
 * are fetched through findCachedView, which keeps each lookup in a map that both listeners reach
 * through their activity reference.
 */
package com.zenreria.zdzq.activty;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zenreria.zdzq.util.BodyMath;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.StModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.util.HashMap;

import org.litepal.LitePal;

public final class StzsActivity extends AdActivity {
    /**
     * Gender chosen on the form: it is set from rb1 during each save and read back for the
     * body-fat call and the stored sex flag.
     */
    private boolean male;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stzs;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("基础数据");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn)
                .setOnClickListener(new BackClickListener(this));
        ((QMUIAlphaImageButton) findCachedView(R.id.btnSave)).setOnClickListener(new SaveClickListener(this));
        // Only the first stored row is read, and the save path updates that same row, so the
        // screen behaves as one record; when no row exists the fields keep their layout defaults.
        StModel model = LitePal.findFirst(StModel.class);
        if (model != null) {
            ((EditText) findCachedView(R.id.tvzc)).setText(String.valueOf(model.tz));
            ((EditText) findCachedView(R.id.tvzl)).setText(String.valueOf(model.sg));
            ((EditText) findCachedView(R.id.tvywnum)).setText(String.valueOf(model.yw));
            ((EditText) findCachedView(R.id.tvmbtznum)).setText(String.valueOf(model.mbtz));
            // Any sex value other than 1, including the 0 that saving writes when rb1 is not
            // checked, checks rb2.
            if (model.sex == 1) {
                RadioButton radioButton = (RadioButton) findCachedView(R.id.rb1);
                radioButton.setChecked(true);
            } else {
                RadioButton radioButton2 = (RadioButton) findCachedView(R.id.rb2);
                radioButton2.setChecked(true);
            }
        }
        showBannerAd((FrameLayout) findCachedView(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
    }

    public final boolean isMale() {
        return this.male;
    }

    public final void setMale(boolean male) {
        this.male = male;
    }

    /**
     * Checks the four fields in order and stops at the first empty one with a toast, then builds
     * and saves the record.
     */
    static final class SaveClickListener implements View.OnClickListener {
        final StzsActivity activity;

        SaveClickListener(StzsActivity stzsActivity) {
            this.activity = stzsActivity;
        }

        @Override
        public final void onClick(View view) {
            // Emptiness is checked first. Text that Float.parseFloat cannot read, such as a lone
            // ".", is refused below with a toast, and nothing is saved.
            if (TextUtils.isEmpty(((EditText) this.activity.findCachedView(R.id.tvzc)).getText())) {
                Toast.makeText(this.activity, "体重不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(((EditText) this.activity.findCachedView(R.id.tvzl)).getText())) {
                Toast.makeText(this.activity, "身高不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(((EditText) this.activity.findCachedView(R.id.tvywnum)).getText())) {
                Toast.makeText(this.activity, "腰围不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(((EditText) this.activity.findCachedView(R.id.tvmbtznum)).getText())) {
                Toast.makeText(this.activity, "目标体重不能为空", Toast.LENGTH_SHORT).show();
            } else try {
                ((RadioGroup) this.activity.findCachedView(R.id.radioGroup)).setOnCheckedChangeListener(RadioCheckLogger.INSTANCE);
                // Reusing the first stored row means repeated saves update it instead of adding
                // rows; a new StModel is made only when the table is empty.
                StModel model = LitePal.findFirst(StModel.class);
                if (model == null) {
                    model = new StModel();
                }
                EditText editText = (EditText) this.activity.findCachedView(R.id.tvzc);
                model.tz = Float.parseFloat(editText.getText().toString());
                EditText editText2 = (EditText) this.activity.findCachedView(R.id.tvzl);
                model.sg = Float.parseFloat(editText2.getText().toString());
                // Take the selected gender before it is used in the calculation
                StzsActivity stzsActivity = this.activity;
                RadioButton radioButton = (RadioButton) stzsActivity.findCachedView(R.id.rb1);
                stzsActivity.setMale(radioButton.isChecked());
                boolean isMale = this.activity.isMale();
                EditText editText3 = (EditText) this.activity.findCachedView(R.id.tvywnum);
                float waist = Float.parseFloat(editText3.getText().toString());
                EditText editText4 = (EditText) this.activity.findCachedView(R.id.tvzc);
                // The body-fat value comes from BodyMath with the gender, the tvywnum value and
                // the tvzc value, passed in that order.
                model.tzl = BodyMath.calcBodyFatRate(isMale, waist, Float.parseFloat(editText4.getText().toString()));
                EditText editText5 = (EditText) this.activity.findCachedView(R.id.tvzc);
                float weight = Float.parseFloat(editText5.getText().toString());
                EditText editText6 = (EditText) this.activity.findCachedView(R.id.tvzl);
                // BMI is computed from the tvzc value and the tvzl value, passed in that order.
                model.bmi = BodyMath.calcBmi(weight, Float.parseFloat(editText6.getText().toString()));
                EditText editText7 = (EditText) this.activity.findCachedView(R.id.tvmbtznum);
                model.mbtz = Float.parseFloat(editText7.getText().toString());
                EditText editText8 = (EditText) this.activity.findCachedView(R.id.tvzl);
                // Derived from the tvzl value: for 170, (170 - 105) * 2 = 130.
                model.lxtz = (Float.parseFloat(editText8.getText().toString()) - 105) * 2;
                EditText editText9 = (EditText) this.activity.findCachedView(R.id.tvzc);
                // Derived from the tvzc value: for 60, 60 * 20 = 1200.
                model.jcdx = Float.parseFloat(editText9.getText().toString()) * 20;
                EditText editText10 = (EditText) this.activity.findCachedView(R.id.tvzc);
                model.newtz = Float.parseFloat(editText10.getText().toString());
                model.newtime = BodyMath.getNowTime();
                // Stored as 1 when rb1 is checked and 0 otherwise, which matches how initView
                // picks rb1 or rb2.
                model.sex = this.activity.isMale() ? 1 : 0;
                EditText editText11 = (EditText) this.activity.findCachedView(R.id.tvywnum);
                model.yw = Float.parseFloat(editText11.getText().toString());
                // Nothing is written until this call, so a parse failure on any earlier field
                // leaves the stored row unchanged, even though the loaded object may already hold
                // some new values.
                model.save();
                this.activity.finish();
                Toast.makeText(this.activity, "保存成功", Toast.LENGTH_SHORT).show();
            } catch (NumberFormatException e) {
                Toast.makeText(this.activity, "请输入正确的数字", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Closes the screen without saving; it is attached to the top bar's right image button.
     */
    static final class BackClickListener implements View.OnClickListener {
        final StzsActivity activity;

        BackClickListener(StzsActivity stzsActivity) {
            this.activity = stzsActivity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.finish();
        }
    }

    /**
     * Map from view id to found view, created on first use and shared by initView and both click
     * listeners.
     */
    private HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        // A null result is stored but still counts as a miss, so an id that is absent from the
        // layout is searched again on each call.
        if (view == null ) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
