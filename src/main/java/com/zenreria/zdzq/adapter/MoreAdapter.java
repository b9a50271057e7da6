/*
 * Binds zxmodel items to more_item rows by loading each item's img through Glide into iv1, with
 * the request tied to the adapter's context. The adapter starts empty until items are set.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.zxmodel;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class MoreAdapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.more_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));

    }
}
