package com.yy.velvonia;

public final class SkyTimeRange {
    public double beginTime; // 起始时间
    public double endTime;   // 结束时间

    public SkyTimeRange() {
        beginTime = 0;
        // -1 marks an open end. VelvoNiaPlayer plays to the timeline's end for any negative
        // endTime.
        endTime = -1;
    }
    public SkyTimeRange(double beginTime,  double endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
