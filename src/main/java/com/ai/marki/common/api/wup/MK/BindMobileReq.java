/*
 * Wraps a single UserId struct as JCE tag 0. It is written only when non-null and read back
 * through a lazily created static template instance that names the struct type.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BindMobileReq extends JceStruct implements Cloneable {
    public UserId tId;

    public BindMobileReq() {
        this.tId = null;
    }

    public BindMobileReq(UserId tId) {
        this.tId = tId;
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
        return "com.ai.marki.common.api.wup.MK.BindMobileReq";
    }

    public String className() {
        return "MK.BindMobileReq";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BindMobileReq t = (BindMobileReq) o;
        // With only one field, equality rests on tId alone.
        return JceUtil.equals(this.tId, t.tId);
    }


    @Override
    public int hashCode() {
        // A one-element array hashes to 31 + h, where h is the hash of tId.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    /**
     * Shared by all instances and used only as the type template for tag 0 in readFrom.
     */
    public static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // A default-built request has tId null and so writes no tags at all.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }
}
