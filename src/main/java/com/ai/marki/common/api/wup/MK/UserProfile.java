/*
 * Profile struct that combines a nested UserBase at tag 0 with the sInviterCode string at tag 1
 * for JCE encoding. Decoding relies on a static UserBase template created on first use. Encoding
 * leaves out either tag whose field is null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserProfile extends JceStruct implements Cloneable {
    /**
     * Decode template for tag 0, shared by every UserProfile and created on the first readFrom.
     */
    public static UserBase cache_tBase;
    public UserBase tBase = null;
    /**
     * Defaults to empty rather than null, so tag 1 is written unless the field is set to null.
     */
    public String sInviterCode = "";

    public UserProfile() {
    }

    public UserProfile(UserBase tBase, String sInviterCode) {
        this.tBase = tBase;
        this.sInviterCode = sInviterCode;
    }

    public String className() {
        return "MK.UserProfile";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.tBase, "tBase");
        jceDisplayer.display(this.sInviterCode, "sInviterCode");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        if (JceUtil.equals(this.tBase, userProfile.tBase) && JceUtil.equals(this.sInviterCode, userProfile.sInviterCode)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserProfile";
    }

    public int hashCode() {
        // With hash a for tBase and b for sInviterCode, the result is (31 + a) * 31 + b, so equal
        // profiles share a hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBase), JceUtil.hashCode(this.sInviterCode)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tBase == null) {
            cache_tBase = new UserBase();
        }
        this.tBase = (UserBase) jceInputStream.read(cache_tBase, 0, false);
        this.sInviterCode = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tBase leaves tag 0 out, so a decoder receives no base data.
        if (this.tBase != null) {
            jceOutputStream.write(this.tBase, 0);
        }
        if (this.sInviterCode != null) {
            jceOutputStream.write(this.sInviterCode, 1);
        }
    }

    public Object clone() {
        Object obj = null;
        try {
            // Returns null if super.clone throws CloneNotSupportedException.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
