/*
 * Holds one team moment record and converts it to and from JCE binary form, with each field under
 * a fixed tag from 0 to 9 in declaration order. readFrom must read the same tags that writeTo
 * emits, so both must change together whenever a field is added or renumbered. Nested structs and
 * lists are decoded through static prototype caches that every instance shares and that readFrom
 * fills on first use. equals, hashCode and display all walk the same ten fields in that order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamMoment extends JceStruct implements Cloneable {

    /**
     * Static prototypes shared by all instances. readFrom creates each one the first time it is
     * needed and passes it to the input stream so the reader knows which type to build for that
     * tag.
     */
    public static MomUserInfo cache_tUserInfo;
    public static ArrayList<Moment> cache_vMoment;
    public static LastMomInfo cache_tLastInfo;
    public static LocationInf cache_tLocation;
    public static ArrayList<CommentInfo> cache_vComment;
    public long lTeamId;
    public MomUserInfo tUserInfo;
    public ArrayList<Moment> vMoment;
    public LastMomInfo tLastInfo;
    public LocationInf tLocation;
    public int iPostTime;
    public int iState;
    public long lGroupId;
    public int iMomType;
    public ArrayList<CommentInfo> vComment;

    public TeamMoment() {
        this.lTeamId = 0L;
        this.tUserInfo = null;
        this.vMoment = null;
        this.tLastInfo = null;
        this.tLocation = null;
        this.iPostTime = 0;
        this.iState = 0;
        this.lGroupId = 0L;
        this.iMomType = 0;
        this.vComment = null;
    }

    /**
     * Each field is reset to its default and then overwritten with the argument. Lists and nested
     * structs are stored by reference, so later changes the caller makes to them show through this
     * object.
     */
    public TeamMoment(final long lTeamId, final MomUserInfo tUserInfo, final ArrayList<Moment> vMoment, final LastMomInfo tLastInfo, final LocationInf tLocation, final int iPostTime, final int iState, final long lGroupId, final int iMomType, final ArrayList<CommentInfo> vComment) {
        this.lTeamId = 0L;
        this.tUserInfo = null;
        this.vMoment = null;
        this.tLastInfo = null;
        this.tLocation = null;
        this.iPostTime = 0;
        this.iState = 0;
        this.lGroupId = 0L;
        this.iMomType = 0;
        this.vComment = null;
        this.lTeamId = lTeamId;
        this.tUserInfo = tUserInfo;
        this.vMoment = vMoment;
        this.tLastInfo = tLastInfo;
        this.tLocation = tLocation;
        this.iPostTime = iPostTime;
        this.iState = iState;
        this.lGroupId = lGroupId;
        this.iMomType = iMomType;
        this.vComment = vComment;
    }

    public void display(final StringBuilder sb, final int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.lTeamId, "lTeamId");
        jceDisplayer.display(this.tUserInfo, "tUserInfo");
        jceDisplayer.display(this.vMoment, "vMoment");
        jceDisplayer.display(this.tLastInfo, "tLastInfo");
        jceDisplayer.display(this.tLocation, "tLocation");
        jceDisplayer.display(this.iPostTime, "iPostTime");
        jceDisplayer.display(this.iState, "iState");
        jceDisplayer.display(this.lGroupId, "lGroupId");
        jceDisplayer.display(this.iMomType, "iMomType");
        jceDisplayer.display(this.vComment, "vComment");
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * TeamMoment. All ten fields are compared through JceUtil.equals, and the first mismatch ends
     * the check.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TeamMoment teamMoment = (TeamMoment) o;
        return JceUtil.equals(this.lTeamId, teamMoment.lTeamId) && JceUtil.equals(this.tUserInfo, teamMoment.tUserInfo) && JceUtil.equals(this.vMoment, teamMoment.vMoment) && JceUtil.equals(this.tLastInfo, teamMoment.tLastInfo) && JceUtil.equals(this.tLocation, teamMoment.tLocation) && JceUtil.equals(this.iPostTime, teamMoment.iPostTime) && JceUtil.equals(this.iState, teamMoment.iState) && JceUtil.equals(this.lGroupId, teamMoment.lGroupId) && JceUtil.equals(this.iMomType, teamMoment.iMomType) && JceUtil.equals(this.vComment, teamMoment.vComment);
    }

    /**
     * Hashes the fields in the same order that equals compares them and folds the results with
     * Arrays.hashCode.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lTeamId), JceUtil.hashCode(this.tUserInfo), JceUtil.hashCode(this.vMoment), JceUtil.hashCode(this.tLastInfo), JceUtil.hashCode(this.tLocation), JceUtil.hashCode(this.iPostTime), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.lGroupId), JceUtil.hashCode(this.iMomType), JceUtil.hashCode(this.vComment)});
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // Numeric reads pass the field's current value as the fallback. If a tag is absent, the
        // field keeps what it held before, which is 0 on a freshly built object.
        this.lTeamId = jceInputStream.read(this.lTeamId, 0, false);
        if (TeamMoment.cache_tUserInfo == null) {
            TeamMoment.cache_tUserInfo = new MomUserInfo();
        }
        this.tUserInfo = (MomUserInfo) jceInputStream.read(TeamMoment.cache_tUserInfo, 1, false);
        if (TeamMoment.cache_vMoment == null) {
            // The one placeholder Moment serves as the element prototype for decoding the list at
            // tag 2.
            TeamMoment.cache_vMoment = new ArrayList<Moment>();
            TeamMoment.cache_vMoment.add(new Moment());
        }
        this.vMoment = (ArrayList<Moment>) jceInputStream.read(TeamMoment.cache_vMoment, 2, false);
        if (TeamMoment.cache_tLastInfo == null) {
            TeamMoment.cache_tLastInfo = new LastMomInfo();
        }
        this.tLastInfo = (LastMomInfo) jceInputStream.read(TeamMoment.cache_tLastInfo, 3, false);
        if (TeamMoment.cache_tLocation == null) {
            TeamMoment.cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) jceInputStream.read(TeamMoment.cache_tLocation, 4, false);
        this.iPostTime = jceInputStream.read(this.iPostTime, 5, false);
        this.iState = jceInputStream.read(this.iState, 6, false);
        this.lGroupId = jceInputStream.read(this.lGroupId, 7, false);
        this.iMomType = jceInputStream.read(this.iMomType, 8, false);
        if (TeamMoment.cache_vComment == null) {
            TeamMoment.cache_vComment = new ArrayList<CommentInfo>();
            // As with the Moment cache, one CommentInfo placeholder gives the element type for the
            // list at tag 9.
            TeamMoment.cache_vComment.add(new CommentInfo());
        }
        this.vComment = (ArrayList<CommentInfo>) jceInputStream.read(TeamMoment.cache_vComment, 9, false);
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // Primitive fields are always written, even when zero. Reference fields are written only
        // when non-null, so a null field leaves its tag out of the output.
        jceOutputStream.write(this.lTeamId, 0);
        if (this.tUserInfo != null) {
            jceOutputStream.write(this.tUserInfo, 1);
        }
        if (this.vMoment != null) {
            jceOutputStream.write(this.vMoment, 2);
        }
        if (this.tLastInfo != null) {
            jceOutputStream.write(this.tLastInfo, 3);
        }
        if (this.tLocation != null) {
            jceOutputStream.write(this.tLocation, 4);
        }
        jceOutputStream.write(this.iPostTime, 5);
        jceOutputStream.write(this.iState, 6);
        jceOutputStream.write(this.lGroupId, 7);
        jceOutputStream.write(this.iMomType, 8);
        if (this.vComment != null) {
            jceOutputStream.write(this.vComment, 9);
        }
    }

    public String className() {
        return "MK.TeamMoment";
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the original's lists and nested
        // structs. The class implements Cloneable, so the catch is not expected to run; if it did,
        // the method would return null.
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return clone;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMoment";
    }
}
