/*
 * Screen for writing a new note, or editing one passed by its id extra. It fills in the date and,
 * when editing, the stored content and image. The user can pick one image through the media picker
 * once the image permission is granted, and two banner ads are shown. Saving needs non-empty
 * content and writes a NoteModel through LitePal. An edit deletes the old row and saves a new one,
 * so the edited note gets a new id.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityNoteAddBinding;
import com.zenreria.zdzq.entity.NoteModel;
import com.zenreria.zdzq.util.DateUtils;
import com.zenreria.zdzq.util.MyPermissionsUtils;

import java.util.List;

import org.litepal.LitePal;

public class AddNoteActivity extends AdActivity<ActivityNoteAddBinding> {
    /**
     * Registered during init and launched only from the add-image button, inside the permission
     * callback.
     */
    private ActivityResultLauncher<MediaPickerParameter> mLauncher;
    /**
     * Chosen image path; it stays null when no image is picked and is saved as is.
     */
    private String path;
    private long id;
    private int type;
    @Override
    protected void doOnInit() {

        binding.topbar.setTitle("添加笔记");
        binding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        binding.topbar.addRightTextButton("保存",R.id.topbar_right_btn).setOnClickListener(v ->{
            save();
        });
        initDate();
        mLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                // Only request code 0 is launched here; a cancelled pick leaves the previous path
                // and image unchanged.
                if (result.isPicker() && result.getRequestCode() == 0) {
                    path = result.getFirstPath();
                    Glide.with(mActivity).load(path).into(binding.img);
                }
            }
        });

        binding.addimg.setOnClickListener(v -> {
            MyPermissionsUtils.requestPermissionsTurn(mActivity, "用于选择图片", new MyPermissionsUtils.HavePermissionListener() {
                @Override
                public void havePermission() {
                    mLauncher.launch(new MediaPickerParameter().image().requestCode(0));
                }
            }, Manifest.permission.READ_MEDIA_IMAGES);
        });

        showSecondPageAd_TwoBanner(binding.bannerView,findViewById(R.id.bannerView2));
    }
    private void initDate() {
        // The id extra must match an existing NoteModel row, because get(0) is read without
        // checking that the list is non-empty.
        if (getIntent().hasExtra("id")){
            id = getIntent().getLongExtra("id",-1);
            List<NoteModel> noteModelList = LitePal.where("id=?",""+id).find(NoteModel.class);

            binding.time.setText(noteModelList.get(0).getPerfectTime());
            binding.content.setText(noteModelList.get(0).getContent());

            path = noteModelList.get(0).getImg();
            Glide.with(mActivity).load(path).into(binding.img);
        }else{
            // New notes default to today's date from DateUtils; whatever text this field holds is
            // saved as perfectTime.
            binding.time.setText(DateUtils.getTodayDate());
        }
    }

    private void save() {
        if (binding.content.getText().toString().isEmpty()) {
            showErrorTip(binding.topbar, "请输入内容");
        } else {
            // Delete then save replaces the note rather than updating it, so its stored id changes
            // and edittime is set to the save moment.
            if (getIntent().hasExtra("id")) {
                LitePal.deleteAll(NoteModel.class, "id=?", id + "");
            }
            NoteModel noteModel = new NoteModel();
            noteModel.setImg(path);
            noteModel.setContent(binding.content.getText().toString());
            noteModel.setPerfectTime(binding.time.getText().toString());
            noteModel.setEdittime(System.currentTimeMillis());
            noteModel.save();
            Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            finish();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
