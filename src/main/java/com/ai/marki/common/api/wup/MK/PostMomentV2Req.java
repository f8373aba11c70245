/*
 * Carries a request made of a user id, two ints, a list of team ids, a list of PostMedia items and
 * a task string, encoded as JCE tags 0 to 5 in declaration order. writeTo omits null references
 * and always writes iDelay and iSrc. readFrom reads every tag as optional with the same numbers
 * and decodes the structured fields through static templates that all instances share. equals,
 * hashCode and display cover the same six fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PostMomentV2Req extends JceStruct implements Cloneable {

    public UserId tId = null;
    public int iDelay = 0;
    public int iSrc = 0;
    public ArrayList<Long> vTeamID = null;
    public ArrayList<PostMedia> vList = null;
    public String sTaskId = "";

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.tId) {
            os.write(tId, 0);
        }

        os.write(iDelay, 1);

        // iSrc sits at tag 2 here, which pushes vTeamID to 3 and vList to 4. PostMomentV3Req has
        // no iSrc and puts those lists at 2 and 3, so one layout cannot be read as the other.
        os.write(iSrc, 2);

        if (null != this.vTeamID) {
            os.write(vTeamID, 3);
        }

        if (null != this.vList) {
            os.write(vList, 4);
        }

        if (null != this.sTaskId) {
            os.write(sTaskId, 5);
        }

    }

    @Override
    public void readFrom(JceInputStream is) {

        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        tId = (UserId) is.read(cache_tId, 0, false);

        iDelay = (int) is.read(iDelay, 1, false);

        iSrc = (int) is.read(iSrc, 2, false);

        // Each template list is seeded once with a sample element, 0L for team ids and an empty
        // PostMedia below, so the reader knows which element type to decode.
        if (null == cache_vTeamID) {
            cache_vTeamID = new ArrayList<>();
            cache_vTeamID.add(0L);
        }
        vTeamID = (ArrayList<Long>) is.read(cache_vTeamID, 3, false);

        if (null == cache_vList) {
            cache_vList = new ArrayList<>();
            cache_vList.add(new PostMedia());
        }
        vList = (ArrayList<PostMedia>) is.read(cache_vList, 4, false);

        sTaskId = is.readString(5, false);


    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(iDelay, "iDelay");
        _os.display(iSrc, "iSrc");
        _os.display(vTeamID, "vTeamID");
        _os.display(vList, "vList");
        _os.display(sTaskId, "sTaskId");

    }


    public PostMomentV2Req() {
    }

    /**
     * Keeps references to the caller's lists rather than copying them, so later changes to those
     * lists show up in this request.
     */
    public PostMomentV2Req(UserId tId, int iDelay, int iSrc, ArrayList<Long> vTeamID, ArrayList<PostMedia> vList, String sTaskId) {
        this.tId = tId;
        this.iDelay = iDelay;
        this.iSrc = iSrc;
        this.vTeamID = vTeamID;
        this.vList = vList;
        this.sTaskId = sTaskId;

    }


    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    public String className() {
        return "MK.PostMomentV2Req";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentV2Req";
    }


    /**
     * Checks for the exact same class first, then compares all six fields one by one through
     * JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentV2Req r = (PostMomentV2Req) o;
        return (JceUtil.equals(tId, r.tId)) && (JceUtil.equals(iDelay, r.iDelay)) && (JceUtil.equals(iSrc, r.iSrc)) && (JceUtil.equals(vTeamID, r.vTeamID)) && (JceUtil.equals(vList, r.vList)) && (JceUtil.equals(sTaskId, r.sTaskId));
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iDelay),
                JceUtil.hashCode(iSrc),
                JceUtil.hashCode(vTeamID),
                JceUtil.hashCode(vList),
                JceUtil.hashCode(sTaskId)
        });
    }

    public static UserId cache_tId;
    public static ArrayList<Long> cache_vTeamID;
    public static ArrayList<PostMedia> cache_vList;
}
