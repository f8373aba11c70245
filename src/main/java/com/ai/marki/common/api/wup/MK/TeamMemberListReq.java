/*
 * Bundles a UserId at tag 0 with a team id, a second long and an int type at tags 1 to 3 for the
 * JCE format. writeTo and readFrom must agree on these tags. equals, hashCode and display all walk
 * the same four fields in the same order, so adding a field means touching each of them.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamMemberListReq extends JceStruct implements Cloneable {
    public UserId tId = null;
    public long lTeamId = 0;
    public long lNextId = 0;
    public int iType = 0;

    public TeamMemberListReq() {
    }

    /**
     * tId is kept by reference, not copied, so the caller and this request share the same UserId
     * object.
     */
    public TeamMemberListReq(UserId tId, long lTeamId, long lNextId, int iType) {
        this.tId = tId;
        this.lTeamId = lTeamId;
        this.lNextId = lNextId;
        this.iType = iType;
    }

    public String className() {
        return "MK.TeamMemberListReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMemberListReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(lTeamId, "lTeamId");
        _ds.display(lNextId, "lNextId");
        _ds.display(iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TeamMemberListReq t = (TeamMemberListReq) o;
        return (JceUtil.equals(tId, t.tId)) && (JceUtil.equals(lTeamId, t.lTeamId)) && (JceUtil.equals(lNextId, t.lNextId)) && (JceUtil.equals(iType, t.iType));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the four field hashes in order, starting from 1 and multiplying
        // by 31 at each step. With field hashes h0 to h3 the result is
        // 31*(31*(31*(31+h0)+h1)+h2)+h3.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(tId), JceUtil.hashCode(lTeamId), JceUtil.hashCode(lNextId), JceUtil.hashCode(iType) });
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    /**
     * A lazily built, shared prototype that tells the stream tag 0 holds a UserId. The read's
     * result, not this object, becomes tId.
     */
    public static UserId cache_tId;

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.lTeamId = _is.read(lTeamId, 1, false);
        this.lNextId = _is.read(lNextId, 2, false);
        this.iType = _is.read(iType, 3, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Without a UserId, tag 0 is skipped and the request carries only the three numeric
        // fields, which are always written.
        if(null != tId){
            _os.write(tId, 0);
        }
        _os.write(lTeamId, 1);
        _os.write(lNextId, 2);
        _os.write(iType, 3);
    }

}
