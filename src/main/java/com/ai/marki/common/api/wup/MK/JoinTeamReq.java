/*
 * Request body for joining a team, carried as a JCE struct. writeTo encodes the user id, team id
 * and remark under tags 0, 1 and 2, and readFrom decodes the same tags back into the public
 * fields. The tag numbers are the wire contract shared by both methods and the peer, so they must
 * change together. equals, hashCode and display all cover the same three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 加入小组
 */
public class JoinTeamReq extends JceStruct implements Cloneable {

    /**
     * 加群的用户id
     */
    public UserId tId = null;

    /**
     * 群id
     */
    public long lTeamId = 0L;

    /**
     * 备注
     */
    public String sRemark = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null tId or sRemark is skipped, so its tag is simply absent from the output; lTeamId
        // is a primitive and is always written.
        if (null != tId) {
            _os.write(tId, 0);
        }
        _os.write(lTeamId, 1);
        if (null != sRemark) {
            _os.write(sRemark, 2);
        }
    }

    public static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream _is) {
        // Shared template created once for all instances; it only tells the stream which struct
        // type to decode at tag 0.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Each tag is read as optional (false), so a message lacking one does not throw.
        tId = (UserId) _is.read(cache_tId, 0, false);
        lTeamId = _is.read(lTeamId, 1, false);
        sRemark = _is.readString(2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tId, "tId");
        _ds.display(lTeamId, "lTeamId");
        _ds.display(sRemark, "sRemark");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (JoinTeamReq.class != o.getClass())
            return false;
        JoinTeamReq t = (JoinTeamReq) o;
        return (JceUtil.equals(tId, t.tId))
                && (JceUtil.equals(lTeamId, t.lTeamId))
                && (JceUtil.equals(sRemark, t.sRemark));
    }

    @Override
    public int hashCode() {
        int[] arr = {JceUtil.hashCode(tId), JceUtil.hashCode(lTeamId), JceUtil.hashCode(sRemark)};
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

    public JoinTeamReq() {

    }

    public JoinTeamReq(UserId tId, long lTeamId, String sRemark) {
        this.tId = tId;
        this.lTeamId = lTeamId;
        this.sRemark = sRemark;
    }

    public String className() {
        return "MK.JoinTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.JoinTeamReq";
    }
}
