/*
 * Holds a user's identity fields and converts them to and from the JCE tagged binary format, where
 * tags 0 to 6 fix each field's position on the wire. writeTo and readFrom must use the same tag
 * for each field, and so must any peer that decodes these bytes. display, equals and hashCode all
 * walk the same seven fields in tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserId extends JceStruct implements Cloneable {
    public String sCountry;
    public String sGuid;
    public String sLanguage;
    public String sToken;
    public String sVersion;
    public long lUid = 0;
    public int iTZSec = 0;

    /**
     * Strings start empty rather than null, so a fresh instance writes all seven tags. lUid and
     * iTZSec already default to 0.
     */
    public UserId() {
        this.sVersion = "";
        this.sGuid = "";
        this.sCountry = "";
        this.sToken = "";
        this.sLanguage = "";
    }

    /**
     * Stores the given references as they are. A null string passed here is later left out of
     * writeTo's output.
     */
    public UserId(long lUid, String sVersion, String sGuid, String sCountry, String sToken, int iTZSec, String sLanguage) {
        this.lUid = lUid;
        this.sVersion = sVersion;
        this.sGuid = sGuid;
        this.sCountry = sCountry;
        this.sToken = sToken;
        this.iTZSec = iTZSec;
        this.sLanguage = sLanguage;
    }

    public String className() {
        return "MK.UserId";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sVersion, "sVersion");
        jceDisplayer.display(this.sGuid, "sGuid");
        jceDisplayer.display(this.sCountry, "sCountry");
        jceDisplayer.display(this.sToken, "sToken");
        jceDisplayer.display(this.iTZSec, "iTZSec");
        jceDisplayer.display(this.sLanguage, "sLanguage");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserId userId = (UserId) obj;
        // Two instances are equal only when all seven fields match. The getClass test above means
        // a subclass instance never equals a UserId.
        if (JceUtil.equals(this.lUid, userId.lUid) && JceUtil.equals(this.sVersion, userId.sVersion) && JceUtil.equals(this.sGuid, userId.sGuid) && JceUtil.equals(this.sCountry, userId.sCountry) && JceUtil.equals(this.sToken, userId.sToken) && JceUtil.equals(this.iTZSec, userId.iTZSec) && JceUtil.equals(this.sLanguage, userId.sLanguage)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserId";
    }

    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hash
        // codes. Arrays.hashCode starts from 1 and folds each value in as 31 * h + x.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sVersion), JceUtil.hashCode(this.sGuid),
                JceUtil.hashCode(this.sCountry), JceUtil.hashCode(this.sToken), JceUtil.hashCode(this.iTZSec),
                JceUtil.hashCode(this.sLanguage)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current field value as its fallback, so with required set
        // to false a missing tag leaves that field unchanged, which is 0 for a fresh instance.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.sVersion = jceInputStream.readString(1, false);
        this.sGuid = jceInputStream.readString(2, false);
        this.sCountry = jceInputStream.readString(3, false);
        this.sToken = jceInputStream.readString(4, false);
        this.iTZSec = jceInputStream.read(this.iTZSec, 5, false);
        this.sLanguage = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // Null strings are skipped, so their tags are absent from the output. The two numeric
        // fields are written every time.
        if (this.sVersion != null) {
            jceOutputStream.write(this.sVersion, 1);
        }
        if (this.sGuid != null) {
            jceOutputStream.write(this.sGuid, 2);
        }
        if (this.sCountry != null) {
            jceOutputStream.write(this.sCountry, 3);
        }
        if (this.sToken != null) {
            jceOutputStream.write(this.sToken, 4);
        }
        jceOutputStream.write(this.iTZSec, 5);
        if (this.sLanguage != null) {
            jceOutputStream.write(this.sLanguage, 6);
        }
    }

    public Object clone() {
        Object obj = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
