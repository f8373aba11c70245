/*
 * Request struct that encodes a caller UserId plus four numeric fields, lNextId, lTargetUid, iDay
 * and lTeamId, under JCE tags 0 to 4. The fields are declared in a different order from their
 * tags; the tag numbers in readFrom and writeTo are what fix the wire layout, and the two methods
 * must agree. The nested UserId is decoded through a static template that is created on first use.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserMomentListReq extends JceStruct implements Cloneable {
    /**
     * Shared by all instances as the decode template for tag 0.
     */
    public static UserId cache_tId;
    public long lNextId = 0;
    public long lTargetUid = 0;
    public long lTeamId = 0;
    public UserId tId = null;
    public int iDay = 0;

    public UserMomentListReq() {
    }

    /**
     * The parameter order matches tag order 0 to 4, unlike the field declarations.
     */
    public UserMomentListReq(UserId tId, long lNextId, long lTargetUid, int iDay, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.lTargetUid = lTargetUid;
        this.iDay = iDay;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.UserMomentListReq";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lNextId, "lNextId");
        jceDisplayer.display(this.lTargetUid, "lTargetUid");
        jceDisplayer.display(this.iDay, "iDay");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserMomentListReq userMomentListReq = (UserMomentListReq) obj;
        if (JceUtil.equals(this.tId, userMomentListReq.tId) && JceUtil.equals(this.lNextId, userMomentListReq.lNextId) && JceUtil.equals(this.lTargetUid, userMomentListReq.lTargetUid) && JceUtil.equals(this.iDay, userMomentListReq.iDay) && JceUtil.equals(this.lTeamId, userMomentListReq.lTeamId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserMomentListReq";
    }

    public int hashCode() {
        // Uses the same five fields as equals, in the same order, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.lTargetUid),
                JceUtil.hashCode(this.iDay), JceUtil.hashCode(this.lTeamId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        // Each numeric read falls back to the current value when its tag is absent, so decoding
        // into a fresh instance yields 0 for every missing number.
        this.lNextId = jceInputStream.read(this.lNextId, 1, false);
        this.lTargetUid = jceInputStream.read(this.lTargetUid, 2, false);
        this.iDay = jceInputStream.read(this.iDay, 3, false);
        this.lTeamId = jceInputStream.read(this.lTeamId, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Only tId can be left out. The four numbers are written on every call, zeros included.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lNextId, 1);
        jceOutputStream.write(this.lTargetUid, 2);
        jceOutputStream.write(this.iDay, 3);
        jceOutputStream.write(this.lTeamId, 4);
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
