/*
 * Shows zxmodel images in a two-column grid, filtered by one of four type strings picked by the
 * "type" extra. The top bar title matches the chosen filter. A tap stores the index and calls
 * showAd. The runnable posted in initData opens an ImagePreview of the tapped item's img when an
 * index is set. The launcher is the entry point that passes the type.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MoreAdapter;
import com.zenreria.zdzq.entity.zxmodel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class MoreActivity extends AdActivity {
    /**
     * The launcher's only way to start this screen, passing the category as the "type" extra.
     */
    public static final MoreLauncher launcher = new MoreLauncher();
    private HashMap viewCache; 

    /**
     * -1 means nothing is tapped; the preview runnable checks this before reading the adapter.
     */
    private int clickedPosition = -1;
    public MoreAdapter adapter;
    /**
     * Starts at -1 and is replaced in initView by the "type" extra, which defaults to 0.
     */
    private int type = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreActivity.this.finish();
            }
        });
         type = this.getIntent().getIntExtra("type", 0);
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv);
        // The two-column grid places items in pairs per row, so position 3 is the second cell of
        // row two.
        recyclerView.setLayoutManager(new GridLayoutManager(this.mActivity, 2));
        this.adapter = new MoreAdapter();
        recyclerView.setAdapter(this.adapter);
        // Types 1, 2 and 3 and the default 0 each pick one category string for both the title and
        // the query. Any other value matches no case, leaving the title unset and the adapter
        // without data.
        switch(type) {
            case 1:
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle("卡布奇诺");
                this.adapter.setList(LitePal.where("type = ?", "卡布奇诺").find(zxmodel.class));
                break;
            case 2:
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle("拿铁");
                this.adapter.setList(LitePal.where("type = ?", "拿铁").find(zxmodel.class));
                break;
            case 3:
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle("美式咖啡");
                this.adapter.setList(LitePal.where("type = ?", "美式咖啡").find(zxmodel.class));
                break;
            case 0:
                ((QMUITopBarLayout) this.findViewCached(R.id.topbar)).setTitle("摩卡");
                this.adapter.setList(LitePal.where("type = ?", "摩卡").find(zxmodel.class));
        }

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                MoreActivity.this.clickedPosition = pos;
                MoreActivity.this.showAd();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ((RecyclerView) this.findViewCached(R.id.rv)).post(new Runnable() {
            @Override
            public final void run() {
                if (MoreActivity.this.clickedPosition != -1) {
                    // The shared ImagePreview instance is set up again on each run with this
                    // activity as context and the tapped item's image.
                    ImagePreview imagePreview = ImagePreview.getInstance();
                    imagePreview.setContext(MoreActivity.this.mActivity);
                    imagePreview.H(true);
                    imagePreview.I(false);
                    imagePreview.setImage(MoreActivity.this.adapter.getItem(MoreActivity.this.clickedPosition).img);
                    imagePreview.start();
                }

            }
        });
    }

    
    /**
     * Map lookup by id first; on a miss, findViewById and store the result.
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

    /**
     * The constructor is private, so the single static instance is used. launch sends only "type",
     * and 0 to 3 pick a category.
     */
    public static final class MoreLauncher {

        private MoreLauncher() {
        }

        public final void launch(Context context, int type) {
            AnkoInternals.internalStartActivity(context, MoreActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
