/*
 * Shows zxmodel rows whose type column is "画画" in a vertical list. A tap stores the row index and
 * calls showAd. The runnable posted in initData opens DoodleActivity with 1 and that index when
 * one is set.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab2Adapter;
import com.zenreria.zdzq.entity.zxmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import java.util.HashMap;

import org.litepal.LitePal;

public final class More1Activity extends AdActivity {

    private HashMap viewCache; 
    /**
     * -1 means no row has been tapped; the runnable in initData does nothing in that case.
     */
    private int clickedPosition = -1;
    public  Tab2Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                More1Activity.this.finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.adapter = new Tab2Adapter();
        recyclerView.setAdapter(this.adapter);

        // The LitePal query runs once here, with "画画" bound to the placeholder, so rows saved
        // later appear only on a new launch.
        this.adapter.setList(LitePal.where("type = ?", "画画").find(zxmodel.class));

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                clickedPosition = pos;
                More1Activity.this.showAd();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ((RecyclerView) this.findViewCached(R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                if (More1Activity.this.clickedPosition != -1) {
                    // The index refers to this filtered list, not to a database id.
                    DoodleActivity.launcher.launch(More1Activity.this.mActivity, 1, More1Activity.this.clickedPosition);
                }

            }
        });
    }

    /**
     * Looks in the id-to-View map first and falls back to findViewById, storing the result.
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

    public final int getClickedPosition() {
        return this.clickedPosition;
    }

    public final void setClickedPosition(int clickedPosition) {
        this.clickedPosition = clickedPosition;
    }

}
