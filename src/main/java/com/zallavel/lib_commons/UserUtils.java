package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the app's privacy policy and user agreement, read from its assets.
 */
public class UserUtils {

    private static final String TAG = "UserUtils";

    /**
     * Asset text by file name, filled by initAssets.
     */
    private static final Map<String, String> texts = new HashMap<>();

    /**
     * Reads the asset file as UTF-8 and keeps its text under the file's name.
     */
    public static void initAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            texts.put(fileName, out.toString("UTF-8"));
        } catch (IOException e) {
            Log.e(TAG, "cannot read asset " + fileName, e);
        }
    }

    /**
     * Shows the text kept under fileName in a scrollable dialog with the given title.
     */
    public static void showUserPrivate(Activity activity, String fileName, String title) {
        TextView textView = new TextView(activity);
        textView.setText(texts.get(fileName));
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(textView);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
