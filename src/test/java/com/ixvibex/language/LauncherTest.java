/*
 * Robolectric tests of the first-launch consent flow. The launcher shows a dialog and opens the
 * terms page from a link. Agreeing stores consent, finishes the launcher and starts the main
 * screen, and a later launch skips the dialog; refusing finishes it and asks again next time.
 * MainScreenTest reuses these helpers.
 */
package com.ixvibex.language;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvibex.language.ui.mime.launcher.LauncherActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * findViewsWithText matches any text containing the label, so only exact matches are clicked;
     * "同意" would otherwise also hit "不同意". Posted work then runs.
     */
    static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(text)) v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts the class of the next started intent and builds that activity from the same intent,
     * so the intent's extras reach the new screen.
     */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Reads the HTML the document screen last loaded, taking its WebView as the second child of
     * the content root; it depends on that layout order.
     */
    static String doc(Activity doc) {
        ViewGroup root = (ViewGroup) ((ViewGroup) doc.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf((WebView) root.getChildAt(1)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void firstLaunchAsksConsentAgreeOpensMainAndLaterLaunchesSkipIt() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is up and nothing has started, since the user has not yet answered.
        assertNull(shadowOf(first).getNextStartedActivity());
        // The terms link opens the agreement screen while the dialog stays open for the next
        // click.
        click(dialog, "《用户协议》");
        String terms = doc(next(first, UserPrivacyOrAgreementActivity.class));
        assertTrue(terms, terms.contains("Whats口语 用户协议") && terms.contains("示例公司"));
        click(dialog, "同意");
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(first));
        assertTrue(first.isFinishing());
        next(first, MainActivity.class);

        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Still only one dialog shown in this test, so the second launch, with consent stored,
        // shows none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(later.isFinishing());
        next(later, MainActivity.class);
    }

    @Test
    public void disagreeFinishesAndAsksAgainNextTime() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(first.isFinishing());
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // A new launcher after refusing shows a second dialog, so the refusal was not stored as
        // consent.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
