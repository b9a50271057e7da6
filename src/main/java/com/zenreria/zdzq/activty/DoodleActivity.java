/*
 * Shows one 画画 picture from the LitePal gallery under the drawing canvas, with a horizontal strip
 * of every 画画 picture below it. initView loads the list once and hands that same list to the strip
 * adapter, then opens on the "pos" extra. Tapping a strip row calls showPicture with that row's
 * position, which moves the adapter's selectedPosition mark and loads the picture's img into the
 * iv view with Glide. The launcher starts the screen with both "type" and "pos" extras, but only
 * "pos" is read here.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Mode1lAdapter;
import com.zenreria.zdzq.entity.zxmodel;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

/**
 * Drawing screen: the 画画 picture at "pos" under a canvas, and a strip of all 画画 pictures that
 * marks the current one.
 */
public final class DoodleActivity extends AdActivity {

    public static final DoodleLauncher launcher = new DoodleLauncher();

    /**
     * Filled in initView and indexed by showPicture, so every position passed there must be within
     * its size.
     */
    private List<zxmodel> pictures;
    private final Mode1lAdapter adapter = new Mode1lAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same query and order as More1Activity's list, so "pos" names the same picture.
        pictures = LitePal.where("type = ?", "画画").find(zxmodel.class);
        RecyclerView strip = findViewById(R.id.rv);
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(adapter);
        adapter.setList(pictures);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                showPicture(position);
            }
        });
        // Falls back to 0 when no "pos" extra was passed; on an empty list or a pos past the end,
        // pictures.get throws.
        showPicture(getIntent().getIntExtra("pos", 0));
    }

    private void showPicture(int pos) {
        adapter.selectedPosition = pos;
        // Rebinds every row, so each row redraws its mark against the new selectedPosition: the
        // old row loses its mark and the new one gains it.
        adapter.notifyDataSetChanged();
        Glide.with(this).load(pictures.get(pos).img).into((ImageView) findViewById(R.id.iv));
    }

    public static final class DoodleLauncher {

        /**
         * Passes "type" and "pos" as extras.
         */
        public void launch(Context context, int type, int pos) {
            AnkoInternals.internalStartActivity(context, DoodleActivity.class, new Pair[]{TuplesKt.to("type", type), TuplesKt.to("pos", pos)});
        }
    }
}
