/*
 * Binds NoteModel items to note rows: the image goes through Glide into iv1c, the content text
 * into the title, and getPerfectTime into tv1.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.entity.NoteModel;

public class NoteListAdapter extends BaseQuickAdapter<NoteModel, BaseViewHolder>{

    public NoteListAdapter() {
        super(R.layout.item_note_rv);
    }
    @Override
    protected void convert(BaseViewHolder holder, NoteModel item) {
        // The view is cast to ImageView, so iv1c in item_note_rv must be an ImageView. The load is
        // tied to the adapter's context.
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.iv1c));
        holder.setText(R.id.tvtitle,item.getContent());
        holder.setText(R.id.tv1,item.getPerfectTime());
    }
}
