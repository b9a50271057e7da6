/*
 * Binds zxmodel items to tab2_item1 rows with a position number, lng with a ￥ prefix, the title,
 * and an image loaded through Glide.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.zxmodel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class Tab2Adapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {


    public Tab2Adapter() {
        super(R.layout.tab2_item1);
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {

        // The number is the item's zero-based list index, so the first row shows 0; equal items
        // share the index of the first match.
        helper.setText(R.id.tv1, getItemPosition(item)+"");
        helper.setText(R.id.tv2, "￥"+item.lng);
        helper.setText(R.id.tv3, item.title);
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.img));
    }
}
