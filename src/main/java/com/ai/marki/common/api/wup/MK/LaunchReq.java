/*
 * Request struct pairing a UserId with one string, encoded as JCE tags 0 and 1. writeTo omits
 * either field when it is null. readFrom decodes both tags, using a lazily built static UserId as
 * the prototype for tag 0.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class LaunchReq extends JceStruct implements Cloneable {
    public UserId tId = null;
    public String sIMSI = "";

    public static UserId cache_tId;

    public LaunchReq() {
    }

    public LaunchReq(UserId tId, String sIMSI) {
        this.tId = tId;
        this.sIMSI = sIMSI;
    }

    public String className() {
        return "MK.LaunchReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.LaunchReq";
    }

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
        _ds.display(this.tId, "tId");
        _ds.display(this.sIMSI, "sIMSI");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        LaunchReq t = (LaunchReq) o;
        return (JceUtil.equals(tId, t.tId)) && (JceUtil.equals(sIMSI, t.sIMSI));
    }

    // Two field hashes fold as 961 + 31*h0 + h1; with h0 = 2 and h1 = 5 the result is 1028.
    public int hashCode() {
        int[] valuesForHashCode = new int[2];

        valuesForHashCode[0] = JceUtil.hashCode(tId);
        valuesForHashCode[1] = JceUtil.hashCode(sIMSI);

        return Arrays.hashCode(valuesForHashCode);
    }

    // tId is null by default, so tag 0 is written only after a UserId has been assigned.
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        if (null != this.sIMSI) {
            _os.write(this.sIMSI, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // cache_tId is built on the first readFrom and then reused by every later read of this
        // class; it only tells the reader what type to decode.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);

        this.sIMSI = _is.readString(1, false);
    }
}
