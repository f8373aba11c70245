/*
 * Carries a user id, a delay value, a team id list, a list of PostMedia items and a task string as
 * a JCE struct under tags 0 to 4. writeTo skips null references but always emits iDelay. readFrom
 * reads the same tags back as optional and uses static templates, shared by every instance, for
 * the struct and list fields. equals, hashCode and display go over the same five fields in order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PostMomentV3Req extends JceStruct implements Cloneable {

    public UserId tId = null;
    public int iDelay = 0;
    public ArrayList<Long> vTeamID = null;
    public ArrayList<PostMedia> vList = null;
    public String sTaskId = "";

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.tId) {
            os.write(tId, 0);
        }

        os.write(iDelay, 1);

        // Team ids sit at tag 2 and media at tag 3, one lower than in PostMomentV2Req, because
        // this struct has no iSrc field.
        if (null != this.vTeamID) {
            os.write(vTeamID, 2);
        }

        if (null != this.vList) {
            os.write(vList, 3);
        }

        if (null != this.sTaskId) {
            os.write(sTaskId, 4);
        }

    }

    @Override
    public void readFrom(JceInputStream is) {

        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        tId = (UserId) is.read(cache_tId, 0, false);

        // The current iDelay serves as the default, so a stream without tag 1 leaves it as it was.
        iDelay = (int) is.read(iDelay, 1, false);

        if (null == cache_vTeamID) {
            cache_vTeamID = new ArrayList<>();
            cache_vTeamID.add(0L);
        }
        vTeamID = (ArrayList<Long>) is.read(cache_vTeamID, 2, false);

        // Seeded with one empty PostMedia so the reader knows the element type of the list under
        // tag 3.
        if (null == cache_vList) {
            cache_vList = new ArrayList<>();
            cache_vList.add(new PostMedia());
        }
        vList = (ArrayList<PostMedia>) is.read(cache_vList, 3, false);

        sTaskId = is.readString(4, false);


    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(iDelay, "iDelay");
        _os.display(vTeamID, "vTeamID");
        _os.display(vList, "vList");
        _os.display(sTaskId, "sTaskId");

    }


    public PostMomentV3Req() {
    }

    /**
     * Assigns the lists and strings exactly as passed, without copying them or checking for null.
     */
    public PostMomentV3Req(UserId tId, int iDelay, ArrayList<Long> vTeamID, ArrayList<PostMedia> vList, String sTaskId) {
        this.tId = tId;
        this.iDelay = iDelay;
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
        return "MK.PostMomentV3Req";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentV3Req";
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentV3Req r = (PostMomentV3Req) o;
        return (JceUtil.equals(tId, r.tId)) && (JceUtil.equals(iDelay, r.iDelay)) && (JceUtil.equals(vTeamID, r.vTeamID)) && (JceUtil.equals(vList, r.vList)) && (JceUtil.equals(sTaskId, r.sTaskId));
    }


    /**
     * Arrays.hashCode over the per-field hashes, in the same order as equals, keeps the two
     * methods consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iDelay),
                JceUtil.hashCode(vTeamID),
                JceUtil.hashCode(vList),
                JceUtil.hashCode(sTaskId)
        });
    }

    public static UserId cache_tId;
    public static ArrayList<Long> cache_vTeamID;
    public static ArrayList<PostMedia> cache_vList;
}
