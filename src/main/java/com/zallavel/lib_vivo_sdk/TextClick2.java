/*
 * Link-style span drawn in a fixed colour without underline; a tap loads the asset "yhxy.txt" and
 * shows it through UserUtils under the title 用户协议 (user agreement).
 */
package com.zallavel.lib_vivo_sdk;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zallavel.lib_commons.UserUtils;

public class TextClick2 extends ClickableSpan {
    /**
     * Static host activity; it must be set before a tap because onClick passes it to UserUtils.
     */
    public static Activity activity;

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        //这一步去掉下划线
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#62839A"));

    }

    @Override
    public void onClick(@NonNull View widget) {
        UserUtils.initAssets(activity,"yhxy.txt");
        UserUtils.showUserPrivate(activity,"yhxy.txt","用户协议");
    }
}
