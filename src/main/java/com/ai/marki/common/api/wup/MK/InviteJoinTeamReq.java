/*
 * Request struct carrying a UserId, a long team id and a list of long uids, serialized as JCE tags
 * 0, 1 and 2. writeTo skips tId and vUid when they are null but always writes lTeamId, because a
 * primitive long has no null state. readFrom rebuilds the object fields using static prototype
 * instances that are created lazily and then shared by every instance of the class.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class InviteJoinTeamReq extends JceStruct implements Cloneable {
    public UserId tId = null;
    public long lTeamId = 0L;
    public ArrayList<Long> vUid = null;

    public static UserId cache_tId;
    public static ArrayList<Long> cache_vUid;

    public InviteJoinTeamReq() {
    }

    public InviteJoinTeamReq(UserId tId, long lTeamId, ArrayList<Long> vUid) {
        this.tId = tId;
        this.lTeamId = lTeamId;
        this.vUid = vUid;
    }

    public String className() {
        return "MK.InviteJoinTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.InviteJoinTeamReq";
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
        _ds.display(this.lTeamId, "lTeamId");
        _ds.display(this.vUid, "vUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        InviteJoinTeamReq t = (InviteJoinTeamReq) o;
        return (JceUtil.equals(tId, t.tId)) && (JceUtil.equals(lTeamId, t.lTeamId)) && (JceUtil.equals(vUid, t.vUid));
    }

    public int hashCode() {
        int[] valuesForHashCode = new int[3];

        valuesForHashCode[0] = JceUtil.hashCode(tId);
        valuesForHashCode[1] = JceUtil.hashCode(lTeamId);
        valuesForHashCode[2] = JceUtil.hashCode(vUid);

        return Arrays.hashCode(valuesForHashCode);
    }

    // lTeamId defaults to 0L, so an unset team id is still sent as tag 1 with value 0.
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
            _os.write(this.tId, 0);
        }
        _os.write(this.lTeamId, 1);
        if (null != this.vUid) {
            _os.write(this.vUid, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // cache_tId is a blank UserId passed to the reader only as the expected type for tag 0; it
        // is created once and kept.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);

        // The current lTeamId is passed as the fallback the reader returns when tag 1 is missing.
        this.lTeamId = _is.read(this.lTeamId, 1, false);

        // The prototype list holds one Long 0 so the reader is given longs as the element type;
        // like cache_tId it is built once and kept.
        if (cache_vUid == null) {
            cache_vUid = new ArrayList<Long>();
            Long temp = Long.valueOf(0L);
            cache_vUid.add(temp);
        }
        this.vUid = (ArrayList<Long>) _is.read(cache_vUid, 2, false);
    }
}
