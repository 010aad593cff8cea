/*
 * Shows Wallpaper rows stored in LitePal whose type column equals the "type" extra, in a
 * three-column grid loaded 20 rows at a time. Pull-to-refresh reloads the first page, and
 * load-more appends the next page by offset, so both share the currentPage counter. An optional
 * search field, shown when the "isShowSearch" extra is true, replaces the list with rows whose
 * type contains the typed text. Tapping an item stores its position and shows a video ad. When the
 * ad closes, adCloseCallBack opens that item's image in PhotoViewActivity.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.ad.UIUtils;
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding;
import com.zenreria.zdzq.entity.Wallpaper;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class WallpaperListActivity extends AdActivity<ActivityWallpaperListBinding> {

    /**
     * The adapter starts with no data and is filled by the first query in doOnInit.
     */
    MyAdapter adapter = new MyAdapter(null);
    boolean isShowSearch;

    /**
     * The value is -1 until an item is tapped, and adCloseCallBack indexes the adapter data with
     * it.
     */
    int pos = -1;

    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        isShowSearch = getIntent().getBooleanExtra("isShowSearch", false);
        binding.etSearch.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
        binding.topbar.setTitle(getIntent().getStringExtra("title"));
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> finish());


        // The first page has a limit but no offset, so it returns rows 0 to 19 of this type.
        List<Wallpaper> wallpaperList = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(PAGE_SIZE).find(Wallpaper.class);
        adapter.addData(wallpaperList);
        binding.recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleview.addItemDecoration(new GridSpaceItemDecoration(3, UIUtils.dp2px(this, 10), UIUtils.dp2px(this, 12)));
        binding.recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is kept because the image opens only after the ad closes, not on the
            // tap itself.
            pos = position;
            showVideoAd();
        });


        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // 刷新逻辑
            currentPage = 0; // 重置为第一页
            // Load-more is switched back on because an earlier short page may have turned it off.
            binding.refreshLayout.setEnableLoadMore(true);
            List<Wallpaper> newItems = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(PAGE_SIZE).offset(currentPage * PAGE_SIZE).find(Wallpaper.class);
            adapter.setNewInstance(new ArrayList<>(newItems));
            // finishRefresh(1000) passes a 1000 ms delay for closing the refresh header.
            binding.refreshLayout.finishRefresh(1000);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 加载更多逻辑
            currentPage++;
            // After one load, currentPage is 1, so the offset is 20 and rows 20 to 39 come back.
            // Returning 7 rows, for example, marks the last page.
            List<Wallpaper> moreItems = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(PAGE_SIZE).offset(currentPage * PAGE_SIZE).find(Wallpaper.class);
            if (moreItems.size() < PAGE_SIZE) {
                binding.refreshLayout.setEnableLoadMore(false); // 没有更多数据
            }
            adapter.addData(moreItems);
            binding.refreshLayout.finishLoadMore(1000);
        });

        // Load-more starts enabled only when the first page was full. With exactly 20 rows it
        // stays on, and the next load returns nothing and then disables it.
        binding.refreshLayout.setEnableLoadMore(wallpaperList.size() >= PAGE_SIZE);
        adapter.setEmptyView(R.layout.empty_ui);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<Wallpaper> result;
                // Empty text restores the first page of the "type" extra; typed text is matched
                // against the type column.
                if (TextUtils.isEmpty(s.toString())) {
                    currentPage = 0; // 重置为第一页
                    result = LitePal.where("type = ?",  getIntent().getStringExtra("type"))
                            .limit(PAGE_SIZE)
                            .offset(currentPage * PAGE_SIZE)
                            .find(Wallpaper.class);
                } else {
                    // The search always starts at offset 0 and leaves currentPage alone. A later
                    // load-more still queries the "type" extra and appends to these results.
                    result = LitePal.where("type like ? ", "%" + s + "%")
                            .limit(PAGE_SIZE)
                            .offset(0)
                            .find(Wallpaper.class);
                }


                // setNewInstance replaces the whole list instead of appending to it.
                adapter.setNewInstance(new ArrayList<>(result));
                adapter.notifyDataSetChanged();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting the work to the frame layout's queue opens the viewer after the ad-close
        // handling has returned.
        binding.fl.post(new Runnable() {
            @Override
            public void run() {
                List<String> imageList = new ArrayList<>();
                // The viewer gets a one-element list that holds only the tapped item's image URL.
                imageList.add(adapter.getData().get(pos).imgurl);
                PhotoViewActivity.Companion.show(mContext, imageList, null);
            }
        });
    }

    /**
     * PAGE_SIZE sets both the query limit and the threshold that detects the last page.
     */
    private static final int PAGE_SIZE = 20; // 每页加载的数据量
    private int currentPage = 0; // 当前页码
    public class MyAdapter extends BaseQuickAdapter<Wallpaper, BaseViewHolder> {
        public MyAdapter(@Nullable List<Wallpaper> data) {
            super(R.layout.item_wallpaper_list_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Wallpaper item) {
            // Glide loads each item's imgurl into the image button of the row layout.
            Glide.with(WallpaperListActivity.this).load(item.imgurl).into(((QMUIAlphaImageButton) holder.getView(R.id.iv_icon)));
        }
    }
}
