/*
 * Binds zxmodel items to tab1_item1 rows, showing only each item's title in tv1; the list starts
 * empty and is filled later.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.zxmodel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class Tab1Adapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {


    public Tab1Adapter() {
        super(R.layout.tab1_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
    helper.setText(R.id.tv1, item.title);

    }
}
