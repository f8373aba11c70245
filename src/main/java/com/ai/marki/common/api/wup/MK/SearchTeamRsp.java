/*
 * Search result for a team: a message at tag 0, the team details at tag 1 and a list of user
 * entries at tag 2, encoded and decoded through the JCE stream. writeTo omits null fields, and
 * readFrom reads every tag as optional, using static templates to tell the stream which types to
 * build. equals and hashCode cover all three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchTeamRsp extends JceStruct implements Cloneable {

    public String sMsg = "";
    public TeamInfo tInfo = null;
    public ArrayList<UserBase> vBase = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != sMsg) {
            _os.write(sMsg, 0);
        }
        if (null != tInfo) {
            _os.write(tInfo, 1);
        }
        if (null != vBase) {
            _os.write(vBase, 2);
        }
    }

    /**
     * Static decoding templates shared by all instances and built on the first readFrom call.
     */
    public static TeamInfo cache_tInfo;
    public static ArrayList<UserBase> cache_vBase;

    @Override
    public void readFrom(JceInputStream _is) {
        sMsg = _is.readString(0, false);
        if (cache_tInfo == null) {
            cache_tInfo = new TeamInfo();
        }
        tInfo = (TeamInfo) _is.read(cache_tInfo, 1, false);
        // A list template needs one sample element so the stream knows each entry is a UserBase;
        // the sample itself is not part of the decoded result.
        if (cache_vBase == null) {
            cache_vBase = new ArrayList<UserBase>();
            UserBase cache_vBase_sub0 = new UserBase();
            cache_vBase.add(cache_vBase_sub0);
        }
        vBase = (ArrayList<UserBase>) _is.read(cache_vBase, 2, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sMsg, "sMsg");
        _ds.display(tInfo, "tInfo");
        _ds.display(vBase, "vBase");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        if (SearchTeamRsp.class != o.getClass())
            return false;
        SearchTeamRsp t = (SearchTeamRsp) o;
        return (JceUtil.equals(sMsg, t.sMsg))
                && (JceUtil.equals(tInfo, t.tInfo))
                && (JceUtil.equals(vBase, t.vBase));
    }

    @Override
    public int hashCode() {
        int[] arr = {JceUtil.hashCode(sMsg), JceUtil.hashCode(tInfo), JceUtil.hashCode(vBase)};
        return Arrays.hashCode(arr);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy: the clone shares the same tInfo and vBase objects with the original.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public SearchTeamRsp() {

    }

    /**
     * Stores the given references as they are, so later changes to the passed list show in this
     * response.
     */
    public SearchTeamRsp(String sMsg, TeamInfo tInfo, ArrayList<UserBase> vBase) {
        this.sMsg = sMsg;
        this.tInfo = tInfo;
        this.vBase = vBase;
    }

    public String className() {
        return "MK.SearchTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SearchTeamRsp";
    }
}
