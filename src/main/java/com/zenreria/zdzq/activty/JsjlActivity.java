/*
 * Holds a form that saves a named food entry with a calorie count as an RlModel. The launcher
 * passes a title and a type. initView shows the title, checks that both text fields are filled and
 * then calls showAd. The runnable posted in initData reads the fields and saves the record with
 * the type and BodyMath's day value. It then shows a toast and finishes. Views come through
 * findViewCached, which remembers each lookup by id.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.zenreria.zdzq.util.BodyMath;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.RlModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class JsjlActivity extends AdActivity {

    /**
     * A shared launcher.
     */
    public static final JsjlLauncher launcher = new JsjlLauncher();

    /**
     * Maps view id to View and is created on the first findViewCached call.
     */
    private HashMap viewCache; 

    /**
     * Read from the "type" extra, which defaults to 0, and copied into each saved RlModel.
     */
    private int type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jsjl;
    }

    @Override
    protected void initView() {
        this.type = this.getIntent().getIntExtra("type", 0);
        ((QMUITopBarLayout)this.findViewCached(R.id.topbar)).addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                JsjlActivity.this.finish();
            }
        });
        ((QMUITopBarLayout)this.findViewCached(R.id.topbar)).setTitle(this.getIntent().getStringExtra("title"));
        ((QMUIAlphaImageButton)this.findViewCached(R.id.qibsave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText)JsjlActivity.this.findViewCached(R.id.tvzc);
                CharSequence text = editText.getText();
                boolean calorieEmpty;
                // The name field is checked first; if it is empty, only its toast shows and the
                // calorie field is not checked.
                boolean nameEmpty = (text.length() == 0);
                if (nameEmpty) {
                    Toast.makeText(JsjlActivity.this, "食物名称不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    editText = (EditText)JsjlActivity.this.findViewCached(R.id.tvzl);
                    text = editText.getText();
                    if (text.length() == 0) {
                        calorieEmpty = true;
                    } else {
                        calorieEmpty = false;
                    }

                    if (calorieEmpty) {
                        Toast.makeText(JsjlActivity.this, "食物热量不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Reached only when both the name and calorie fields hold text.
                    JsjlActivity.this.showAd();
                }

            }
        });
        this.showBannerAd((FrameLayout) this.findViewCached(R.id.bannerView), (ViewGroup)this.findViewById(R.id.bannerView2));
    }

    @Override
    protected void initData() {
        super.initData();
        ((QMUIAlphaImageButton)this.findViewCached(R.id.qibsave)).post(new Runnable() {
            @Override
            public final void run() {
                RlModel model = new RlModel();
                EditText editText = (EditText)JsjlActivity.this.findViewCached(R.id.tvzl);
                // parseInt accepts only an optional sign and digits, so "250" stores 250, while
                // text such as "abc" throws NumberFormatException before anything is saved.
                model.rlnum = Integer.parseInt(editText.getText().toString());
                editText = (EditText)JsjlActivity.this.findViewCached(R.id.tvzc);
                model.name = editText.getText().toString();
                model.type = JsjlActivity.this.getType();
                model.timeday = BodyMath.getTimeDay();
                model.save();
                Toast.makeText(JsjlActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                JsjlActivity.this.finish();
            }
        });
    }

    
    /**
     * A miss calls findViewById and stores the result. A stored null also reads as a miss, so
     * absent ids are looked up again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

        public final int getType() {
        return this.type;
    }

    /**
     * The constructor is private, so launches go through the static launcher field.
     */
    public static final class JsjlLauncher {

        private JsjlLauncher() {
        }

        /**
         * Sends title and type as the extras that initView reads.
         */
        public final void launch(Context context, String title, int type) {
            AnkoInternals.internalStartActivity(context, JsjlActivity.class, new Pair[]{TuplesKt.to("title", title), TuplesKt.to("type", type)});
        }
    }
}
