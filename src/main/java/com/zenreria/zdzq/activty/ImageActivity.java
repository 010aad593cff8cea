/*
 * Album screen for imported images, laid out in a two-column grid. It shows ImageModel rows whose
 * state is not 3. Up to nine picked images are imported as new rows with state 1, and a tapped
 * image opens in PhotoViewActivity. The list is first read in a field initializer, then re-queried
 * and handed to the adapter after each import so new images appear. A feed ad is shown in the fl
 * container.
 */
package com.zenreria.zdzq.activty;

import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.ad.UIUtils;
import com.zenreria.zdzq.databinding.ActivityImageBinding;
import com.zenreria.zdzq.entity.ImageModel;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ImageActivity extends AdActivity<ActivityImageBinding> {

    ActivityResultLauncher<MediaPickerParameter> mLauncher;
    /**
     * Queried when the activity object is constructed, so LitePal must already be initialized,
     * which App.onCreate does; rows with state 3 stay hidden on this screen.
     */
    List<ImageModel> imageModelList = LitePal.where("state != ?", "3").find(ImageModel.class);
    MyAdapter adapter = new MyAdapter(imageModelList);
    @Override
    protected void doOnInit() {
        showFeedAd(binding.fl);
        binding.topbar.setTitle("游戏高光相册");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });

        // The click only uses mLauncher later, so it can be assigned below; the picker accepts
        // between 1 and 9 images.
        binding.topbar.addRightTextButton("导入",R.id.topbar_right_btn).setOnClickListener(v -> {
            mLauncher.launch(
                    new MediaPickerParameter()
                            .image() // 获取图片
                            .max(9) // 最大选择数量为9
                            .min(1) // 最小选择数量为1
                            .requestCode(0));
        });

        // registerForActivityResult must be called before the activity reaches STARTED, so it runs
        // during init rather than inside the click handler.
        mLauncher = registerForActivityResult(
                new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
                    @Override
                    public void onActivityResult(MediaPickerResult result) {
                        if (result.isPicker()) {
                            ArrayList<String> paths = result.getPathData();
                            // Each picked path becomes its own row with state 1, so picking three
                            // images adds three rows.
                            for (int i = 0; i < paths.size(); i++) {
                                new ImageModel( paths.get(i),"1").save();
                            }

                            // Re-queries instead of appending, so the adapter holds exactly the
                            // rows LitePal now has with a state other than 3.
                            imageModelList = LitePal.where("state != ?", "3").find(ImageModel.class);

                            adapter.setNewInstance(imageModelList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

        adapter.setEmptyView(R.layout.empty_ui);
        binding.recyclerview.setAdapter(adapter);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext,2));
        // Span count 2 matches the GridLayoutManager, and the 20 dp and 9 dp spacing values are
        // converted to pixels for the current screen density.
        binding.recyclerview.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dp2px(mContext,20), UIUtils.dp2px(mContext,9)));
        adapter.setOnItemClickListener((adapter,view,position) -> {
            List<String> strings = new ArrayList<>();
            // Reads the row from the adapter's current data, which after an import is the
            // re-queried list, and passes a one-image list to the viewer.
            strings.add(this.adapter.getData().get(position).imgUrl);
            PhotoViewActivity.Companion.show(mContext,strings,null);
        });
    }

    public class MyAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {
        public MyAdapter(List<ImageModel> data) {
            super(R.layout.item_image_rv1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImageModel item) {
            Glide.with(mContext).load(item.imgUrl).into((ImageView) helper.getView(R.id.iv_icon));

        }
    }
}
