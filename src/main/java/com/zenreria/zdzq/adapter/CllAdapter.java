/*
 * Lists the fixed items from KllModel.getlist2() in item_home rows; that list is taken once, when
 * the adapter is constructed.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.KllModel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class CllAdapter extends BaseQuickAdapter<KllModel, BaseViewHolder> {
    public CllAdapter() {
        super(R.layout.item_home, KllModel.getlist2());
    }
    @Override
    protected void convert(BaseViewHolder helper, KllModel item) {
        // kll is used as a drawable resource id for the image, and name and path fill the two text
        // lines.
        helper.setImageResource(R.id.iv1, item.kll);
        helper.setText(R.id.tv1, item.name);
        helper.setText(R.id.tv2, item.path);

    }
}
