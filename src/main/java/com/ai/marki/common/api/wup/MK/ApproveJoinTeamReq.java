/*
 * Bundles a UserId struct, two longs and an ApproveJoinResultInfo as a JCE struct with tags 0 to
 * 3. writeTo emits each tag in order and skips the two nested structs when they are null. readFrom
 * decodes the same tags and uses static template instances to tell the stream which struct type to
 * build for tags 0 and 3. equals, hashCode and display all walk the four fields in that tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ApproveJoinTeamReq extends JceStruct implements Cloneable {
    public UserId tUserId;
    public long lApplyUid;
    public long lTeamId;
    public ApproveJoinResultInfo tInfo;

    public ApproveJoinTeamReq() {
        this.tUserId = null;
        this.lApplyUid = 0;
        this.lTeamId = 0;
        // Both nested structs start null, so a request built with this constructor encodes only
        // tags 1 and 2 until they are set.
        this.tInfo = null;
    }

    public ApproveJoinTeamReq(UserId tUserId, long lApplyUid, long lTeamId, ApproveJoinResultInfo tInfo) {
        this.tUserId = tUserId;
        this.lApplyUid = lApplyUid;
        this.lTeamId = lTeamId;
        this.tInfo = tInfo;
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
        return "com.ai.marki.common.api.wup.MK.ApproveJoinTeamReq";
    }

    public String className() {
        return "MK.ApproveJoinTeamReq";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lApplyUid, "lApplyUid");
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.tInfo, "tInfo");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApproveJoinTeamReq t = (ApproveJoinTeamReq) o;
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lApplyUid, t.lApplyUid) && JceUtil.equals(this.lTeamId, t.lTeamId) && JceUtil.equals(this.tInfo, t.tInfo)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lApplyUid), JceUtil.hashCode(this.lTeamId), JceUtil.hashCode(this.tInfo)});
    }

    /**
     * Shared by every instance, created on the first readFrom and only passed to the stream as the
     * struct type for tag 0.
     */
    public static UserId cache_tUserId;

    @Override
    public void readFrom(JceInputStream _is) {
        // Lazy creation means the first decode allocates the template and later decodes reuse it.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        this.tUserId = (UserId) _is.read(cache_tUserId, 0, false);
        // Primitive tags pass the current field as the default, so a missing tag keeps the value
        // already held, which is 0 after the no-argument constructor.
        this.lApplyUid = _is.read(this.lApplyUid, 1, false);
        this.lTeamId = _is.read(this.lTeamId, 2, false);
        if (cache_tInfo == null) {
            cache_tInfo = new ApproveJoinResultInfo();
        }
        this.tInfo = (ApproveJoinResultInfo) _is.read(cache_tInfo, 3, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lApplyUid, 1);
        _os.write(this.lTeamId, 2);
        if (this.tInfo != null) {
            _os.write(this.tInfo, 3);
        }
    }


    /**
     * Template for tag 3, created and used like cache_tUserId above.
     */
    public static ApproveJoinResultInfo cache_tInfo;
}
