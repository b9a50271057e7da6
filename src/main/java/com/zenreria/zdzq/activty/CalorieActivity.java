/*
 * Shows a body stats dashboard: values from the first stored StModel row, today's calorie sum over
 * RlModel rows, a fixed progress ring and a list backed by CllAdapter. Clicks only record an
 * action code (0 for a list item's add button, 1 for the ad button, 2 for the body button) and the
 * item position, then call startRefresh; the overridden requestStoragePermission later reads those
 * codes to pick a screen to open. refreshStats runs on every onResume, so returning from those
 * screens shows current data. Views are fetched through findViewCached.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenreria.zdzq.util.BodyMath;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CllAdapter;
import com.zenreria.zdzq.entity.RlModel;
import com.zenreria.zdzq.entity.StModel;
import com.zenreria.zdzq.view.MyCircleProgress;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.util.HashMap;

import org.litepal.LitePal;

public final class CalorieActivity extends AdActivity
{
    /**
     * Maps view id to view; created on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Stays -1 until a click sets it; the permission handler opens nothing for -1 or 1.
     */
    private int selectedAction = -1;
    private int selectedIndex = -1;
    private CllAdapter adapter = new CllAdapter();

    private final void refreshStats() {
        StModel stModel = LitePal.findFirst(StModel.class);
        // With no stats row saved yet, the four labels keep their layout text.
        if (stModel != null) {
            ((TextView) this.findViewCached(R.id.tv_bmi)).setText("" + BodyMath.formatNumber(stModel.bmi));
            ((TextView) this.findViewCached(R.id.tv_tzl)).setText(BodyMath.formatNumber(stModel.tzl) + "%");
            ((TextView) this.findViewCached(R.id.tv_lxtz)).setText(BodyMath.formatNumber(stModel.lxtz) + "斤");
            ((TextView) this.findViewCached(R.id.tv_jcdx)).setText(BodyMath.formatNumber(stModel.jcdx) + "千卡");
        }

        // Sums rlnum over rows whose timeday equals today's key from BodyMath; rows of 300 and 450
        // show 750.
        Object total = LitePal.where("timeday = ?", BodyMath.getToday()).sum(RlModel.class, "rlnum", int.class);
        int totalCalories = ((Number) total).intValue();
        TextView tvnum = (TextView)this.findViewCached(R.id.tvnum);
        tvnum.setText("" + String.valueOf(totalCalories));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calorie;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        recyclerView.setAdapter(this.adapter);
        this.adapter.addChildClickViewIds(R.id.qibadd);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View itemView, int position) {
                CalorieActivity.this.setSelectedAction(0);
                CalorieActivity.this.setSelectedIndex(position);
                CalorieActivity.this.startRefresh();
            }
        });
        ((MyCircleProgress)this.findViewCached(R.id.circle_progress)).setMax(100);
        ((MyCircleProgress)this.findViewCached(R.id.circle_progress)).setProgress(25);
        ((QMUIAlphaImageButton)this.findViewCached(R.id.qib_ad)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalorieActivity.this.setSelectedAction(1);
                CalorieActivity.this.startRefresh();
            }
        });
        ((QMUIAlphaImageButton)this.findViewCached(R.id.qib_body)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalorieActivity.this.setSelectedAction(2);
                CalorieActivity.this.startRefresh();
            }
        });
        ((QMUIAlphaImageButton)this.findViewCached(R.id.qib_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CalorieActivity.this.finish();
            }
        });
    }

    @Override
    protected void requestStoragePermission() {
        super.requestStoragePermission();
        ((MyCircleProgress)this.findViewCached(R.id.circle_progress)).post(new Runnable() {
            @Override
            public final void run() {
                int action = CalorieActivity.this.getSelectedAction();
                // Action 0 opens the record screen for the clicked item, 2 opens StzsActivity, any
                // other code opens nothing.
                if (action != 0) {
                    if (action == 2) {
                        CalorieActivity.this.startActivity(new Intent(CalorieActivity.this.mActivity, StzsActivity.class));
                    }
                } else {
                    // Passes the clicked item's name and its list position, both read back through
                    // the stored index.
                    JsjlActivity.launcher.launch(CalorieActivity.this.mActivity, CalorieActivity.this.adapter.getItem(CalorieActivity.this.getSelectedIndex()).name, CalorieActivity.this.getSelectedIndex());
                }
            }
        });
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View rootView;
        // A null entry is looked up again, so an id absent from the layout costs a findViewById on
        // every call, while found views are served from the map.
        if ((View)this.viewCache.get(id) == null) {
            rootView = this.findViewById(id);
            HashMap cache = this.viewCache;
            cache.put(id, rootView);
            return rootView;
        } else {
            return (View)this.viewCache.get(id);
        }
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getSelectedAction() {
        return this.selectedAction;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final void setSelectedAction(int action) {
        this.selectedAction = action;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.refreshStats();
    }


}
