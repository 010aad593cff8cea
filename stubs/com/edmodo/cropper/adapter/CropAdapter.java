// Replacement of the crop-ratio adapter of the edmodo cropper fork (com.edmodo.cropper.adapter),
// written for this project; the served com.edmodo:cropper has no adapter package.
package com.edmodo.cropper.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The aspect-ratio choices of a crop box, one text per choice; the checked one is drawn in the
 * check colour and a tap tells the listener.
 */
public class CropAdapter extends RecyclerView.Adapter<CropAdapter.Holder> {

    public static class CropBean {
        public final String name;
        public final boolean isFixAspectRatio;
        public final int aspectRatioX;
        public final int aspectRatioY;

        CropBean(String name, boolean isFixAspectRatio, int aspectRatioX, int aspectRatioY) {
            this.name = name;
            this.isFixAspectRatio = isFixAspectRatio;
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
        }
    }

    public interface Listener {
        void onCheck(CropBean bean);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }

    private final CropBean[] beans = {
            new CropBean("自由", false, 1, 1),
            new CropBean("1:1", true, 1, 1),
            new CropBean("4:3", true, 4, 3),
            new CropBean("3:4", true, 3, 4),
            new CropBean("16:9", true, 16, 9),
            new CropBean("9:16", true, 9, 16)
    };
    private int checkColor = Color.YELLOW;
    private int checkPosition;
    private Listener listener;

    public CropAdapter setCheckColor(int checkColor) {
        this.checkColor = checkColor;
        return this;
    }

    public CropAdapter setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(beans[position].name);
        textView.setTextColor(position == checkPosition ? checkColor : Color.WHITE);
        textView.setOnClickListener(v -> {
            int old = checkPosition;
            checkPosition = holder.getAdapterPosition();
            notifyItemChanged(old);
            notifyItemChanged(checkPosition);
            if (listener != null) listener.onCheck(beans[checkPosition]);
        });
    }

    @Override
    public int getItemCount() {
        return beans.length;
    }
}
