/*
 * Builds the launcher screen: five buttons that each open a screen, a horizontal row of the four
 * coffee kinds, and a vertical list of saved Kjmodel coffee records. initView wires all of this
 * once. onResume reloads the records from LitePal on every return, so a record saved or edited in
 * AddkfActivity shows as soon as the user comes back. Tapping a kind passes its row position to
 * MoreActivity, and tapping a record reopens AddkfActivity with that record's id.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.CfAdapter;
import com.zenreria.zdzq.adapter.Tab1Adapter;
import com.zenreria.zdzq.entity.Kjmodel;
import com.zenreria.zdzq.entity.zxmodel;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * The launcher: an entry for each screen, the four coffee kinds and the saved coffee records.
 */
public class MainActivity extends AdActivity {

    private final CfAdapter recordAdapter = new CfAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getString(R.string.app_name));
        // open() binds a plain Intent with no extras. The timer button is wired by hand because it
        // passes a length, 25, to DjsActivity.start.
        open(R.id.btn_calorie, CalorieActivity.class);
        findViewById(R.id.btn_djs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DjsActivity.start(mActivity, 25);
            }
        });
        open(R.id.btn_music, BoFangActivity.class);
        open(R.id.btn_draw, More1Activity.class);
        open(R.id.btn_add, AddkfActivity.class);

        // In MoreActivity's type order: position i opens type i.
        List<zxmodel> kinds = new ArrayList<>();
        // Only title is set and save() is never called: these rows live in memory only, so the
        // kind list always holds exactly these four entries.
        for (String title : new String[]{"摩卡", "卡布奇诺", "拿铁", "美式咖啡"}) {
            zxmodel kind = new zxmodel();
            kind.title = title;
            kinds.add(kind);
        }
        Tab1Adapter kindAdapter = new Tab1Adapter();
        kindAdapter.setList(kinds);
        kindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row position itself is the type index; for example, tapping 拿铁 at position 2
                // opens MoreActivity with type 2.
                MoreActivity.launcher.launch(mActivity, position);
            }
        });
        RecyclerView kindList = findViewById(R.id.rv_kinds);
        kindList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        kindList.setAdapter(kindAdapter);

        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the record's LitePal id so the form can load that record and update it
                // rather than add a new one.
                AddkfActivity.launch(mActivity, recordAdapter.getItem(position).id);
            }
        });
        RecyclerView recordList = findViewById(R.id.rv_records);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setAdapter(recordAdapter);
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, screen));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refilled here rather than in initView, so the list picks up records added or changed on
        // other screens each time this screen comes back to the front.
        recordAdapter.setList(LitePal.findAll(Kjmodel.class));
    }
}
