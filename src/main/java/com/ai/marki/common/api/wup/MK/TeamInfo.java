/*
 * Holds one team record of nineteen tagged fields, numbered 0 to 18 in declaration order, and
 * moves it through the JCE wire format. writeTo emits the fields by tag, and readFrom pulls them
 * back by the same tags with none required. display, equals and hashCode each walk the full field
 * list, and the nineteen-argument constructor assigns the fields in the same order. Renumbering a
 * tag breaks reading of data written under the old numbering. A field added in one method but not
 * the others makes round trips or equality disagree.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamInfo extends JceStruct implements Cloneable {
    public long lTeamId = 0;
    public long lAdmin = 0;
    public String sName = "";
    public String sIconColor = "";
    public String sSecoIndustryType = "";
    public int iCrtTime = 0;
    /**
     * Unlike the string fields, which start empty, vManagers starts null on a fresh instance, and
     * writeTo then omits tag 6 entirely.
     */
    public ArrayList<Long> vManagers = null;
    public int iMemberNum = 0;
    public int iPhotoUser = 0;
    public int iPhotoNum = 0;
    public int iUpdateTime = 0;
    public int iJoinTime = 0;
    /**
     * Defaults to true, not false. Because readFrom passes the current value into the read, an
     * instance built with the no-argument constructor keeps true when tag 12 is missing.
     */
    public boolean bSyncMoment = true;

    public int iPermission = 0;
    public int iFilePermission = 0;

    public int iTopTime = 0;

    public boolean bApproval = false;
    public int iDelPhotoPermission = 0;
    public int iDailPhonePermission = 0;

    public TeamInfo() {
    }

    /**
     * Parameters follow tag order 0 to 18. vManagers is stored by reference, so later changes to
     * the caller's list show up in this object.
     */
    public TeamInfo(long lTeamId, long lAdmin, String sName, String sIconColor, String sSecoIndustryType, int iCrtTime, ArrayList<Long> vManagers, int iMemberNum, int iPhotoUser, int iPhotoNum, int iUpdateTime, int iJoinTime, boolean bSyncMoment, int iPermission, int iFilePermission, int iTopTime, boolean bApproval, int iDelPhotoPermission, int iDailPhonePermission) {
        this.lTeamId = lTeamId;
        this.lAdmin = lAdmin;
        this.sName = sName;
        this.sIconColor = sIconColor;
        this.sSecoIndustryType = sSecoIndustryType;
        this.iCrtTime = iCrtTime;
        this.vManagers = vManagers;
        this.iMemberNum = iMemberNum;
        this.iPhotoUser = iPhotoUser;
        this.iPhotoNum = iPhotoNum;
        this.iUpdateTime = iUpdateTime;
        this.iJoinTime = iJoinTime;
        this.bSyncMoment = bSyncMoment;
        this.iPermission = iPermission;
        this.iFilePermission = iFilePermission;
        this.iTopTime = iTopTime;
        this.bApproval = bApproval;
        this.iDelPhotoPermission = iDelPhotoPermission;
        this.iDailPhonePermission = iDailPhonePermission;
    }

    public String className() {
        return "MK.TeamInfo";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamInfo";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lTeamId, "lTeamId");
        _ds.display(lAdmin, "lAdmin");
        _ds.display(sName, "sName");
        _ds.display(sIconColor, "sIconColor");
        _ds.display(sSecoIndustryType, "sSecoIndustryType");
        _ds.display(iCrtTime, "iCrtTime");
        _ds.display(vManagers, "vManagers");
        _ds.display(iMemberNum, "iMemberNum");
        _ds.display(iPhotoUser, "iPhotoUser");
        _ds.display(iPhotoNum, "iPhotoNum");
        _ds.display(iUpdateTime, "iUpdateTime");
        _ds.display(iJoinTime, "iJoinTime");
        _ds.display(bSyncMoment, "bSyncMoment");
        _ds.display(iPermission, "iPermission");
        _ds.display(iFilePermission, "iFilePermission");
        _ds.display(iTopTime, "iTopTime");
        _ds.display(bApproval, "bApproval");
        _ds.display(iDelPhotoPermission, "iDelPhotoPermission");
        _ds.display(iDailPhonePermission, "iDailPhonePermission");
    }

    /**
     * Two instances are equal only when they have the same runtime class and all nineteen fields
     * match through JceUtil.equals, so a subclass instance never equals a TeamInfo.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        TeamInfo t = (TeamInfo) o;
        return (JceUtil.equals(lTeamId, t.lTeamId)) && (JceUtil.equals(lAdmin, t.lAdmin)) && (JceUtil.equals(sName, t.sName)) && (JceUtil.equals(sIconColor, t.sIconColor)) && (JceUtil.equals(sSecoIndustryType, t.sSecoIndustryType)) && (JceUtil.equals(iCrtTime, t.iCrtTime)) && (JceUtil.equals(vManagers, t.vManagers)) && (JceUtil.equals(iMemberNum, t.iMemberNum)) && (JceUtil.equals(iPhotoUser, t.iPhotoUser)) && (JceUtil.equals(iPhotoNum, t.iPhotoNum)) && (JceUtil.equals(iUpdateTime, t.iUpdateTime)) && (JceUtil.equals(iJoinTime, t.iJoinTime)) && (JceUtil.equals(bSyncMoment, t.bSyncMoment)) && (JceUtil.equals(iPermission, t.iPermission)) && (JceUtil.equals(iFilePermission, t.iFilePermission)) && (JceUtil.equals(iTopTime, t.iTopTime)) && (JceUtil.equals(bApproval, t.bApproval)) && (JceUtil.equals(iDelPhotoPermission, t.iDelPhotoPermission)) && (JceUtil.equals(iDailPhonePermission, t.iDailPhonePermission));
    }

    @Override
    public int hashCode() {
        // Each field's JceUtil hash goes into one int array, and Arrays.hashCode folds it as
        // 31*result + element starting from 1, so reordering fields changes the value. It covers
        // the same fields as equals, so equal objects get equal hashes.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(lTeamId), JceUtil.hashCode(lAdmin), JceUtil.hashCode(sName), JceUtil.hashCode(sIconColor), JceUtil.hashCode(sSecoIndustryType), JceUtil.hashCode(iCrtTime), JceUtil.hashCode(vManagers), JceUtil.hashCode(iMemberNum), JceUtil.hashCode(iPhotoUser), JceUtil.hashCode(iPhotoNum), JceUtil.hashCode(iUpdateTime), JceUtil.hashCode(iJoinTime), JceUtil.hashCode(bSyncMoment), JceUtil.hashCode(iPermission), JceUtil.hashCode(iFilePermission), JceUtil.hashCode(iTopTime), JceUtil.hashCode(bApproval), JceUtil.hashCode(iDelPhotoPermission), JceUtil.hashCode(iDailPhonePermission) });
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
     * Shared by every TeamInfo and created on the first readFrom. It is handed to the stream only
     * to describe the list type at tag 6, and the list returned by the read is what gets stored in
     * vManagers.
     */
    public static ArrayList<Long> cache_vManagers;

    public void readFrom(JceInputStream _is) {
        // Each numeric and boolean read passes the field's current value with required=false. On a
        // reused instance, a tag missing from the stream therefore keeps the old value instead of
        // resetting it.
        this.lTeamId = _is.read(lTeamId, 0, false);
        this.lAdmin = _is.read(lAdmin, 1, false);
        this.sName = _is.readString(2, false);
        this.sIconColor = _is.readString(3, false);
        this.sSecoIndustryType = _is.readString(4, false);
        this.iCrtTime = _is.read(iCrtTime, 5, false);
        if (cache_vManagers == null) {
            cache_vManagers = new ArrayList<Long>();
            // The single 0L element gives the reader a sample entry that marks the elements as
            // longs; an empty prototype would carry no element type.
            cache_vManagers.add(0L);
        }
        this.vManagers = (ArrayList<Long>) _is.read(cache_vManagers, 6, false);
        this.iMemberNum = _is.read(iMemberNum, 7, false);
        this.iPhotoUser = _is.read(iPhotoUser, 8, false);
        this.iPhotoNum = _is.read(iPhotoNum, 9, false);
        this.iUpdateTime = _is.read(iUpdateTime, 10, false);
        this.iJoinTime = _is.read(iJoinTime, 11, false);
        this.bSyncMoment = _is.read(bSyncMoment, 12, false);
        this.iPermission = _is.read(iPermission, 13, false);
        this.iFilePermission = _is.read(iFilePermission, 14, false);
        this.iTopTime = _is.read(iTopTime, 15, false);
        this.bApproval = _is.read(bApproval, 16, false);
        this.iDelPhotoPermission = _is.read(iDelPhotoPermission, 17, false);
        this.iDailPhonePermission = _is.read(iDailPhonePermission, 18, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(lTeamId, 0);
        _os.write(lAdmin, 1);
        // Null strings and a null list are skipped instead of written, so tags 2, 3, 4 and 6 can
        // be absent on the wire. Every primitive tag is always written.
        if(null != sName){
            _os.write(sName, 2);
        }
        if(null != sIconColor){
            _os.write(sIconColor, 3);
        }
        if(null != sSecoIndustryType){
            _os.write(sSecoIndustryType, 4);
        }
        _os.write(iCrtTime, 5);
        if (null != vManagers) {
            _os.write(vManagers, 6);
        }
        _os.write(iMemberNum, 7);
        _os.write(iPhotoUser, 8);
        _os.write(iPhotoNum, 9);
        _os.write(iUpdateTime, 10);
        _os.write(iJoinTime, 11);
        _os.write(bSyncMoment, 12);
        _os.write(iPermission, 13);
        _os.write(iFilePermission, 14);
        _os.write(iTopTime, 15);
        _os.write(bApproval, 16);
        _os.write(iDelPhotoPermission, 17);
        _os.write(iDailPhonePermission, 18);
    }

}
