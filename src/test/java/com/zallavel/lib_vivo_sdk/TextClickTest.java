/*
 * Checks the two ClickableSpans that open the privacy policy and the user agreement. Each span
 * must draw without an underline in the given colour, and a click must open a dialog whose title
 * and scrolling text match the asset file read straight from disk.
 */
package com.zallavel.lib_vivo_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class TextClickTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Checks the span's look, then that a click shows the asset's text under the title. */
    private void assertLinkShows(ClickableSpan span, String asset, String title) throws Exception {
        TextPaint paint = new TextPaint();
        // Underline is switched on first, so the false check proves updateDrawState turned it off
        // rather than never setting it.
        paint.setUnderlineText(true);
        span.updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        assertEquals(Color.parseColor("#62839A"), paint.getColor());

        span.onClick(new View(activity));
        // The latest AlertDialog is taken to be the one the click opened; its view is expected to
        // be a ScrollView holding one TextView, the layout UserUtils.showUserPrivate builds.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        TextView body = (TextView) ((ScrollView) shadowOf(dialog).getView()).getChildAt(0);
        // This relative path resolves against the working directory, so the test expects to run
        // from the module's folder.
        String text = new String(Files.readAllBytes(Paths.get("src/main/assets", asset)), StandardCharsets.UTF_8);
        assertEquals(text, body.getText().toString());
    }

    @Test
    public void privacyPolicyLinkShowsItsText() throws Exception {
        // The span gets its activity from a static field, so that field is set before the click.
        TextClick.activity = activity;
        assertLinkShows(new TextClick(), "yszc.txt", "隐私政策");
    }

    @Test
    public void userAgreementLinkShowsItsText() throws Exception {
        TextClick2.activity = activity;
        assertLinkShows(new TextClick2(), "yhxy.txt", "用户协议");
    }
}
