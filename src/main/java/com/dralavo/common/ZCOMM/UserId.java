/*
 * Identifies a user in JCE messages with five tagged fields: an int app id (tag 0), a long uid
 * (tag 1), and version, GUID and country strings (tags 2 to 4). StorageTokenReq embeds it at its
 * own tag 0 and uses a static UserId as the read prototype, so readFrom here fills that nested
 * struct. readFrom and writeTo must keep the same tag for each field.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserId extends JceStruct implements Cloneable {
    public int iAppId = 0;
    public long lUid = 0L;
    public String sVersion = "";
    public String sGuid = "";
    public String sCountry = "";

    public UserId() {

    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iAppId, "iAppId");
        jd.display(this.lUid, "lUid");
        jd.display(this.sVersion, "sVersion");
        jd.display(this.sGuid, "sGuid");
        jd.display(this.sCountry, "sCountry");
    }

    public String className() {
        return "ZCOMM.UserId";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.UserId";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserId that = (UserId)obj;
            // Compares app id, uid and then the three strings, returning false at the first
            // difference.
            return !JceUtil.equals(this.iAppId, that.iAppId)?false:(!JceUtil.equals(this.lUid, that.lUid)?false:(!JceUtil.equals(this.sVersion, that.sVersion)?false:(!JceUtil.equals(this.sGuid, that.sGuid)?false:JceUtil.equals(this.sCountry, that.sCountry))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the five field hashes in tag order as result = 31 * result + h, starting from
        // 1.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.sGuid), JceUtil.hashCode(this.sCountry)});
    }

    /**
     * Object.clone copies all five fields; the strings are shared by reference.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    /**
     * All five tags are optional. The numeric reads pass the current values in as defaults, so
     * when tag 0 or 1 is absent, iAppId or lUid keeps its prior value.
     */
    public void readFrom(JceInputStream _is) {
        this.iAppId = _is.read(this.iAppId, 0, false);
        this.lUid = _is.read(this.lUid, 1, false);
        this.sVersion = _is.readString(2, false);
        this.sGuid = _is.readString(3, false);
        this.sCountry = _is.readString(4, false);
    }

    /**
     * The app id and uid are always written, even as 0; each string is written only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iAppId, 0);
        _os.write(this.lUid, 1);
        if (this.sVersion != null) {
            _os.write(this.sVersion, 2);
        }

        if (this.sGuid != null) {
            _os.write(this.sGuid, 3);
        }

        if (this.sCountry != null) {
            _os.write(this.sCountry, 4);
        }

    }

    /**
     * Resets the defaults and then assigns the arguments, so null strings stay null and writeTo
     * drops them.
     */
    public UserId(int iAppId, long lUid, String sVersion, String sGuid, String sCountry) {
        this.iAppId = 0;
        this.lUid = 0L;
        this.sVersion = "";
        this.sGuid = "";
        this.sCountry = "";
        this.iAppId = iAppId;
        this.lUid = lUid;
        this.sVersion = sVersion;
        this.sGuid = sGuid;
        this.sCountry = sCountry;
    }

}
