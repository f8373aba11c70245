/*
 * Request struct that pairs a UserId at tag 0 with a numeric lUserId at tag 1 for JCE encoding and
 * decoding. readFrom decodes the nested UserId through a shared static template, and writeTo
 * leaves out tag 0 when tId is null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserInfoReq extends JceStruct implements Cloneable {
    /**
     * Static template shared by every UserInfoReq. readFrom passes it to the stream to say which
     * struct type tag 0 holds.
     */
    public static UserId cache_tId;
    public long lUserId = 0;
    public UserId tId = null;

    public UserInfoReq() {
    }

    public UserInfoReq(UserId tId, long lUserId) {
        this.tId = tId;
        this.lUserId = lUserId;
    }

    public String className() {
        return "MK.UserInfoReq";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lUserId, "lUserId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserInfoReq userInfoReq = (UserInfoReq) obj;
        if (JceUtil.equals(this.tId, userInfoReq.tId) && JceUtil.equals(this.lUserId, userInfoReq.lUserId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserInfoReq";
    }

    public int hashCode() {
        // With hash a for tId and b for lUserId, Arrays.hashCode returns (31 + a) * 31 + b, which
        // is 961 + 31a + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lUserId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Created on the first decode and reused by later calls.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        this.lUserId = jceInputStream.read(this.lUserId, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        // lUserId is written even when it is 0, so tag 1 is present in every encoding.
        jceOutputStream.write(this.lUserId, 1);
    }

    public Object clone() {
        Object obj = null;
        try {
            // Returns null if super.clone throws CloneNotSupportedException.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
