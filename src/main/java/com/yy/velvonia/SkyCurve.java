package com.yy.velvonia;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Curve definition, this is used to create animation for parameters of effect/filter.
 */
final public class SkyCurve {
    /**
     * Same value will be used from this frame till the next frame.
     */
    public static int AnimationType_None = 0;

    /**
     * The value will be calculated by using linear algorithm.
     */
    public static int AnimationType_Linear = 1;

    /**
     * Raw list of maps that Gson turns into a JSON array. Each entry has "time" and "value", and
     * may have "animationType".
     */
    public ArrayList mList;

    public SkyCurve() {
        mList = new ArrayList();
    }

    /**
     * Add a key to the curve. The animiation type of the key is none.
     *
     * @param time  The time for the curve element to be displayed.
     * @param value The value of the curve element.
     */
    public void addKey(double time, @NonNull Object value) {
        // Uses AnimationType_None, which writes no "animationType" entry.
        addKey(time, value, AnimationType_None);
    }

    /**
     * Add a key to the curve.
     *
     * @param time          The time for the curve element to be displayed.
     * @param value         The value of the curve element.
     * @param animationType The animation type of the key.
     */
    public void addKey(double time, @NonNull Object value, int animationType) {
        HashMap item = new HashMap();
        item.put("time", time);
        item.put("value", value);
        // Only the linear type is written. Any other value, including an unknown one, is treated
        // like none. For example, addKey(1.5, 0.3, AnimationType_Linear) adds an entry with time
        // 1.5, value 0.3 and animationType "linear".
        if (animationType == AnimationType_Linear)
            item.put("animationType", "linear");
        mList.add(item);
    }

    private String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(mList);
    }
}
