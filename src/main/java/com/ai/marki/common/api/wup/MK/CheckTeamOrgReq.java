/*
 * Request asking whether a user already belongs to an organisation. It holds a UserId under tag 0
 * and a long team id under tag 1 of the JCE encoding. readFrom and writeTo mirror each other on
 * those tags, and a static UserId template is created on the first read and reused by all later
 * reads.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 检查用户是否已经添加组织
 **/
public class CheckTeamOrgReq extends JceStruct implements Cloneable  {

    public CheckTeamOrgReq() {
        tId = null;
        lTeamId = 0L;
    }

    public String className() {
        return "MK.CheckTeamOrgReq";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        // The exact class is compared, so an instance of a subclass is never equal to this type.
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CheckTeamOrgReq checkteamorgreq = (CheckTeamOrgReq) _o;
        return (JceUtil.equals(this.tId, checkteamorgreq.tId)) && (JceUtil.equals(this.lTeamId, checkteamorgreq.lTeamId));
    }

    public int hashCode() {
        // Field hashes are combined in the same order that equals compares the fields, so equal
        // objects give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lTeamId)});
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) { }

        return o;
    }

    public String fullClassName() {
          return "com.ai.marki.common.api.wup.MK.CheckTeamOrgReq";
    }

    public CheckTeamOrgReq(com.ai.marki.common.api.wup.MK.UserId tId, long lTeamId) {
        this.tId = tId;
        this.lTeamId = lTeamId;
    }

    public void readFrom(JceInputStream _is) {
         if(null == cache_tId) {
             cache_tId = new com.ai.marki.common.api.wup.MK.UserId();
         }
         this.tId = (com.ai.marki.common.api.wup.MK.UserId) _is.read(cache_tId, 0, false);
        this.lTeamId = (long) _is.read(this.lTeamId, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null tId is left out of the stream. lTeamId is always written, and it is 0 when unset.
        if (null != this.tId) {
        _os.write(this.tId, 0);
        }
        _os.write(this.lTeamId, 1);
    }

    public com.ai.marki.common.api.wup.MK.UserId tId;
    public static com.ai.marki.common.api.wup.MK.UserId cache_tId;
    public long lTeamId;

}
