/*
 * Robolectric tests that drive the wallpaper, article, album and note screens through the same
 * intents the app sends. Each test builds activities, advances the main looper and checks adapter
 * data, the intents that were started and LitePal tables. The wallpaper tests expect the bundled
 * rows to be present already, three per type. The note test goes from list to editor and back
 * three times, reading the table after each save.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenreria.zdzq.activty.AddNoteActivity;
import com.zenreria.zdzq.activty.ArticleDetailActivity;
import com.zenreria.zdzq.activty.ArticleListActivity;
import com.zenreria.zdzq.activty.ImageActivity;
import com.zenreria.zdzq.activty.MainActivity;
import com.zenreria.zdzq.activty.NoteListActivity;
import com.zenreria.zdzq.activty.PhotoViewActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;
import com.zenreria.zdzq.entity.Article;
import com.zenreria.zdzq.entity.ImageModel;
import com.zenreria.zdzq.entity.NoteModel;
import com.zenreria.zdzq.entity.Wallpaper;
import com.zenreria.zdzq.util.DateUtils;
import com.zenreria.zdzq.util.SQLHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** Wallpapers, highlight album, articles and notes, each started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Adds the extras a list screen reads; setup() takes the activity through create, start,
     * resume and visible.
     */
    private static <T extends Activity> T start(Class<T> screen, String type, boolean isShowSearch) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("title", "t").putExtra("type", type).putExtra("isShowSearch", isShowSearch);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock and runs every task due by then; 0 runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static List<?> rows(Activity a, int id) {
        // Assumes the list's adapter is a BaseQuickAdapter and returns its backing data.
        return ((BaseQuickAdapter<?, ?>) list(a, id).getAdapter()).getData();
    }

    private static void tap(Activity a, int listId, int position) {
        // Idling first lets the RecyclerView lay out so the view holder exists; idling afterwards
        // runs any work the click posted.
        idle(0);
        list(a, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    private static Intent next(Activity a, Class<?> screen) {
        // Takes the next recorded start, so each call uses up one started activity.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static WallpaperListActivity fromLauncher(String row) {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent that LauncherTest.tap returns for the named row is used to start the list
        // screen.
        return Robolectric.buildActivity(WallpaperListActivity.class, LauncherTest.tap(launcher, row)).setup().get();
    }

    @Test
    public void bundledWallpapersShowOnceAndATapOpensTheViewer() throws Exception {
        new SQLHelper().openDatabase(); // a second start adds nothing
        WallpaperListActivity a = fromLauncher("游戏壁纸");
        List<?> all = rows(a, R.id.recycleview);
        assertEquals(3, all.size()); // the screen's own type only
        for (Object w : all) {
            assertEquals("game", ((Wallpaper) w).type);
            String url = ((Wallpaper) w).imgurl;
            // Strips the asset URL prefix that SQLHelper added, to get back the asset path.
            try (InputStream in = a.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertNotNull(BitmapFactory.decodeStream(in));
            }
        }
        EditText search = a.findViewById(R.id.et_search);
        search.setText("scen"); // the typed text is matched against the type
        // Three scenery rows come back, so the search is not limited to the screen's own type.
        assertEquals(3, rows(a, R.id.recycleview).size());
        for (Object w : rows(a, R.id.recycleview)) assertEquals("scenery", ((Wallpaper) w).type);
        search.setText("");
        assertEquals(3, rows(a, R.id.recycleview).size());
        // Clearing the text brings back the screen's own type.
        assertEquals("game", ((Wallpaper) rows(a, R.id.recycleview).get(0)).type);

        // The second row, so the viewer must receive that row's URL alone rather than the whole
        // list.
        tap(a, R.id.recycleview, 1);
        Intent viewer = next(a, PhotoViewActivity.class);
        String url = ((Wallpaper) rows(a, R.id.recycleview).get(1)).imgurl;
        assertEquals(Collections.singletonList(url), viewer.getStringArrayListExtra("images"));
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
        // The viewer shows one page for each image passed.
        assertEquals(1, ((ViewPager2) photos.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreStopsOnAShortPage() {
        // Adds 25 rows of each type, so scenery has 28 rows and the first page of 20 is full.
        for (int i = 0; i < 25; i++) {
            new Wallpaper("scenery", "file:///android_asset/bundled/wp_scenery1.png").save();
            new Wallpaper("game", "file:///android_asset/bundled/wp_game1.png").save();
        }
        WallpaperListActivity a = fromLauncher("风景壁纸");
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        assertEquals(20, rows(a, R.id.recycleview).size());
        // Returns true when loading starts; the 3 s idle lets the next page arrive.
        assertTrue(refresh.autoLoadMore());
        idle(3000);
        assertEquals(28, rows(a, R.id.recycleview).size()); // 25 added and 3 bundled scenery rows
        for (Object w : rows(a, R.id.recycleview)) assertEquals("scenery", ((Wallpaper) w).type);
        assertFalse(refresh.autoLoadMore()); // the short second page switched load-more off
        // Idling again loads nothing more.
        idle(3000);
        assertEquals(28, rows(a, R.id.recycleview).size());
    }

    @Test
    public void articlesListBySubtypeOrFilterAsYouTypeAndOpen() {
        // Without search the screen lists only its subtype: two guide articles.
        assertEquals(2, rows(start(ArticleListActivity.class, "guide", false), R.id.recycleview).size());
        // The news subtype with search shown starts with four rows.
        ArticleListActivity a = start(ArticleListActivity.class, "news", true);
        assertEquals(4, rows(a, R.id.recycleview).size());
        EditText search = a.findViewById(R.id.et_search);
        search.setText("九张"); // matches a description
        assertEquals(1, rows(a, R.id.recycleview).size());
        search.setText("录屏"); // matches a title
        List<?> found = rows(a, R.id.recycleview);
        assertEquals(1, found.size());
        Article article = (Article) found.get(0);
        assertEquals("录屏功能上线", article.getTitle());

        // The only row left after filtering; the detail screen must show the same title and
        // content.
        tap(a, R.id.recycleview, 0);
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class,
                next(a, ArticleDetailActivity.class)).setup().get();
        assertEquals("录屏功能上线", text(detail, R.id.tv_title));
        assertEquals(article.getContent(), text(detail, R.id.tv_content));
        // A real line break, since SQLHelper turns the asset's literal backslash-n into one.
        assertTrue(article.getContent().contains("\n"));
    }

    @Test
    public void albumSavesPickedImagesAndShowsThem() throws Exception {
        ImageActivity a = Robolectric.buildActivity(ImageActivity.class).setup().get();
        // The top bar's right button starts a picker that allows several items.
        a.findViewById(R.id.topbar_right_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // Each file holds three bytes, and the viewer is later checked against their paths.
        File one = new File(a.getFilesDir(), "one.png"), two = new File(a.getFilesDir(), "two.png");
        for (File f : new File[]{one, two}) {
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        // Both files go into ClipData, the way a picker returns several items.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(one));
        clip.addItem(new ClipData.Item(Uri.fromFile(two)));
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers the pick result to the activity as the system would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);

        // Both picked images are stored with state 1.
        List<ImageModel> saved = LitePal.where("state = ?", "1").find(ImageModel.class);
        assertEquals(2, saved.size());
        assertEquals(2, rows(a, R.id.recyclerview).size());
        // Tapping the second image opens the viewer with that image's path alone.
        tap(a, R.id.recyclerview, 1);
        assertEquals(Collections.singletonList(two.getAbsolutePath()),
                next(a, PhotoViewActivity.class).getStringArrayListExtra("images"));
    }

    /**
     * A new note comes from the add button. An existing one comes from the list's first row, after
     * a pause and resume and a 600 ms wait so the list shows the saved note.
     */
    private static AddNoteActivity openNote(ActivityController<NoteListActivity> list, boolean isNew) {
        NoteListActivity l = list.get();
        if (isNew) {
            l.findViewById(R.id.ivadd).performClick();
            idle(0);
        } else {
            list.pause().resume();
            idle(600);
            tap(l, R.id.rv1, 0);
        }
        return Robolectric.buildActivity(AddNoteActivity.class, next(l, AddNoteActivity.class)).setup().get();
    }

    private static void saveNote(AddNoteActivity note, String content) {
        ((EditText) note.findViewById(R.id.content)).setText(content);
        // The top bar's right button saves the note.
        note.findViewById(R.id.topbar_right_btn).performClick();
    }

    @Test
    public void noteIsAddedEditedAndAnEmptiedNoteIsRefusedWithoutLosingIt() {
        ActivityController<NoteListActivity> list = Robolectric.buildActivity(NoteListActivity.class).setup();
        AddNoteActivity add = openNote(list, true);
        // A new note is stamped with today's date.
        assertEquals(DateUtils.getTodayDate(), text(add, R.id.time));
        saveNote(add, "first");
        // Saving non-empty content finishes the editor.
        assertTrue(add.isFinishing());

        AddNoteActivity edit = openNote(list, false);
        assertEquals("first", text(edit, R.id.content));
        saveNote(edit, "second");
        assertTrue(edit.isFinishing());
        List<NoteModel> notes = LitePal.findAll(NoteModel.class);
        // Editing updates the same row instead of adding a new one.
        assertEquals(1, notes.size());
        assertEquals("second", notes.get(0).getContent());

        AddNoteActivity emptied = openNote(list, false);
        saveNote(emptied, "");
        // Empty content keeps the editor open.
        assertFalse(emptied.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the "请输入内容" tip
        notes = LitePal.findAll(NoteModel.class);
        // The stored note still holds the previous text.
        assertEquals(1, notes.size());
        assertEquals("second", notes.get(0).getContent());
    }
}
