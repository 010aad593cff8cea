/*
 * Lists the videos found in the app's video folder as a two-column grid under a feed ad, and plays
 * a tapped video. doOnInit sets up the ad and top bar, then initView starts a media query whose
 * callback fills VideoAdapter. The RecyclerView is wired to that same adapter instance, so the
 * grid updates whenever the query result lands.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaMimeType;
import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.utils.MediaUtils;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.ad.UIUtils;
import com.zenreria.zdzq.databinding.ActivityMyWorksBinding;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyWorksActivity extends AdActivity<ActivityMyWorksBinding> {

    /**
     * Created with the activity so the load callback, the grid and the click listener all share
     * one list; tap positions index into it.
     */
    VideoAdapter videoAdapter = new VideoAdapter();

    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        binding.topbar.setTitle("我的作品");
        binding.topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initView();
    }

    private void initView() {
        // The query scans App's video path and hands its result list to the callback, which
        // replaces the adapter's data as a whole rather than appending to it.
        MediaUtils.loadVideo(mActivity, MediaMimeType.VIDEO_DEFAULT, 1024 , -1, App.getContext().getVideoPath(), 24, 0, "date_modifieddesc", new Function1<ArrayList<MediaModel>, Unit>() {
            @Override
            public Unit invoke(ArrayList<MediaModel> mediaModels) {
                videoAdapter.setNewInstance(mediaModels);
                return null;
            }
        });
        binding.recycleview.setAdapter(videoAdapter);
        binding.recycleview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Span count 2 must match the GridLayoutManager's two columns; the 16dp and 18dp spacings
        // are converted to pixels for this screen.
        binding.recycleview.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dp2px(mContext,16), UIUtils.dp2px(mContext,18)));

        // Shown in place of the grid when the loaded list is empty, including when the folder
        // holds no videos.
        videoAdapter.setEmptyView(R.layout.empty_ui);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the path is the one for the tile
                // tapped.
                SimplePlayer.Companion.playVideo(mContext, "", videoAdapter.getItem(position).getPath());
            }
        });

    }

    class VideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_tab3_2_rv);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
            holder.setText(R.id.tv_title, item.getName());
            holder.setText(R.id.tv_time, item.getSizeTransform());
            // iv_icon in item_tab3_2_rv must be a QMUIRadiusImageView2 or the cast throws; Glide
            // loads the image straight from the video file's path.
            Glide.with(mContext)
                    .load(item.getPath())
                    .into((QMUIRadiusImageView2) holder.getView(R.id.iv_icon));
        }
    }

}
