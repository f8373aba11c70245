/*
 * Plain JCE struct of six numeric fields, three ints and three longs, written in tag order 0
 * through 5 and read back in the same order. Every field is a primitive, so writeTo emits all six
 * tags unconditionally, even when a value is still its default zero. equals, hashCode and display
 * cover all six fields. Adding a field means updating each of those methods alongside writeTo and
 * readFrom, with a new tag.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class LastMomInfo extends JceStruct implements Cloneable {
    public int iLastSecond = 0;
    public int iLastMile = 0;
    public long lLastMomId = 0L;
    public long lMomId = 0L;
    public long lLastGroupId = 0L;
    public int iLastFirstSec = 0;

    public LastMomInfo() {
    }

    // Arguments are assigned straight to the fields in declaration order, with no checks on range
    // or sign.
    public LastMomInfo(int iLastSecond, int iLastMile, long lLastMomId, long lMomId, long lLastGroupId, int iLastFirstSec) {
        this.iLastSecond = iLastSecond;
        this.iLastMile = iLastMile;
        this.lLastMomId = lLastMomId;
        this.lMomId = lMomId;
        this.lLastGroupId = lLastGroupId;
        this.iLastFirstSec = iLastFirstSec;
    }

    public String className() {
        return "MK.LastMomInfo";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.LastMomInfo";
    }

    // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
    // returned.
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iLastSecond, "iLastSecond");
        _ds.display(this.iLastMile, "iLastMile");
        _ds.display(this.lLastMomId, "lLastMomId");
        _ds.display(this.lMomId, "lMomId");
        _ds.display(this.lLastGroupId, "lLastGroupId");
        _ds.display(this.iLastFirstSec, "iLastFirstSec");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        LastMomInfo t = (LastMomInfo) o;
        return (JceUtil.equals(iLastSecond, t.iLastSecond)) &&
                (JceUtil.equals(iLastMile, t.iLastMile)) &&
                (JceUtil.equals(lLastMomId, t.lLastMomId)) &&
                (JceUtil.equals(lMomId, t.lMomId)) &&
                (JceUtil.equals(lLastGroupId, t.lLastGroupId)) &&
                (JceUtil.equals(iLastFirstSec, t.iLastFirstSec));
    }

    // Six field hashes fold through Arrays.hashCode as 31^6 plus each hash weighted by a falling
    // power of 31; if every field hash were 0 the result would be 31^6 = 887503681.
    public int hashCode() {
        int[] valuesForHashCode = new int[6];

        valuesForHashCode[0] = JceUtil.hashCode(iLastSecond);
        valuesForHashCode[1] = JceUtil.hashCode(iLastMile);
        valuesForHashCode[2] = JceUtil.hashCode(lLastMomId);
        valuesForHashCode[3] = JceUtil.hashCode(lMomId);
        valuesForHashCode[4] = JceUtil.hashCode(lLastGroupId);
        valuesForHashCode[5] = JceUtil.hashCode(iLastFirstSec);

        return Arrays.hashCode(valuesForHashCode);
    }

    // Tags 0 to 5 follow field declaration order; the peer decodes by tag, so renumbering any of
    // them breaks agreement with data encoded under the old numbers.
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iLastSecond, 0);
        _os.write(this.iLastMile, 1);
        _os.write(this.lLastMomId, 2);
        _os.write(this.lMomId, 3);
        _os.write(this.lLastGroupId, 4);
        _os.write(this.iLastFirstSec, 5);
    }

    // Each read passes the field's current value, which becomes the result when the tag is absent,
    // so a missing tag leaves that field unchanged.
    public void readFrom(JceInputStream _is) {
        this.iLastSecond = _is.read(this.iLastSecond, 0, false);
        this.iLastMile = _is.read(this.iLastMile, 1, false);
        this.lLastMomId = _is.read(this.lLastMomId, 2, false);
        this.lMomId = _is.read(this.lMomId, 3, false);
        this.lLastGroupId = _is.read(this.lLastGroupId, 4, false);
        this.iLastFirstSec = _is.read(this.iLastFirstSec, 5, false);
    }
}
