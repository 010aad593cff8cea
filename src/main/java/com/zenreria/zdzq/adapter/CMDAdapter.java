/*
 * Each row shows a command's content. The click listener is attached once per ViewHolder and reads
 * the holder's position only at click time, so it stays right after drags reorder rows. The chosen
 * menu entry hands the holder itself to the CmdListener.
 */
package com.zenreria.zdzq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.zdzq.bean.ScriptCmdBean;
import com.zenreria.zdzq.databinding.ItemRecordCmdBinding;
import com.zenreria.zdzq.dialog.DialogHelper;

import java.util.List;

/**
 * Rows of a script's commands. It keeps the caller's list (not a copy), so the caller changes the
 * list in place and then notifies. Tapping a row offers to insert a command above it or to edit it.
 */
public class CMDAdapter extends RecyclerView.Adapter<CMDAdapter.ViewHolder> {
    /**
     * Not copied: this is the same list object the caller passed or set.
     */
    private List<ScriptCmdBean> mData;
    private final Context context;
    private CmdListener cmdListener;

    public interface CmdListener {
        void insert(RecyclerView.ViewHolder viewHolder);

        void edit(RecyclerView.ViewHolder viewHolder);
    }

    public CMDAdapter(List<ScriptCmdBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    /**
     * Swaps in a new list reference and redraws all rows.
     */
    public void setmData(List<ScriptCmdBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setCmdListener(CmdListener cmdListener) {
        this.cmdListener = cmdListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecordCmdBinding binding = ItemRecordCmdBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewHolder holder = new ViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            // Taps are ignored when no listener is set, or when the row is being removed or not
            // yet laid out (NO_POSITION).
            if (cmdListener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            DialogHelper.showMenuDialog(new String[]{"插入命令", "编辑命令"}, context, (dialog, which) -> {
                dialog.dismiss();
                // Menu index 0 is insert and every other index is edit; listeners get the holder,
                // not a position, and read the position themselves.
                if (which == 0) {
                    cmdListener.insert(holder);
                } else {
                    cmdListener.edit(holder);
                }
            });
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvName.setText(mData.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecordCmdBinding binding;

        ViewHolder(ItemRecordCmdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
