/*
 * Joins a MomUserInfo struct on tag 0 and a WorkTimeInfo struct on tag 1 into one JCE struct.
 * writeTo emits each only when it is non-null. readFrom decodes both through static template
 * instances that tell the stream which struct type to build; they are created on first use and
 * shared by every CheckInInfo. equals, hashCode and display work on the two nested structs in tag
 * order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckInInfo extends JceStruct implements Cloneable {
    public MomUserInfo tUserInfo;
    public WorkTimeInfo tTimeInfo;

    public CheckInInfo() {
        this.tUserInfo = null;
        // With both fields null, writeTo on a default instance emits nothing.
        this.tTimeInfo = null;
    }

    public CheckInInfo(MomUserInfo tUserInfo, WorkTimeInfo tTimeInfo) {
        this.tUserInfo = tUserInfo;
        this.tTimeInfo = tTimeInfo;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException gEx) {
        }
        return o;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.CheckInInfo";
    }

    public String className() {
        return "MK.CheckInInfo";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserInfo, "tUserInfo");
        _ds.display(this.tTimeInfo, "tTimeInfo");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckInInfo t = (CheckInInfo) o;
        if (JceUtil.equals(this.tUserInfo, t.tUserInfo) && JceUtil.equals(this.tTimeInfo, t.tTimeInfo)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // The nested structs contribute their own hashes, so the result is 961 + 31a + b for
        // tUserInfo hash a and tTimeInfo hash b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.tTimeInfo)});
    }

    /**
     * Template for tag 0, only passed to the stream in readFrom.
     */
    public static MomUserInfo cache_tUserInfo;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new MomUserInfo();
        }
        this.tUserInfo = (MomUserInfo) _is.read(cache_tUserInfo, 0, false);
        // Each template is allocated once, on the first decode.
        if (cache_tTimeInfo == null) {
            cache_tTimeInfo = new WorkTimeInfo();
        }
        this.tTimeInfo = (WorkTimeInfo) _is.read(cache_tTimeInfo, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tUserInfo != null) {
            _os.write(this.tUserInfo, 0);
        }
        if (this.tTimeInfo != null) {
            _os.write(this.tTimeInfo, 1);
        }
    }


    /**
     * Template for tag 1, used the same way as cache_tUserInfo.
     */
    public static WorkTimeInfo cache_tTimeInfo;
}
