/*
 * Shows zxmodel images in item_model rows, loaded through Glide, and makes v_item visible on the
 * row whose list position equals selectedPosition.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.zxmodel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class Mode1lAdapter extends BaseCheckPositionAdapter<zxmodel, BaseViewHolder> {

    public Mode1lAdapter() {
        super(R.layout.item_model);
        // Starting at -1 marks no row, because list positions begin at 0.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv_item));
        helper.setVisible(R.id.v_item, getItemPosition(item) == selectedPosition );
    }
}
