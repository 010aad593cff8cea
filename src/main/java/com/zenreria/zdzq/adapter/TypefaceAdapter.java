/*
 * Lists Typeface items with each row drawn in its own font, and highlights the row at
 * baseCheckPosition.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {
    public TypefaceAdapter() {
        // No data list is passed here, so callers must supply items later. The checked index keeps
        // whatever default the base adapter gives.
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder helper, Typeface item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setTypeface(item);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous row's highlight.
        if (getItemPosition(item) == baseCheckPosition) {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            textView.setTextColor(Color.WHITE);
        }
    }
}
