/*
 * Adds or edits a stored Kjmodel row holding a title, a price and an integer cut, persisted
 * through LitePal. launch passes only a row id; initView loads that row when an id is present or
 * starts a fresh unsaved object. The save button copies the three fields into that same object and
 * saves it, so a loaded row is updated and a fresh one is inserted.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.Kjmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

import org.litepal.LitePal;

public class AddkfActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_save)
    QMUIAlphaTextView tv_save;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    /**
     * The object being edited, shared by initView and the save listener, so both the edit and the
     * add path save through it.
     */
    private Kjmodel item;
    public static void launch(Context context, long id){
        Intent intent=new Intent(context,AddkfActivity.class);
        intent.putExtra("mid",id);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_addcf;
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
        if (getIntent().hasExtra("mid")) {
          // Loads by primary key; the 0 default is never used because the extra was checked just
          // above.
          item = LitePal.find(Kjmodel.class,getIntent().getLongExtra("mid",0));
           et1.setText(item.titele);
           et2.setText(""+item.price);
           et3.setText(""+item.cut);
        }else {
            item=new Kjmodel();
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // If any parse throws, save() is never reached, the stored row stays as it was and
            // the screen stays open.
            try {
                item.cut=Integer.parseInt(et3.getText().toString());
                // Price accepts decimals such as "12.5", while cut on the line above needs a whole
                // number such as "3".
                item.price=Double.parseDouble(et2.getText().toString());
                item.titele=et1.getText().toString();
                item.save();
                finish();
            } catch (NumberFormatException e) {
            }
            }
        });
    }
}
