/*
 * Edits one entry of two text fields, a whole number and a title, and sends the result over the
 * default EventBus instead of storing it. launch puts the entry to edit into the Intent, initView
 * copies it into the fields and marks edit mode, and the save button builds a new BjEvent from the
 * fields and posts it, leaving any subscriber to decide whether to add or replace.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.BjEvent;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import org.greenrobot.eventbus.EventBus;

public class AddActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_save)
    QMUIAlphaTextView tv_save;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    /**
     * Set only when an entry arrived in the Intent; it travels in the posted BjEvent so the
     * receiver can tell an edit from a new entry.
     */
    private boolean isEditMode = false; // 标识是否为编辑模式

    public static void launch(Context context, BjEvent item){
        Intent intent=new Intent(context,AddActivity.class);
        intent.putExtra("BjEvent",item);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 检查是否是编辑模式
        if (getIntent().hasExtra("BjEvent")) {
           BjEvent m = (BjEvent) getIntent().getSerializableExtra("BjEvent");
           // Concatenating with an empty string turns the numeric time into text for the field.
           et1.setText(""+m.time);
           et2.setText(""+m.titele);
           isEditMode = true;
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // et1 must hold an integer: "30" posts time 30, while "" or "3.5" throws
                    // before post, so nothing is sent and the screen stays open.
                    EventBus.getDefault().post(new BjEvent(et2.getText().toString(),isEditMode,Integer.parseInt(et1.getText().toString())));
                    finish();
                } catch (NumberFormatException e) {
                }
            }
        });
    }
}
