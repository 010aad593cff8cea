/*
 * Builds PersonerActivity and checks its rows: the notice toggle, the privacy and agreement pages,
 * feedback, and about. open clicks a view, asserts that the next started intent targets the
 * expected class, and builds that screen from the same intent, so the screen sees exactly the
 * extras the page set. text reads a TextView, and icon reads the resource id the toggle's drawable
 * was created from. The toggle test relies on the notice state living in TTAdManagerHolder,
 * outside any single page instance.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.activty.AboutActivity;
import com.zenreria.zdzq.activty.FeedbackActivity;
import com.zenreria.zdzq.activty.PersonerActivity;
import com.zenreria.zdzq.activty.PrivacyActivity;
import com.zenreria.zdzq.ad.TTAdManagerHolder;
import com.zenreria.zdzq.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal page and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPageTest {

    private static PersonerActivity page() {
        return Robolectric.buildActivity(PersonerActivity.class).setup().get();
    }

    /**
     * Fails the test when the click started a different class; otherwise returns a fully set-up
     * instance of the target screen.
     */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Compares icons by the resource id Robolectric records for the drawable, since the drawables
     * themselves are not compared by value.
     */
    private static int icon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void toggleFlipsTheStoredStateAndTheIcon() {
        PersonerActivity a = page();
        // A freshly built page shows the open icon before any toggle in this test.
        assertEquals(R.mipmap.icon_set_notice_open, icon(a));
        // channel "tecent": the code hides the toggle; the record number shows
        assertEquals(View.GONE, a.findViewById(R.id.qib_user_notice).getVisibility());
        assertEquals(Util.getbeianhao().toString(), text(a, R.id.beian_numb));
        assertEquals(View.VISIBLE, a.findViewById(R.id.beian_numb).getVisibility());

        // The click takes effect even though the view is GONE, because performClick does not check
        // visibility.
        a.findViewById(R.id.qib_user_notice).performClick();
        assertFalse(TTAdManagerHolder.getNoticeState());
        assertNull(shadowOf(a).getNextStartedActivity()); // the page stays
        assertEquals(R.mipmap.icon_set_notice_close, icon(a));
        // A second, freshly built page also shows the closed icon, so the state outlives the
        // activity instance.
        assertEquals(R.mipmap.icon_set_notice_close, icon(page())); // kept for the next visit
        // The label next to the icon flips the same stored state back to on.
        a.findViewById(R.id.qtv_user_notice).performClick();
        assertTrue(TTAdManagerHolder.getNoticeState());
        assertEquals(R.mipmap.icon_set_notice_open, icon(a));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyAndUserAgreementShowTheirOwnTexts() {
        PersonerActivity a = page();
        // Both rows open PrivacyActivity, so the extras each row puts on its intent are all that
        // decide which text and title appear.
        PrivacyActivity privacy = open(a, R.id.layout_privacy, PrivacyActivity.class);
        PrivacyActivity agreement = open(a, R.id.policy, PrivacyActivity.class);
        assertEquals(a.getString(R.string.privacy_policy), text(privacy, R.id.tv_content));
        assertEquals(a.getString(R.string.user_agreement), text(agreement, R.id.tv_content));
        // Guards against both resources holding the same text, which would let the two equality
        // checks above pass for the wrong reason.
        assertNotEquals(text(privacy, R.id.tv_content), text(agreement, R.id.tv_content));
        assertEquals(a.getString(R.string.privacy_policy_title),
                ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals(a.getString(R.string.user_agreement_title),
                ((QMUITopBarLayout) agreement.findViewById(R.id.topbar)).getTitleView().getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTypedText() {
        FeedbackActivity f = open(page(), R.id.feedback, FeedbackActivity.class);
        // Submitting an empty field shows the feedback_empty toast, starts nothing and keeps the
        // screen open.
        f.findViewById(R.id.btn_submit).performClick();
        assertEquals(f.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(f).getNextStartedActivity());
        assertFalse(f.isFinishing());

        ((EditText) f.findViewById(R.id.et_feedback)).setText("按钮太小了");
        f.findViewById(R.id.btn_submit).performClick();
        // Typed text leaves as a chooser that wraps an ACTION_SEND intent, read back through
        // EXTRA_INTENT, and the screen finishes after sending.
        Intent chooser = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("按钮太小了", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(f.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = open(page(), R.id.layout_about, AboutActivity.class);
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_name));
        // Uses contains rather than equals, so the version view may hold other text around
        // BuildConfig.VERSION_NAME.
        assertTrue(text(about, R.id.tv_version).contains(BuildConfig.VERSION_NAME));
    }
}
