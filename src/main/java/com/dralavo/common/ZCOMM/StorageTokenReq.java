/*
 * Defines a JCE-serialisable request that holds one UserId under tag 0. writeTo emits that tag
 * only when tId is non-null. readFrom decodes it back, using a static UserId shared by all
 * instances as the prototype for the nested struct.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StorageTokenReq extends JceStruct implements Cloneable{
    public UserId tId = null;

    public StorageTokenReq() {

    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tId, "tId");
    }

    public String className() {
        return "ZCOMM.StorageTokenReq";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.StorageTokenReq";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            StorageTokenReq that = (StorageTokenReq)obj;
            return JceUtil.equals(this.tId, that.tId);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Arrays.hashCode of a one-element array is 31 + h, so a field hash of 7 gives 38.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    /**
     * Object.clone copies fields shallowly, so the clone and the original point at the same UserId
     * instance.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * The static prototype is created lazily on the first read and reused afterwards; it is passed
     * to the stream together with tag 0, and the tag is read as optional (false).
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }

        this.tId = (UserId)_is.read(cache_tId, 0, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write((JceStruct)this.tId, 0);
        }

    }

    public StorageTokenReq(UserId tId) {
        this.tId = null;
        this.tId = tId;
    }

    public static UserId cache_tId = null;
}
