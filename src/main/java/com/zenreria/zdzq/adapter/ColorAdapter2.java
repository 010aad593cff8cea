/*
 * Binds a list of color ints to swatch rows, showing the v_item2 marker only on the row whose
 * index equals baseCheckPosition.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

import java.util.List;

public class ColorAdapter2 extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter2(List<Integer> data) {
        super(R.layout.item_color2, data);
        // The second swatch (index 1) starts selected, not the first.
        this.baseCheckPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.v_item1, item);
        holder.setVisible(R.id.v_item2, getItemPosition(item) == baseCheckPosition);
    }
}
