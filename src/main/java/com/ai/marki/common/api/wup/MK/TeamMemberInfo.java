/*
 * Pairs a nested UserBase at tag 0 with an int at tag 1 for the JCE tag format, and serves as the
 * element type of TeamMemberListRsp's admin entry and lists. Reading tag 0 recurses into UserBase
 * through the stream, and writing it hands the nested struct to the output stream. A change to
 * UserBase's tags therefore alters every message that carries a TeamMemberInfo.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamMemberInfo extends JceStruct implements Cloneable {
    public UserBase tBase = null;
    public int iType = 0;

    public TeamMemberInfo() {
    }

    public TeamMemberInfo(UserBase tBase, int iType) {
        this.tBase = tBase;
        this.iType = iType;
    }

    public String className() {
        return "MK.TeamMemberInfo";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMemberInfo";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tBase, "tBase");
        _ds.display(iType, "iType");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TeamMemberInfo t = (TeamMemberInfo) o;
        return (JceUtil.equals(tBase, t.tBase)) && (JceUtil.equals(iType, t.iType));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(tBase), JceUtil.hashCode(iType) });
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
     * One UserBase is shared across all TeamMemberInfo instances and created lazily on the first
     * readFrom. It only tells the stream which struct type tag 0 holds, and the object returned by
     * the read is what lands in tBase.
     */
    public static UserBase cache_tBase;

    public void readFrom(JceInputStream _is) {
        if (cache_tBase == null) {
            cache_tBase = new UserBase();
        }
        this.tBase = (UserBase) _is.read(cache_tBase, 0, false);
        this.iType = _is.read(iType, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        // A null tBase is left out, so tag 0 is absent and only iType is written.
        if (null != tBase) {
            _os.write(tBase, 0);
        }
        _os.write(iType, 1);
    }

}
