/*
 * Defines a serializable time span of a work: start time, end time, duration, photo count, and two
 * long identifiers. writeTo and readFrom map the six fields to tags 0 to 5 in declaration order
 * and must stay in step. equals and hashCode cover the same six fields, and clone gives a shallow
 * copy.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 作品时间段信息
 */
public class WorkTimeInfo extends JceStruct implements Cloneable {
    /**
     * 起始时间
     */
    public int iStartTime;
    /**
     * 结束时间
     */
    public int iEndTime;
    /**
     * 作品时间长度
     */
    public int iDuration;
    /**
     * 作品中照片的数量
     */
    public int iPhotoNum;
    /**
     * Written under tag 4; lEndMomId below uses tag 5.
     */
    public long lStartMomId;
    public long lEndMomId;

    /**
     * All fields start at zero, which readFrom also keeps for any tag missing from the input.
     */
    public WorkTimeInfo() {
        this.iStartTime = 0;
        this.iEndTime = 0;
        this.iDuration = 0;
        this.iPhotoNum = 0;
        this.lStartMomId = 0;
        this.lEndMomId = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iStartTime, 0);

        _os.write(this.iEndTime, 1);

        _os.write(this.iDuration, 2);

        _os.write(this.iPhotoNum, 3);

        _os.write(this.lStartMomId, 4);

        _os.write(this.lEndMomId, 5);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iStartTime, "iStartTime");
        _ds.display(this.iEndTime, "iEndTime");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.iPhotoNum, "iPhotoNum");
        _ds.display(this.lStartMomId, "lStartMomId");
        _ds.display(this.lEndMomId, "lEndMomId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkTimeInfo other = (WorkTimeInfo) o;

        return (JceUtil.equals(this.iStartTime, other.iStartTime))
                && (JceUtil.equals(this.iEndTime, other.iEndTime))
                && (JceUtil.equals(this.iDuration, other.iDuration))
                && (JceUtil.equals(this.iPhotoNum, other.iPhotoNum))
                && (JceUtil.equals(this.lStartMomId, other.lStartMomId))
                && (JceUtil.equals(this.lEndMomId, other.lEndMomId));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.iStartTime), JceUtil.hashCode(this.iEndTime), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iPhotoNum), JceUtil.hashCode(this.lStartMomId), JceUtil.hashCode(this.lEndMomId)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.iStartTime = _is.read(this.iStartTime, 0, false);
        this.iEndTime = _is.read(this.iEndTime, 1, false);
        this.iDuration = _is.read(this.iDuration, 2, false);
        this.iPhotoNum = _is.read(this.iPhotoNum, 3, false);
        this.lStartMomId = _is.read(this.lStartMomId, 4, false);
        this.lEndMomId = _is.read(this.lEndMomId, 5, false);
    }

    /**
     * Stores the arguments with no check that end follows start or that duration matches their
     * difference.
     */
    public WorkTimeInfo(int iStartTime, int iEndTime, int iDuration, int iPhotoNum, long lStartMomId, long lEndMomId) {
        this.iStartTime = iStartTime;
        this.iEndTime = iEndTime;
        this.iDuration = iDuration;
        this.iPhotoNum = iPhotoNum;
        this.lStartMomId = lStartMomId;
        this.lEndMomId = lEndMomId;
    }

    public String className() {
        return "MK.WorkTimeInfo";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.WorkTimeInfo";
    }

}
