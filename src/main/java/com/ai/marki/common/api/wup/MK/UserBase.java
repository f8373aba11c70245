/*
 * Holds a user record (a numeric id, several strings and two int codes) and moves it to and from
 * JCE binary form under tags 0 to 7 in field order. Strings default to empty, and eGender defaults
 * to the int code of EGender.EG_MALE. writeTo skips only null strings, so readFrom and writeTo
 * must keep the same tag for each field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserBase extends JceStruct implements Cloneable {

    public static int cache_eGender;
    public long lUid;
    public String sNickname;
    public String sIcon;
    public int eGender;
    public int iLoginType;
    public String sPhone;
    public String sFirtIndustry;
    public String sSecdIndustry;

    /**
     * eGender stores the int code from EGender.EG_MALE.value() rather than the enum constant, and
     * that int is what gets written at tag 3.
     */
    public UserBase() {
        this.lUid = 0L;
        this.sNickname = "";
        this.sIcon = "";
        this.eGender = EGender.EG_MALE.value();
        this.iLoginType = 0;
        this.sPhone = "";
        this.sFirtIndustry = "";
        this.sSecdIndustry = "";
    }

    /**
     * Arguments are stored as given, so a null string argument stays null and writeTo then leaves
     * that field's tag out.
     */
    public UserBase(final long lUid, final String sNickname, final String sIcon, final int eGender, final int iLoginType, final String sPhone, final String sFirtIndustry, final String sSecdIndustry) {
        this.lUid = 0L;
        this.sNickname = "";
        this.sIcon = "";
        this.eGender = EGender.EG_MALE.value();
        this.iLoginType = 0;
        this.sPhone = "";
        this.sFirtIndustry = "";
        this.sSecdIndustry = "";
        this.lUid = lUid;
        this.sNickname = sNickname;
        this.sIcon = sIcon;
        this.eGender = eGender;
        this.iLoginType = iLoginType;
        this.sPhone = sPhone;
        this.sFirtIndustry = sFirtIndustry;
        this.sSecdIndustry = sSecdIndustry;
    }

    public void display(final StringBuilder sb, final int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sNickname, "sNickname");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.eGender, "eGender");
        jceDisplayer.display(this.iLoginType, "iLoginType");
        jceDisplayer.display(this.sPhone, "sPhone");
        jceDisplayer.display(this.sFirtIndustry, "sFirtIndustry");
        jceDisplayer.display(this.sSecdIndustry, "sSecdIndustry");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final UserBase userBase = (UserBase) o;
        return JceUtil.equals(this.lUid, userBase.lUid) && JceUtil.equals(this.sNickname, userBase.sNickname) && JceUtil.equals(this.sIcon, userBase.sIcon) && JceUtil.equals(this.eGender, userBase.eGender) && JceUtil.equals(this.iLoginType, userBase.iLoginType) && JceUtil.equals(this.sPhone, userBase.sPhone) && JceUtil.equals(this.sFirtIndustry, userBase.sFirtIndustry) && JceUtil.equals(this.sSecdIndustry, userBase.sSecdIndustry);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.eGender), JceUtil.hashCode(this.iLoginType), JceUtil.hashCode(this.sPhone), JceUtil.hashCode(this.sFirtIndustry), JceUtil.hashCode(this.sSecdIndustry)});
    }

    public void readFrom(final JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        // Each string is read with readString, which gets no fallback value, unlike the id, gender
        // and login-type reads.
        this.sNickname = jceInputStream.readString(1, false);
        this.sIcon = jceInputStream.readString(2, false);
        // If tag 3 is missing, eGender keeps its current value, which is the EG_MALE code on a new
        // object.
        this.eGender = jceInputStream.read(this.eGender, 3, false);
        this.iLoginType = jceInputStream.read(this.iLoginType, 4, false);
        this.sPhone = jceInputStream.readString(5, false);
        this.sFirtIndustry = jceInputStream.readString(6, false);
        this.sSecdIndustry = jceInputStream.readString(7, false);
    }

    /**
     * lUid, eGender and iLoginType are always written. Each string is written only if non-null, so
     * an empty string is still emitted while a null one drops its tag.
     */
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        if (this.sNickname != null) {
            jceOutputStream.write(this.sNickname, 1);
        }
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 2);
        }
        jceOutputStream.write(this.eGender, 3);
        jceOutputStream.write(this.iLoginType, 4);
        if (this.sPhone != null) {
            jceOutputStream.write(this.sPhone, 5);
        }
        if (this.sFirtIndustry != null) {
            jceOutputStream.write(this.sFirtIndustry, 6);
        }
        if (this.sSecdIndustry != null) {
            jceOutputStream.write(this.sSecdIndustry, 7);
        }
    }

    /**
     * This is the short type name under the MK prefix; fullClassName below returns the Java
     * package-qualified name.
     */
    public String className() {
        return "MK.UserBase";
    }

    @Override
    public Object clone() {
        // Object.clone copies the field values, so the copy refers to the same String objects,
        // which cannot change.
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return clone;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserBase";
    }
}
