/*
 * Binds BjEvent items to item_djs rows: the title text, and the time framed by a 耗时 prefix and a
 * 分钟 unit, so 25 shows as 耗时25分钟.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BjEvent;
import com.thcmdzmngfj.jkak.yqcwnmpq.R;

public class DjsAdapter extends BaseQuickAdapter<BjEvent, BaseViewHolder> {

    public DjsAdapter() {
        super(R.layout.item_djs);
    }

    @Override
    protected void convert(BaseViewHolder helper, BjEvent item) {
        helper.setText( R.id.tv1, item.titele + ""  );
        helper.setText(R.id.tv2, "耗时"+item.time + "分钟");
    }
}
