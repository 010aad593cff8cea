/*
 * Exercises the LitePal persistence rules and the permission flow that the app's screens depend
 * on, under Robolectric. The note helper saves each row and fails the test at once if the save
 * returns false, so later queries can rely on the ids LitePal assigns. The LitePal tests cover
 * several behaviours: descending order, lookup by id, re-saving a loaded row, partial update by
 * id, and paging with limit and offset. The permission test drives one activity through three
 * cases (an immediate grant, a reason dialog followed by a system request, and a refusal),
 * counting callbacks in a shared array.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zenreria.zdzq.activty.NewHandActivity;
import com.zenreria.zdzq.db.ScriptGroupBean;
import com.zenreria.zdzq.entity.NoteModel;
import com.zenreria.zdzq.entity.Wallpaper;
import com.zenreria.zdzq.util.MyPermissionsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Rules the screens rest on: LitePal queries/saves and the permission flow of MyPermissionsUtils. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    /**
     * Saves immediately, so the returned model already carries its database id, which callers
     * compare and query by.
     */
    private static NoteModel note(String content, long time) {
        NoteModel n = new NoteModel();
        n.setContent(content);
        n.setEdittime(time);
        assertTrue(n.save());
        return n;
    }

    @Test
    public void litePalSavesQueriesAndUpdatesRowsByTheirIds() {
        // Edit times 1000 and 2000 make the order fixed: with "edittime desc", the note "new"
        // (2000) is row 0.
        NoteModel old = note("old", 1000);
        NoteModel recent = note("new", 2000);
        assertTrue(old.getId() > 0 && recent.getId() != old.getId());
        // notes list: newest first; note editor: load by "id=?"
        assertEquals("new", LitePal.order("edittime desc").find(NoteModel.class).get(0).getContent());
        // The where arguments are strings, so the long id is turned into one by concatenating it
        // with "".
        assertEquals("old", LitePal.where("id=?", "" + old.getId()).find(NoteModel.class).get(0).getContent());

        // a row read back and saved again stays the same row (stored-script editor)
        NoteModel loaded = LitePal.find(NoteModel.class, old.getId());
        loaded.setContent("edited");
        loaded.save();
        // Two rows still exist after the edit, so calling save on a loaded row updated that row
        // instead of inserting a third.
        assertEquals(2, LitePal.findAll(NoteModel.class).size());
        assertEquals("edited", LitePal.find(NoteModel.class, old.getId()).getContent());

        // A conditional deleteAll returns the number of rows removed; exactly one shows that the
        // clause matched only that id.
        assertEquals(1, LitePal.deleteAll(NoteModel.class, "id=?", old.getId() + ""));
        assertNull(LitePal.find(NoteModel.class, old.getId()));

        // update(id) writes the set values into that row and leaves the unset ones (group editor)
        ScriptGroupBean group = new ScriptGroupBean();
        group.setName("g");
        group.setScriptJson("{}");
        group.save();
        ScriptGroupBean renamed = new ScriptGroupBean();
        renamed.setName("g2");
        // renamed is never saved itself; update(id) returns the count of affected rows, and
        // scriptJson, which is left unset on renamed, keeps "{}" as checked below.
        assertEquals(1, renamed.update(group.getId()));
        ScriptGroupBean back = LitePal.find(ScriptGroupBean.class, group.getId());
        assertEquals("g2", back.getName());
        assertEquals("{}", back.getScriptJson());
    }

    @Test
    public void litePalPagesWithLimitAndOffset() {
        // Removes earlier wallpapers so the counts below assume exactly the 25 rows inserted next.
        LitePal.deleteAll(Wallpaper.class);
        // Even i gets type "a": i = 0, 2, …, 24 gives 13 rows and odd i gives 12; imgurl is "u" +
        // i.
        for (int i = 0; i < 25; i++) new Wallpaper(i % 2 == 0 ? "a" : "b", "u" + i).save();
        assertEquals(20, LitePal.limit(20).find(Wallpaper.class).size());
        List<Wallpaper> page2 = LitePal.limit(20).offset(20).find(Wallpaper.class);
        // With 25 rows, limit 20 and offset 20 leave 5, and the first of them is u20, which relies
        // on rows coming back in insertion order.
        assertEquals(5, page2.size());
        assertEquals("u20", page2.get(0).imgurl);
        assertEquals(13, LitePal.where("type = ?", "a").find(Wallpaper.class).size());
    }

    @Test
    public void permissionsCallBackOnlyOnceEveryApplicablePermissionIsGranted() {
        // setup runs the activity through create, start and resume so it can host the permission
        // dialog and the requests.
        NewHandActivity activity = Robolectric.buildActivity(NewHandActivity.class).setup().get();
        // A one-element array lets each lambda increment the counter through a captured final
        // reference.
        int[] calls = {0};
        // WRITE_EXTERNAL_STORAGE means nothing on API 33+: granted at once, nothing asked
        MyPermissionsUtils.requestPermissionsTurn(activity, "存储", () -> calls[0]++, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(1, calls[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // with a reason: a dialog first, then the system request, then the call back
        MyPermissionsUtils.requestPermissionsTurn(activity, "用于选择图片", () -> calls[0]++, Manifest.permission.READ_MEDIA_IMAGES);
        // Still 1: when a reason is given, the callback waits until the dialog is confirmed and
        // the system grants the permission.
        assertEquals(1, calls[0]);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click, which is what issues
        // the system request read next.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, req.requestedPermissions[0]);
        // Feeding the result back through the activity is what lets MyPermissionsUtils see the
        // grant and run the callback.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, calls[0]);

        // refused: no call back
        MyPermissionsUtils.requestPermissionsTurn(activity, "", "LupinActivity", () -> calls[0]++, Manifest.permission.RECORD_AUDIO);
        // This overload takes an empty reason and an extra "LupinActivity" argument; the request
        // is read straight away, without any dialog click.
        req = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, req.requestedPermissions[0]);
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied result leaves the counter at 2.
        assertEquals(2, calls[0]);
    }
}
