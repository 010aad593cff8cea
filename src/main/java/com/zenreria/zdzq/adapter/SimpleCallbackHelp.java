/*
 * get builds an ItemTouchHelper callback that allows vertical drags only. On each move step it
 * reorders the shared command list in place and tells the RecyclerView's adapter.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.bean.ScriptCmdBean;

import java.util.List;

/**
 * Drag to reorder: a dragged row moves its command in the list. The move is announced through the
 * RecyclerView being dragged in, since the adapter argument may still be null when the callback is
 * built (a stored script builds it before its adapter).
 */
public class SimpleCallbackHelp {

    public static ItemTouchHelper.SimpleCallback get(List<ScriptCmdBean> list, CMDAdapter adapter) {
        // Swipe directions are 0, so no swipe is started and onSwiped stays empty.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // The move is refused when either holder has no position or the list no longer
                // covers it.
                if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
                    return false;
                }
                // Remove, then insert: [A, B, C] moved from 0 to 2 becomes [B, C], then [B, C, A],
                // the same move that notifyItemMoved(0, 2) describes.
                list.add(to, list.remove(from));
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemMoved(from, to);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
    }
}
