/*
 * Drives ScriptCommonActivity end to end: adding commands through its dialogs, reordering and
 * editing rows, importing JSON, picking coordinates from an overlay, and saving to ScriptDataBean.
 * open starts the editor through its own startActivity helper, so the intent matches the
 * program's, with -1 meaning a new script. click and confirm idle the main looper so dialogs and
 * posted work settle. fill and confirm act on the latest dialog, and list forces a layout so view
 * holders exist. commands and actions decode the saved scriptJson into the action codes the tests
 * compare: click 2, delay 1, loop 4, and 5 for the loop-end and iv_item5 commands.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenreria.zdzq.activty.ScriptCommonActivity;
import com.zenreria.zdzq.bean.ScriptCmdBean;
import com.zenreria.zdzq.db.ScriptDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScriptEditorTest {

    /** Started the way the program starts it: ScriptCommonActivity.startActivity(ctx, id). */
    static ScriptCommonActivity open(long id) {
        // A plain host activity is enough to call the static startActivity and capture the intent
        // it builds.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ScriptCommonActivity.startActivity(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ScriptCommonActivity.class, intent).setup().get();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Always the most recently shown dialog, so every step must follow the order in which the
     * editor opens its dialogs.
     */
    static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void fill(AlertDialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    static void confirm(AlertDialog d) {
        d.findViewById(R.id.btn_determine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out at 1080x1920 so the RecyclerView binds view holders; without a layout,
     * findViewHolderForAdapterPosition returns null.
     */
    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_common);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static List<ScriptCmdBean> commands(ScriptDataBean bean) {
        // The TypeToken keeps the generic List<ScriptCmdBean> type, which Gson needs to build the
        // elements as ScriptCmdBean rather than as maps.
        return new Gson().fromJson(bean.getScriptJson(), new TypeToken<List<ScriptCmdBean>>() {
        }.getType());
    }

    static int[] actions(List<ScriptCmdBean> list) {
        return list.stream().mapToInt(ScriptCmdBean::getAction).toArray();
    }

    @Test
    public void newScriptSavesClickDelayAndLoopInOrder() {
        // -1 opens an empty editor whose save inserts a new row.
        ScriptCommonActivity a = open(-1L);
        click(a, R.id.iv_item1);
        fill(dialog(), R.id.edit_X, "100");
        fill(dialog(), R.id.edit_Y, "200");
        // The click dialog takes X and Y; the first row's label then shows them as "(100,200)".
        confirm(dialog());
        click(a, R.id.iv_item2);
        fill(dialog(), R.id.edit_delayed, "300");
        confirm(dialog());
        click(a, R.id.iv_item4);
        // For the loop command, the edit_delayed field holds the repeat count, which is saved as
        // frequency 3.
        fill(dialog(), R.id.edit_delayed, "3");
        confirm(dialog());
        RecyclerView rv = list(a);
        assertEquals(3, rv.getAdapter().getItemCount());
        TextView row = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertTrue(row.getText().toString().contains("(100,200)"));

        ((EditText) a.findViewById(R.id.et_name)).setText("脚本A");
        click(a, R.id.iv_finish);

        List<ScriptDataBean> rows = LitePal.findAll(ScriptDataBean.class);
        assertEquals(1, rows.size());
        assertEquals("脚本A", rows.get(0).getName());
        assertTrue(rows.get(0).getCreateTime() != null && rows.get(0).getUpdateTime() != null);
        List<ScriptCmdBean> cmds = commands(rows.get(0));
        // Commands are saved in the order they were added: click 2, delay 1, loop 4.
        assertTrue(Arrays.equals(new int[]{2, 1, 4}, actions(cmds)));
        assertEquals(200, cmds.get(0).getY0());
        assertEquals(300, cmds.get(1).getDelayed());
        assertEquals(3, cmds.get(2).getFrequency());
        // A successful save finishes the editor.
        assertTrue(a.isFinishing());
    }

    @Test
    public void storedScriptReloadsAndSavesMoveAndEditIntoSameRow() throws Exception {
        ScriptDataBean stored = new ScriptDataBean("旧脚本", "t0", "t0", new Gson().toJson(Arrays.asList(
                ScriptCmdBean.BuildClickCMD(1, 2, 50, 0), ScriptCmdBean.BuildDelayedCMD(10), ScriptCmdBean.BuildForEndCMD())));
        stored.save();
        ScriptCommonActivity a = open(stored.getId());
        assertEquals("旧脚本", ((EditText) a.findViewById(R.id.et_name)).getText().toString());
        RecyclerView rv = list(a);
        assertEquals(3, rv.getAdapter().getItemCount());

        // drag row 1 (delay) onto row 0 through the helper attached to the list
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            // The editor attaches its ItemTouchHelper as an item decoration, which is how it is
            // found here.
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
        }
        // mCallback is private in ItemTouchHelper; reflection reaches it so onMove can be called
        // directly instead of simulating a drag gesture.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback cb = (ItemTouchHelper.Callback) f.get(helper);
        // Moves the delay from position 1 onto position 0; the list is laid out again afterwards
        // so the holders match the new order.
        assertTrue(cb.onMove(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(0)));
        rv = list(a);

        // tap the first row (now the delay), choose edit, change the value
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Item 1 of the row's option list opens the edit dialog, which is prefilled with the
        // stored delay of 10.
        shadowOf(dialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", ((EditText) dialog().findViewById(R.id.edit_delayed)).getText().toString());
        fill(dialog(), R.id.edit_delayed, "99");
        confirm(dialog());
        click(a, R.id.iv_finish);

        List<ScriptDataBean> rows = LitePal.findAll(ScriptDataBean.class);
        assertEquals(1, rows.size());
        // One row with the same id shows that saving an opened script updates it instead of
        // inserting a copy.
        assertEquals(stored.getId(), rows.get(0).getId());
        List<ScriptCmdBean> cmds = commands(rows.get(0));
        // After the move the order is delay 1, click 2, loop end 5, and the first command carries
        // the edited delay 99.
        assertTrue(Arrays.equals(new int[]{1, 2, 5}, actions(cmds)));
        assertEquals(99, cmds.get(0).getDelayed());
        // The save rewrites the update time, replacing "t0".
        assertFalse("t0".equals(rows.get(0).getUpdateTime()));
    }

    @Test
    public void storedScriptWithoutCommandsOpensAndTakesNewOnes() {
        // Both an empty JSON array and an empty string must open with no commands, accept a new
        // one, and save it into the same row.
        for (String json : new String[]{"[]", ""}) {
            ScriptDataBean stored = new ScriptDataBean("空脚本", "t0", "t0", json);
            stored.save();
            ScriptCommonActivity a = open(stored.getId());
            assertEquals(0, list(a).getAdapter().getItemCount());
            click(a, R.id.iv_item2);
            fill(dialog(), R.id.edit_delayed, "300");
            confirm(dialog());
            click(a, R.id.iv_finish);
            assertEquals(1, commands(LitePal.find(ScriptDataBean.class, stored.getId())).size());
        }
    }

    @Test
    public void pickerAsksForPermissionThenFillsXYFromTouch() {
        ScriptCommonActivity a = open(-1L);
        click(a, R.id.iv_item1);
        AlertDialog d = dialog();
        // With overlay drawing refused, the picker sends the user to the overlay permission
        // settings and attaches no window.
        ShadowSettings.setCanDrawOverlays(false);
        d.findViewById(R.id.btn_getXY).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(a.windowView.isAttachedToWindow());

        ShadowSettings.setCanDrawOverlays(true);
        d.findViewById(R.id.btn_getXY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.windowView.isAttachedToWindow());
        // A down and an up at (321, 654) on the overlay fill X and Y in the still-open dialog, and
        // then remove the overlay.
        a.windowView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 321, 654, 0));
        a.windowView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 321, 654, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("321", ((EditText) d.findViewById(R.id.edit_X)).getText().toString());
        assertEquals("654", ((EditText) d.findViewById(R.id.edit_Y)).getText().toString());
        assertFalse(a.windowView.isAttachedToWindow());
    }

    @Test
    public void saveRefusedWithoutNameOrCommand() {
        ScriptCommonActivity a = open(-1L);
        ((EditText) a.findViewById(R.id.et_name)).setText("只有名字");
        // A name alone is refused; then one command is added, an empty name is refused too,
        // nothing is stored and the editor stays open.
        click(a, R.id.iv_finish);
        assertEquals("名称或命令不能为空", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iv_item5);
        ((EditText) a.findViewById(R.id.et_name)).setText("");
        click(a, R.id.iv_finish);
        assertEquals("名称或命令不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, LitePal.findAll(ScriptDataBean.class).size());
        assertFalse(a.isFinishing());
    }

    @Test
    public void jsonImportRefusesBadTextAndAppendsValidCommands() {
        ScriptCommonActivity a = open(-1L);
        click(a, R.id.iv_item5);
        // Broken JSON and an empty array both give the same error toast and add nothing.
        for (String bad : new String[]{"{broken", "[]"}) {
            click(a, R.id.iv_json);
            fill(dialog(), R.id.edit_delayed, bad);
            confirm(dialog());
            assertEquals("脚本为空或json格式有问题", ShadowToast.getTextOfLatestToast());
        }
        click(a, R.id.iv_json);
        // Confirming with no text gives a separate toast; the count stays 1, which is only the
        // command added by iv_item5.
        confirm(dialog());
        assertEquals("没有内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list(a).getAdapter().getItemCount());

        click(a, R.id.iv_json);
        // Imported commands are appended after the existing one, so the saved order is 5, 1, 4.
        fill(dialog(), R.id.edit_delayed, new Gson().toJson(Arrays.asList(ScriptCmdBean.BuildDelayedCMD(7), ScriptCmdBean.BuildForCMD(2))));
        confirm(dialog());
        ((EditText) a.findViewById(R.id.et_name)).setText("导入");
        click(a, R.id.iv_finish);
        List<ScriptCmdBean> cmds = commands(LitePal.findAll(ScriptDataBean.class).get(0));
        assertTrue(Arrays.equals(new int[]{5, 1, 4}, actions(cmds)));
    }
}
