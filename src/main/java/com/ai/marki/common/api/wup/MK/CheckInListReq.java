/*
 * Holds a UserId struct, two longs and two ints as a JCE struct on tags 0 to 4. writeTo emits the
 * tags in ascending order and leaves out tag 0 when tId is null. readFrom reads them back in the
 * same order, decoding tag 0 through a lazily created static template. equals, hashCode and
 * display walk the five fields in that same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckInListReq extends JceStruct implements Cloneable {
    public UserId tId;
    public long lNextId;
    public int iDay;
    public int iType;
    public long lTeamId;

    public CheckInListReq() {
        this.tId = null;
        this.lNextId = 0;
        this.iDay = 0;
        this.iType = 0;
        // All numeric fields start at 0 and tId at null, so a default instance writes only tags 1
        // to 4, each holding 0.
        this.lTeamId = 0;
    }

    public CheckInListReq(UserId tId, long lNextId, int iDay, int iType, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.iDay = iDay;
        this.iType = iType;
        this.lTeamId = lTeamId;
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
        return "com.ai.marki.common.api.wup.MK.CheckInListReq";
    }

    public String className() {
        return "MK.CheckInListReq";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.iDay, "iDay");
        _ds.display(this.iType, "iType");
        _ds.display(this.lTeamId, "lTeamId");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CheckInListReq t = (CheckInListReq) o;
        if (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.lNextId, t.lNextId) && JceUtil.equals(this.iDay, t.iDay) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.lTeamId, t.lTeamId)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Arrays.hashCode over five values weights them by powers of 31, from 31^4 for tId down to
        // 1 for lTeamId, plus a base of 31^5.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.iDay), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lTeamId)});
    }

    /**
     * Static type template for tag 0, shared across all instances.
     */
    public static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        // Each numeric read passes the current field as the default, so an absent tag keeps what
        // the object already holds. Reading into a reused object can therefore retain earlier
        // values for tags missing from the new stream.
        this.lNextId = _is.read(this.lNextId, 1, false);
        this.iDay = _is.read(this.iDay, 2, false);
        this.iType = _is.read(this.iType, 3, false);
        this.lTeamId = _is.read(this.lTeamId, 4, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.lNextId, 1);
        _os.write(this.iDay, 2);
        _os.write(this.iType, 3);
        _os.write(this.lTeamId, 4);
    }
}
