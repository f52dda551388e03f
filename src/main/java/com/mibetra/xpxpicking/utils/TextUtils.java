/*
 * Applies a colour style to a TextView in one call: each method sets or clears a leading compound
 * drawable, sets the text colour from a colour resource, then sets the text. Blue and gray clear
 * any icon, while red, green, purple, light blue and orange put a matching check-mark icon on the
 * left. Switching styles on the same view therefore never leaves the previous icon behind. The
 * class shares its simple name with android.text.TextUtils, so code in this package writes the
 * platform class out in full.
 */
package com.mibetra.xpxpicking.utils;

import android.content.Context;
import android.widget.TextView;

import com.mibetra.xpxpicking.R;

public class TextUtils {
    public static void setTextBlueColor(Context context, TextView textView, String content) {//蓝色
        // Clearing all four drawables removes an icon left by an earlier coloured style.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

        textView.setText(content);
    }

    public static void setTextGrayColor(Context context, TextView textView, String content) {//灰色
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.grey300));

        textView.setText(content);
    }

    public static void setTextRedColor(Context context, TextView textView, String content) {//红色
        // The icon goes on the left at its intrinsic size, and the top, right and bottom slots are
        // cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.red_duihao), null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.red_ff5));

        textView.setText(content);
    }

    public static void setTextGreenColor(Context context, TextView textView, String content) {//绿色
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.gerren_duihao), null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.green_08A));

        textView.setText(content);
    }

    public static void setTextPurpleColor(Context context, TextView textView, String content) {//紫色
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.purple_duihao), null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.purple_DE4));

        textView.setText(content);
    }

    public static void setTextLightBlueColor(Context context, TextView textView, String content) {//淡蓝色
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.blue_duihao), null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.blue_029));

        textView.setText(content);
    }

    public static void setTextOrangeColor(Context context, TextView textView, String content) {//橘色
        textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.orange_duihao), null, null, null);
        textView.setTextColor(context.getResources().getColor(R.color.orange_D96));

        textView.setText(content);
    }
}
