/*
 * Tracks one checked data index and redraws only the rows that change when it moves;
 * getBaseCheckData maps the index back to an item.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A list adapter with one checked row (baseCheckPosition; -1 = none). */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int baseCheckPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    /** Checks the row at position; returns false when it was already checked. Old and new rows are redrawn. */
    public boolean updateCheckPosition(int position) {
        // Passing -1 clears the check and redraws only the old row.
        if (position == baseCheckPosition) return false;
        int old = baseCheckPosition;
        baseCheckPosition = position;
        // Data indexes are shifted by the header count to get adapter positions: with one header,
        // data row 2 is adapter position 3.
        if (old >= 0) notifyItemChanged(old + getHeaderLayoutCount());
        if (position >= 0) notifyItemChanged(position + getHeaderLayoutCount());
        return true;
    }

    /** The checked item, or null when none is checked. */
    public T getBaseCheckData() {
        // Bounds-checked because the index is not reset when the data shrinks; a stale index
        // yields null.
        if (baseCheckPosition < 0 || baseCheckPosition >= getData().size()) return null;
        return getItem(baseCheckPosition);
    }
}
