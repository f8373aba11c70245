/*
 * Request struct holding a UserId and a long team id, converted to and from a Jce tagged stream.
 * writeTo and readFrom must use the same tags: 0 for tId and 1 for lTeamId, and both reads are
 * optional. equals, hashCode and display cover the same two fields, so a field added or removed
 * must be changed in all of them.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DisbandTeamReq extends JceStruct implements Cloneable {

    /**
     * Prototype passed to the stream reader so it decodes tag 0 as a UserId. It is created on the
     * first readFrom and then shared by every instance.
     */
    public static UserId cache_tId;
    public UserId tId = null;
    public long lTeamId = 0L;

    public DisbandTeamReq() {
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisbandTeamReq disbandTeamReq = (DisbandTeamReq) obj;
        return JceUtil.equals(this.tId, disbandTeamReq.tId) && JceUtil.equals(this.lTeamId, disbandTeamReq.lTeamId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lTeamId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        // The current lTeamId is the default, so when tag 1 is missing a freshly built request
        // keeps 0L.
        this.lTeamId = jceInputStream.read(this.lTeamId, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tId;
        // A null tId is left out of the output, so tag 0 is absent; lTeamId is written even when
        // it is 0.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lTeamId, 1);
    }

    public DisbandTeamReq(UserId userId, long lTeamId) {
        this.tId = userId;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.DisbandTeamReq";
    }

    public Object clone() {
        try {
            return (DisbandTeamReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.DisbandTeamReq";
    }
}
