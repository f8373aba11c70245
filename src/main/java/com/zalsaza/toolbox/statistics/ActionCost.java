/*
 * Pairs a start and a finish timestamp for one action, with -1 marking either as unset, and yields
 * their distance once both are set.
 */
package com.zalsaza.toolbox.statistics;

/**
 * 动作消耗模型，用来标明某个动作在某一时段占用的时间
 */
public class ActionCost {
    public long mStartMs = -1;
    public long mFinishMs = -1;

    public long cost() {
        if (!isFinish())
            return -1;
        // abs keeps the result positive if times arrive swapped: start 250, finish 100 gives 150.
        return Math.abs(mFinishMs - mStartMs);
    }

    public void finish(long finishMs) {
        mFinishMs = finishMs;
    }

    public boolean isFinish() {
        return mStartMs != -1 && mFinishMs != -1;
    }

    public void reset() {
        mStartMs = -1;
        mFinishMs = -1;
    }

    public void start(long startMs) {
        mStartMs = startMs;
    }
}
