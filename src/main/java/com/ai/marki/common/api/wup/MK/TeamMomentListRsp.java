/*
 * Holds a reply made of a message string, a list of TeamMoment records, a long lNextId and a
 * TeamStaticInfo summary, and moves it to and from JCE binary form under tags 0 to 3. The list at
 * tag 1 is decoded with a TeamMoment prototype, so each element follows the tag layout that
 * TeamMoment itself defines. readFrom and writeTo must keep the same tag for each field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamMomentListRsp extends JceStruct implements Cloneable {

    /**
     * Static prototypes shared by all instances and created on the first readFrom. The list holds
     * one empty TeamMoment that only tells the reader which element type to build.
     */
    public static ArrayList<TeamMoment> cache_vMoments;
    public static TeamStaticInfo cache_tStaticInfo;
    public String sMsg;
    public ArrayList<TeamMoment> vMoments;
    public long lNextId;
    public TeamStaticInfo tStaticInfo;

    public TeamMomentListRsp() {
        // sMsg starts as an empty string rather than null, so a default reply still writes tag 0.
        // The other reference fields start as null and are left out of the output.
        this.sMsg = "";
        this.vMoments = null;
        this.lNextId = 0L;
        this.tStaticInfo = null;
    }

    public TeamMomentListRsp(final String sMsg, final ArrayList<TeamMoment> vMoments, final long lNextId, final TeamStaticInfo tStaticInfo) {
        this.sMsg = "";
        this.vMoments = null;
        this.lNextId = 0L;
        this.tStaticInfo = null;
        this.sMsg = sMsg;
        this.vMoments = vMoments;
        this.lNextId = lNextId;
        this.tStaticInfo = tStaticInfo;
    }

    public void display(final StringBuilder sb, final int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.vMoments, "vMoments");
        jceDisplayer.display(this.lNextId, "lNextId");
        jceDisplayer.display(this.tStaticInfo, "tStaticInfo");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TeamMomentListRsp teamMomentListRsp = (TeamMomentListRsp) o;
        return JceUtil.equals(this.sMsg, teamMomentListRsp.sMsg) && JceUtil.equals(this.vMoments, teamMomentListRsp.vMoments) && JceUtil.equals(this.lNextId, teamMomentListRsp.lNextId) && JceUtil.equals(this.tStaticInfo, teamMomentListRsp.tStaticInfo);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.vMoments), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.tStaticInfo)});
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // Unlike the numeric read of lNextId below, readString is not given the current value, so
        // sMsg does not carry over its previous content through this call.
        this.sMsg = jceInputStream.readString(0, false);
        if (TeamMomentListRsp.cache_vMoments == null) {
            TeamMomentListRsp.cache_vMoments = new ArrayList<TeamMoment>();
            TeamMomentListRsp.cache_vMoments.add(new TeamMoment());
        }
        this.vMoments = (ArrayList<TeamMoment>) jceInputStream.read(TeamMomentListRsp.cache_vMoments, 1, false);
        this.lNextId = jceInputStream.read(this.lNextId, 2, false);
        if (TeamMomentListRsp.cache_tStaticInfo == null) {
            TeamMomentListRsp.cache_tStaticInfo = new TeamStaticInfo();
        }
        this.tStaticInfo = (TeamStaticInfo) jceInputStream.read(TeamMomentListRsp.cache_tStaticInfo, 3, false);
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each reference field is written only when non-null, while lNextId at tag 2 is always
        // written. With the default constructor, sMsg is "" and the other references are null, so
        // the output holds only tags 0 and 2.
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }
        if (this.vMoments != null) {
            jceOutputStream.write(this.vMoments, 1);
        }
        jceOutputStream.write(this.lNextId, 2);
        if (this.tStaticInfo != null) {
            jceOutputStream.write(this.tStaticInfo, 3);
        }
    }

    public String className() {
        return "MK.TeamMomentListRsp";
    }

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return clone;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMomentListRsp";
    }
}
