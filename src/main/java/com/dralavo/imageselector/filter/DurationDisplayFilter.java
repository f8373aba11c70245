/*
 * Shows or hides a media item by comparing its millisecond duration against one fixed bound, with
 * op choosing the direction.
 */
package com.dralavo.imageselector.filter;

import com.dralavo.imageselector.LocalResource;

/**
 * 允许展示的时长限制
 */
public final class DurationDisplayFilter extends DisplayFilter {

    private long durationMs;
    private int op;

    /**
     * @param op 操作符，1：小于等于，其他：大于
     */
    public DurationDisplayFilter(int op, long durationMs) {
        this.op = op;
        this.durationMs = durationMs;
    }

    @Override
    public boolean display(LocalResource res) {
        if (op == 1) {
            return res.durationMs <= durationMs;
        }
        // Any op other than 1 keeps only strictly longer items.
        return res.durationMs > durationMs;
    }
}
