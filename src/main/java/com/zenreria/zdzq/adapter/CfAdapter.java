/*
 * Binds Kjmodel items to item_cf rows, showing cut with a 杯 suffix, titele as it is, and price
 * with a ￥ suffix. The adapter starts with no data, so items must be supplied later.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.Kjmodel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class CfAdapter extends BaseQuickAdapter<Kjmodel, BaseViewHolder> {

    public CfAdapter() {
        super(R.layout.item_cf);
    }

    @Override
    protected void convert(BaseViewHolder helper, Kjmodel item) {
        helper.setText(R.id.tv1, item.cut+"杯");
        helper.setText(R.id.tv2, item.titele);
        helper.setText(R.id.tv3, item.price+"￥");
    }
}
