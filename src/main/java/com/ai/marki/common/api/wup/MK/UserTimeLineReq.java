/*
 * Request struct carrying a caller UserId and three numeric fields, lNextId, lTargetUid and
 * lTeamId, as JCE tags 0 to 3. Its layout matches UserMomentListReq without iDay, so the two
 * cannot be swapped on the wire: lTeamId sits at tag 3 here, where UserMomentListReq puts iDay.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserTimeLineReq extends JceStruct implements Cloneable {
    /**
     * Static decode template for tag 0, shared by all instances and created on first use.
     */
    public static UserId cache_tId;
    public long lNextId = 0;
    public long lTargetUid = 0;
    public long lTeamId = 0;
    public UserId tId = null;

    public UserTimeLineReq() {
    }

    /**
     * The parameters follow tag order 0 to 3.
     */
    public UserTimeLineReq(UserId tId, long lNextId, long lTargetUid, long lTeamId) {
        this.tId = tId;
        this.lNextId = lNextId;
        this.lTargetUid = lTargetUid;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.UserTimeLineReq";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lNextId, "lNextId");
        jceDisplayer.display(this.lTargetUid, "lTargetUid");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserTimeLineReq userTimeLineReq = (UserTimeLineReq) obj;
        // Compares the four encoded fields. The class check above rules out subclasses.
        if (JceUtil.equals(this.tId, userTimeLineReq.tId) && JceUtil.equals(this.lNextId, userTimeLineReq.lNextId) && JceUtil.equals(this.lTargetUid, userTimeLineReq.lTargetUid) && JceUtil.equals(this.lTeamId, userTimeLineReq.lTeamId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserTimeLineReq";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.lTargetUid),
                JceUtil.hashCode(this.lTeamId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        // Each numeric read uses the field's current value as its fallback when the tag is
        // missing.
        this.lNextId = jceInputStream.read(this.lNextId, 1, false);
        this.lTargetUid = jceInputStream.read(this.lTargetUid, 2, false);
        this.lTeamId = jceInputStream.read(this.lTeamId, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId drops tag 0. The three numbers follow at tags 1 to 3 whatever their values.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lNextId, 1);
        jceOutputStream.write(this.lTargetUid, 2);
        jceOutputStream.write(this.lTeamId, 3);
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
