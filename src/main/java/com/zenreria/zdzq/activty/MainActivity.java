/*
 * Rows live in two parallel lists, titles for display and actions for taps, and onResume rebuilds
 * both through add(). Video tools launch the media picker with a request code. The callback
 * registered in onCreate hands that code and the first picked item to onPicked, which opens the
 * matching editor. Dubbing takes two picks in a row and keeps the video path in dubVideoPath until
 * the audio arrives.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.zenreria.zdzq.db.ScriptDataBean;
import com.zenreria.zdzq.db.ScriptGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Launcher: one row per screen, then the stored scripts and script groups, each opening its
 * editor by id. The video tools first pick a video (dubbing also an audio file); the list is
 * reloaded on every resume so newly saved scripts show up.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Each code rides inside the picker parameter and comes back on the result, where it chooses
     * the branch in onPicked, so the values must stay distinct.
     */
    private static final int PICK_AUDIO_SOURCE = 1;
    private static final int PICK_DUB_VIDEO = 2;
    private static final int PICK_DUB_AUDIO = 3;
    private static final int PICK_FILTER = 4;
    private static final int PICK_CROP = 5;
    private static final int PICK_TEXT = 6;

    /**
     * Index i of titles is the text of row i, and index i of actions runs when that row is tapped;
     * add() is the only writer and keeps both lists the same length.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Runnable> actions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ActivityResultLauncher<MediaPickerParameter> picker;
    /**
     * A plain field, not saved in instance state; if the dubbing audio pick is cancelled, the old
     * path stays until the next video pick replaces it.
     */
    private String dubVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        list.setAdapter(adapter);
        // The position indexes actions directly, which holds because the adapter shows titles in
        // the same order.
        list.setOnItemClickListener((parent, view, position, id) -> actions.get(position).run());
        setContentView(list);
        // Registration has to happen before the activity is started, hence in onCreate; a result
        // with isPicker false, such as a cancelled pick, is ignored.
        picker = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isPicker()) {
                onPicked(result.getRequestCode(), result.getFirst());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are cleared first; without this, every resume would append a second copy of
        // every row.
        titles.clear();
        actions.clear();
        // The new-item rows pass -1L, where the stored rows below pass their database id.
        add("新建脚本", () -> ScriptCommonActivity.startActivity(this, -1L));
        add("新建脚本组", () -> ScriptGroupEditActivity.Companion.startActivity(this, -1L));
        add("点击设置", () -> open(SettingActivity.class));
        add("新手指引", () -> open(NewHandActivity.class));
        add("音频提取", () -> pick(new MediaPickerParameter().video(), PICK_AUDIO_SOURCE));
        add("视频配音", () -> pick(new MediaPickerParameter().video(), PICK_DUB_VIDEO));
        add("视频滤镜", () -> pick(new MediaPickerParameter().video(), PICK_FILTER));
        add("视频裁剪", () -> pick(new MediaPickerParameter().video(), PICK_CROP));
        add("视频文字", () -> pick(new MediaPickerParameter().video(), PICK_TEXT));
        add("屏幕录制", () -> open(LupinActivity.class));
        add("我的作品", () -> open(MyWorksActivity.class));
        add("游戏壁纸", () -> openList(WallpaperListActivity.class, "游戏壁纸", "game", true));
        add("风景壁纸", () -> openList(WallpaperListActivity.class, "风景壁纸", "scenery", false));
        add("高光相册", () -> open(ImageActivity.class));
        add("新手攻略", () -> openList(ArticleListActivity.class, "新手攻略", "guide", false));
        add("资讯搜索", () -> openList(ArticleListActivity.class, "资讯", "news", true));
        add("笔记", () -> open(NoteListActivity.class));
        add("个人中心", () -> open(PersonerActivity.class));
        for (ScriptDataBean script : LitePal.findAll(ScriptDataBean.class)) {
            // The id is read once here, so each lambda holds this row's id as it was when the list
            // was built.
            long id = script.getId();
            add("脚本：" + script.getName(), () -> ScriptCommonActivity.startActivity(this, id));
        }
        for (ScriptGroupBean group : LitePal.findAll(ScriptGroupBean.class)) {
            long id = group.getId();
            add("脚本组：" + group.getName(), () -> ScriptGroupEditActivity.Companion.startActivity(this, id));
        }
        adapter.notifyDataSetChanged();
    }

    private void add(String title, Runnable action) {
        titles.add(title);
        actions.add(action);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void openList(Class<?> screen, String title, String type, boolean isShowSearch) {
        startActivity(new Intent(this, screen).putExtra("title", title).putExtra("type", type)
                .putExtra("isShowSearch", isShowSearch));
    }

    private void pick(MediaPickerParameter parameter, int requestCode) {
        picker.launch(parameter.requestCode(requestCode));
    }

    private void onPicked(int requestCode, MediaModel model) {
        String path = model.getPath();
        // Codes not listed here leave the result unused.
        switch (requestCode) {
            case PICK_AUDIO_SOURCE:
                AudioActivity.Companion.show(this, model);
                break;
            case PICK_DUB_VIDEO:
                dubVideoPath = path;
                // The audio picker is launched from inside the video result, chaining the two
                // steps of dubbing.
                pick(new MediaPickerParameter().audio(), PICK_DUB_AUDIO);
                break;
            case PICK_DUB_AUDIO:
                ShiPinActivity.show(this, dubVideoPath, path);
                break;
            case PICK_FILTER:
                FilterActivity.show(this, path);
                break;
            case PICK_CROP:
                CcActivity.show(this, path, model.getName(), false);
                break;
            case PICK_TEXT:
                BeautifyActivity.show(this, path);
                break;
        }
    }
}
