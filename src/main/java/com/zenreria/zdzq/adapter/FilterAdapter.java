/*
 * Shows filter entries as an icon plus a title, with a check image on the entry at
 * baseCheckPosition.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {
    public FilterAdapter(List<FilterModel> data) {
        super(R.layout.item_filter, data);
        // Index 0 is preselected, so the first filter shows as chosen before any tap.
        this.baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel item) {
        holder.setImageResource(R.id.iv_item1, item.getIcon());
        holder.setText(R.id.tv_item, item.getTitle());
        // Visibility is recomputed on each bind, so a new baseCheckPosition shows only after the
        // rows are rebound.
        holder.setVisible(R.id.iv_item2, baseCheckPosition==getItemPosition(item));
    }
}
