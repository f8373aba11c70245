/*
 * Returns one team's member listing under the JCE tag format: an admin entry at tag 0, two lists
 * of TeamMemberInfo at tags 1 and 2, a long at tag 3 and a message at tag 4. Decoding nests:
 * readFrom reads each TeamMemberInfo through the stream, and each of those reads its own UserBase.
 * A change to either nested struct's tags therefore alters what this response can decode. Every
 * field is optional when read, and every reference field is skipped when null on write.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamMemberListRsp extends JceStruct implements Cloneable {
    public TeamMemberInfo tAdmin = null;
    /**
     * Both lists start null, so a response built with the no-argument constructor writes neither
     * tag 1 nor tag 2.
     */
    public ArrayList<TeamMemberInfo> vManagers = null;
    public ArrayList<TeamMemberInfo> vMembers = null;
    public long lNextId = 0;
    public String sMsg = "";

    public TeamMemberListRsp() {
    }

    public TeamMemberListRsp(TeamMemberInfo tAdmin, ArrayList<TeamMemberInfo> vManagers, ArrayList<TeamMemberInfo> vMembers, long lNextId, String sMsg) {
        this.tAdmin = tAdmin;
        this.vManagers = vManagers;
        this.vMembers = vMembers;
        this.lNextId = lNextId;
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.TeamMemberListRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMemberListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(tAdmin, "tAdmin");
        _ds.display(vManagers, "vManagers");
        _ds.display(vMembers, "vMembers");
        _ds.display(lNextId, "lNextId");
        _ds.display(sMsg, "sMsg");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TeamMemberListRsp t = (TeamMemberListRsp) o;
        return (JceUtil.equals(tAdmin, t.tAdmin)) && (JceUtil.equals(vManagers, t.vManagers)) && (JceUtil.equals(vMembers, t.vMembers)) && (JceUtil.equals(lNextId, t.lNextId)) && (JceUtil.equals(sMsg, t.sMsg));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(tAdmin), JceUtil.hashCode(vManagers), JceUtil.hashCode(vMembers), JceUtil.hashCode(lNextId), JceUtil.hashCode(sMsg) });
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
     * The three static prototypes are shared by every instance and built once, on the first
     * readFrom. They only supply type information to the reads; the values stored in the fields
     * are the objects those reads return.
     */
    public static TeamMemberInfo cache_tAdmin;
    public static ArrayList<TeamMemberInfo> cache_vManagers;
    public static ArrayList<TeamMemberInfo> cache_vMembers;

    public void readFrom(JceInputStream _is) {
        if (cache_tAdmin == null) {
            cache_tAdmin = new TeamMemberInfo();
        }
        this.tAdmin = (TeamMemberInfo) _is.read(cache_tAdmin, 0, false);
        if (cache_vManagers == null) {
            cache_vManagers = new ArrayList<TeamMemberInfo>();
            // Each list prototype holds one blank TeamMemberInfo, so the reader has a sample
            // element from which to take the element type.
            cache_vManagers.add(new TeamMemberInfo());
        }
        this.vManagers = (ArrayList<TeamMemberInfo>) _is.read(cache_vManagers, 1, false);
        if (cache_vMembers == null) {
            cache_vMembers = new ArrayList<TeamMemberInfo>();
            cache_vMembers.add(new TeamMemberInfo());
        }
        this.vMembers = (ArrayList<TeamMemberInfo>) _is.read(cache_vMembers, 2, false);
        this.lNextId = _is.read(lNextId, 3, false);
        // The message is read without a fallback value, unlike lNextId, which gets its current
        // value passed in.
        this.sMsg = _is.readString(4, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Each reference field is guarded separately, so any mix of a null admin entry, null lists
        // or a null message yields a stream with just those tags missing. lNextId at tag 3 is
        // always written.
        if(null != tAdmin){
            _os.write(tAdmin, 0);
        }
        if(null != vManagers){
            _os.write(vManagers, 1);
        }
        if(null != vMembers){
            _os.write(vMembers, 2);
        }
        _os.write(lNextId, 3);
        if(null != sMsg){
            _os.write(sMsg, 4);
        }
    }

}
