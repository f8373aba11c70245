/*
 * Builds colored highlight spans for search matches and keeps a static timestamp for detecting
 * repeated clicks.
 */
package com.ai.marki.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextHighlightUtils {

    /**
     * 字符高亮匹配 - highlightText
     */
    public static SpannableString highlightText(String text, String highlightText, int color){
        text = TextUtils.isEmpty(text) ? "" : text;
        SpannableString spannableText = new SpannableString(text);
        try {
            // Pattern.quote makes highlightText match literally, so characters such as . or * are
            // not treated as regex; case is ignored and each occurrence gets its own span.
            Pattern pattern = Pattern.compile(Pattern.quote(highlightText), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(spannableText);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableText.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        catch (PatternSyntaxException e) {
            e.printStackTrace();
        }
        return spannableText;
    }

    /** 上次点击的时间，用于判断是否是快速点击 */
    public static long lastClickTime;
    /**
     * lastClickTime is shared by all callers and updated on every call, even when returning true.
     * The first call sees a huge interval and returns false, and a zero interval also returns
     * false. With within 500, calls at 1000 and 1300 give false then true.
     */
    public static boolean isRepeatedWithin(long within) {
        long time = System.currentTimeMillis();
        long  interval = time -lastClickTime ;
        lastClickTime = time;
        if (0L < interval && interval < within) {
            return true;
        }
        return false;
    }

    /** 两次点击间隔少于500毫秒视为快速点击 */
    public static boolean isRapidClick() {
        return isRepeatedWithin(500L);
    }
}
