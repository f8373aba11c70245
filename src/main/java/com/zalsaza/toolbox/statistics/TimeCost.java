/*
 * Measures wall-clock milliseconds from construction to each elapseMs call, which can repeat.
 */
package com.zalsaza.toolbox.statistics;

/**
 * 时间计时器：计算自构造开始到elapseMs函数被调用的时间差
 */
public class TimeCost {
    public long mStartTimeMs = 0;

    public TimeCost() {
        mStartTimeMs = System.currentTimeMillis();
    }

    public long elapseMs() {
        return System.currentTimeMillis() - mStartTimeMs;
    }
}
