/*
 * Request that looks up a team by id on behalf of a user, encoded as a JCE struct with the user id
 * at tag 0 and the team id at tag 1. writeTo and readFrom must keep these tags in step with each
 * other and with the peer; equals and hashCode compare both fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SearchTeamReq extends JceStruct implements Cloneable {

    /**
     * 用户id
     */
    public UserId tId = null;

    /**
     * 群id
     */
    public long lTeamId = 0L;

    @Override
    public void writeTo(JceOutputStream _os) {
        // tId is written only when set; lTeamId always goes out, as 0 when unset.
        if (null != tId) {
            _os.write(tId, 0);
        }
        _os.write(lTeamId, 1);
    }

    /**
     * Static type template for decoding tag 0, created lazily on the first read and shared by
     * every instance.
     */
    public static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        tId = (UserId) _is.read(cache_tId, 0, false);
        // The current lTeamId is passed as the default that is kept when tag 1 is absent.
        lTeamId = _is.read(lTeamId, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(lTeamId, "lTeamId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (SearchTeamReq.class != o.getClass())
            return false;
        SearchTeamReq t = (SearchTeamReq) o;
        return (JceUtil.equals(tId, t.tId))
                && (JceUtil.equals(lTeamId, t.lTeamId));
    }

    @Override
    public int hashCode() {
        int[] arr = {JceUtil.hashCode(tId), JceUtil.hashCode(lTeamId)};
        return Arrays.hashCode(arr);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public SearchTeamReq() {

    }

    public SearchTeamReq(UserId tId, long lTeamId) {
        this.tId = tId;
        this.lTeamId = lTeamId;
    }

    public String className() {
        return "MK.SearchTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SearchTeamReq";
    }
}
