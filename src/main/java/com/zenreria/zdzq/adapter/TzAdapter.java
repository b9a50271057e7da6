/*
 * Binds ScglModel records to item_tz rows: time goes in tv1, and weight goes in tv2 between a 体重
 * label and a 斤 unit, so 120 reads 体重  120斤.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.ScglModel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class TzAdapter extends BaseQuickAdapter<ScglModel, BaseViewHolder> {

    public TzAdapter() {
        super(R.layout.item_tz);
    }


    @Override
    protected void convert(BaseViewHolder helper, ScglModel item) {
        helper.setText(R.id.tv1,item.time);
        helper.setText(R.id.tv2,"体重"+"  "+item.weight+"斤");

    }
}
