/*
 * Robolectric tests drive the script-group editor, the settings screen and the guide screen
 * through their own views and dialogs. They then check what ended up stored: the LitePal table,
 * the command JSON inside it, toasts and SharedPreferences. Static helpers build the state each
 * test needs: openGroup launches the editor through its real start path, addCmd fills the
 * insert/edit dialog, groupWithTwo adds a click command and a delay command, and rows lays the
 * list out so view holders exist. saved() reads the stored group back as a map and asserts there
 * is exactly one row, so a test that calls it must store at most one group.
 */
package com.zenreria.zdzq;

import static com.zenreria.zdzq.ScriptEditorTest.click;
import static com.zenreria.zdzq.ScriptEditorTest.confirm;
import static com.zenreria.zdzq.ScriptEditorTest.dialog;
import static com.zenreria.zdzq.ScriptEditorTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.zdzq.activty.NewHandActivity;
import com.zenreria.zdzq.activty.ScriptGroupEditActivity;
import com.zenreria.zdzq.activty.SettingActivity;
import com.zenreria.zdzq.bean.ScriptCmdBean;
import com.zenreria.zdzq.db.ScriptGroupBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Runs on Robolectric, so activities, dialogs, toasts and the main looper are simulated on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptGroupAndSettingsTest {

    /**
     * Passing -1 opens an empty new group, and a stored row id reopens that group. The intent
     * comes from the editor's own Companion.startActivity, started from a throwaway activity, so
     * its extras match the real entry point; idling afterwards runs whatever the editor posted
     * while starting.
     */
    static ScriptGroupEditActivity openGroup(long id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScriptGroupEditActivity.Companion.startActivity(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ScriptGroupEditActivity a = Robolectric.buildActivity(ScriptGroupEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * A RecyclerView that was never measured or laid out has no view holders, so
     * findViewHolderForAdapterPosition would return null; forcing a 1080x1920 layout binds at
     * least the first two rows the tests read.
     */
    static RecyclerView rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_record);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * The row label holds the command name, a newline, then a description of the command, which is
     * why the tests match it with startsWith.
     */
    static String rowText(Activity a, int pos) {
        return ((TextView) rows(a).findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /** In the open insert/edit dialog: name, then pick the command type (menu index) and its one value. */
    static void addCmd(AlertDialog add, String name, int type, String value) {
        ((EditText) add.findViewById(R.id.edit_name)).setText(name);
        // ll_comd opens a menu whose item index selects the command type; index 0 asks for an X
        // value in edit_X, and any other index (the tests use 1) asks for edit_delayed. The idle
        // lets that value dialog appear before dialog() fetches it. The value dialog is confirmed
        // first, then the outer add/edit dialog.
        add.findViewById(R.id.ll_comd).performClick();
        shadowOf(dialog()).clickOnItem(type);
        shadowOf(Looper.getMainLooper()).idle();
        fill(dialog(), type == 0 ? R.id.edit_X : R.id.edit_delayed, value);
        confirm(dialog());
        confirm(add);
    }

    /**
     * The stored JSON is an object keyed by command name, so it is read into a TreeMap, and a
     * lookup by name finds each command.
     */
    static Map<String, ScriptCmdBean> saved() {
        List<ScriptGroupBean> all = LitePal.findAll(ScriptGroupBean.class);
        assertEquals(1, all.size());
        return new Gson().fromJson(all.get(0).getScriptJson(), new TypeToken<TreeMap<String, ScriptCmdBean>>() {
        }.getType());
    }

    /**
     * Inserts "b点击" first and "a延时" second; the tests still expect "a延时" at row 0, so the list
     * order follows the names rather than the insertion order.
     */
    static ScriptGroupEditActivity groupWithTwo() {
        ScriptGroupEditActivity a = openGroup(-1L);
        click(a, R.id.iv_insert);
        addCmd(dialog(), "b点击", 0, "40");
        click(a, R.id.iv_insert);
        addCmd(dialog(), "a延时", 1, "100");
        return a;
    }

    /**
     * Saves, reopens the same row by id, and saves again to show that a second save on an existing
     * group updates it instead of adding a row.
     */
    @Test
    public void newGroupWithTwoCommandsSavesOneRowAndReopens() throws Exception {
        ScriptGroupEditActivity a = groupWithTwo();
        assertEquals(2, rows(a).getAdapter().getItemCount());
        assertTrue(rowText(a, 0).startsWith("a延时\n延时命令 100ms"));
        ((EditText) a.findViewById(R.id.et_name)).setText("组1");
        click(a, R.id.iv_save);
        assertTrue(a.isFinishing());
        // The 40 typed into edit_X is stored as the command's X0.
        assertEquals(40, saved().get("b点击").getX0());

        long id = LitePal.findAll(ScriptGroupBean.class).get(0).getId();
        ScriptGroupEditActivity b = openGroup(id);
        // The reopened editor fills its list off the main thread: this polls for up to 250 × 20 ms
        // = 5 s, idling the looper each turn so the posted result reaches the adapter.
        for (int i = 0; i < 250 && rows(b).getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("组1", ((EditText) b.findViewById(R.id.et_name)).getText().toString());
        assertEquals(2, rows(b).getAdapter().getItemCount());
        // Only X was typed, so Y keeps its default and the row reads (40,0).
        assertTrue(rowText(b, 1).startsWith("b点击\n点击命令 (40,0)"));
        click(b, R.id.iv_save);
        assertEquals(1, LitePal.findAll(ScriptGroupBean.class).size());
    }

    /**
     * Edits row 0 with the same name and a delay of 500, which replaces that command. It then
     * deletes row 1 ("b点击"), which only happens after the confirmation dialog's delete button, so
     * the saved map holds one entry.
     */
    @Test
    public void editReplacesAndDeleteRemovesAfterConfirm() {
        ScriptGroupEditActivity a = groupWithTwo();
        rows(a).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        AlertDialog edit = dialog();
        assertEquals("a延时", ((EditText) edit.findViewById(R.id.edit_name)).getText().toString());
        addCmd(edit, "a延时", 1, "500");
        rows(a).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        dialog().findViewById(R.id.dialog_btn_delete).performClick();
        // Runs the list update that the delete posted, before the save reads the commands.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_name)).setText("组2");
        click(a, R.id.iv_save);
        Map<String, ScriptCmdBean> map = saved();
        assertEquals(1, map.size());
        assertEquals(500, map.get("a延时").getDelayed());
    }

    /**
     * Export puts the command JSON on the clipboard. The import dialog reuses its edit_delayed
     * field for pasted text.
     */
    @Test
    public void exportThenImportRestoresCommands() {
        ScriptGroupEditActivity a = groupWithTwo();
        click(a, R.id.iv_export);
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        String json = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();

        ScriptGroupEditActivity b = openGroup(-1L);
        // Each pair is pasted text and the toast it must produce: empty input and malformed JSON
        // are each refused with their own message before the real JSON is imported.
        String[][] cases = {{"", "数据为空"}, {"{oops", "导入数据失败"}};
        for (String[] c : cases) {
            click(b, R.id.iv_import);
            fill(dialog(), R.id.edit_delayed, c[0]);
            confirm(dialog());
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        click(b, R.id.iv_import);
        fill(dialog(), R.id.edit_delayed, json);
        confirm(dialog());
        // The restored list shows rows in the same name order, so "b点击" lands at position 1 again.
        assertEquals(2, rows(b).getAdapter().getItemCount());
        assertTrue(rowText(b, 1).startsWith("b点击"));
    }

    /**
     * Two refusals share one message. The insert dialog with a name but no command shows the toast
     * and stays open. The save of a group that has commands but no group name (groupWithTwo never
     * sets et_name) stores nothing and keeps the activity open.
     */
    @Test
    public void saveAndInsertRefusedWithoutNameOrCommand() {
        ScriptGroupEditActivity a = openGroup(-1L);
        click(a, R.id.iv_insert);
        AlertDialog add = dialog();
        ((EditText) add.findViewById(R.id.edit_name)).setText("无命令");
        confirm(add);
        assertEquals("名称或命令不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        add.findViewById(R.id.btn_cancel).performClick();

        a = groupWithTwo();
        click(a, R.id.iv_save);
        assertEquals("名称或命令不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(ScriptGroupBean.class).size());
        assertFalse(a.isFinishing());
    }

    /**
     * Defaults are cycle 500, touch 50, times 5. Preset tv_item2 changes cycle to 100 and touch to
     * 50 but leaves times alone. A non-numeric times value aborts the whole save, while a numeric
     * one writes all three values as strings and closes the screen.
     */
    @Test
    public void settingsPresetFillsAndSaveNeedsNumbers() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText cycle = a.findViewById(R.id.et_cycle), touch = a.findViewById(R.id.et_touch_time), times = a.findViewById(R.id.et_times);
        assertEquals("500 50 5", cycle.getText() + " " + touch.getText() + " " + times.getText());
        click(a, R.id.tv_item2);
        assertEquals("100 50", cycle.getText() + " " + touch.getText());

        // This is the preferences file that the settings screen writes to.
        SharedPreferences sp = a.getSharedPreferences("tapinf", Context.MODE_PRIVATE);
        times.setText("7次");
        click(a, R.id.iv_confrim);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("输入必须为数字不能有其他", ShadowToast.getTextOfLatestToast());
        // The refusal leaves even the valid cycle value unwritten.
        assertNull(sp.getString("tapcycle", null));

        times.setText("7");
        click(a, R.id.iv_confrim);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100 50 7", sp.getString("tapcycle", "") + " " + sp.getString("taptime", "") + " " + sp.getString("taptimes", ""));
        assertTrue(a.isFinishing());
    }

    /**
     * The guide text is checked only by its heading and one phrase, and closing must finish the
     * activity.
     */
    @Test
    public void guideShowsTextAndCloseLeaves() {
        NewHandActivity a = Robolectric.buildActivity(NewHandActivity.class).setup().get();
        String text = ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(text.startsWith("新手教程") && text.contains("获取坐标"));
        click(a, R.id.iv_close);
        assertTrue(a.isFinishing());
    }
}
