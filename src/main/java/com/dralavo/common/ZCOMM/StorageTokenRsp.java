/*
 * Carries a JCE-encoded response with eight fields under tags 0 to 7: a message, an access token
 * and its type, an int expiration, then domain, file name, cache-control and bucket name strings.
 * readFrom and writeTo use the same tag for each field, so a tag must change in both together.
 * equals, hashCode and display all visit the fields in tag order.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StorageTokenRsp extends JceStruct implements Cloneable{
    /**
     * Every field starts non-null, so a freshly built instance writes all eight tags.
     */
    public String sMsg = "";
    public String sAccessToken = "";
    public String sTokenType = "";
    public int iExpiration = 0;
    public String sDomain = "";
    public String sFilename = "";
    public String sCacheControl = "";
    public String sBucketName = "";

    public StorageTokenRsp() {

    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sMsg, "sMsg");
        jd.display(this.sAccessToken, "sAccessToken");
        jd.display(this.sTokenType, "sTokenType");
        jd.display(this.iExpiration, "iExpiration");
        jd.display(this.sDomain, "sDomain");
        jd.display(this.sFilename, "sFilename");
        jd.display(this.sCacheControl, "sCacheControl");
        jd.display(this.sBucketName, "sBucketName");
    }

    /**
     * className gives the module-prefixed short name, while fullClassName gives the Java package
     * name.
     */
    public String className() {
        return "ZCOMM.StorageTokenRsp";
    }

    public String fullClassName() {
        return "com.dralavo.common.ZCOMM.StorageTokenRsp";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            StorageTokenRsp that = (StorageTokenRsp)obj;
            // Compares field by field in tag order and stops at the first mismatch; iExpiration
            // goes through the same JceUtil.equals as the strings.
            return !JceUtil.equals(this.sMsg, that.sMsg)?false:(!JceUtil.equals(this.sAccessToken, that.sAccessToken)?false:(!JceUtil.equals(this.sTokenType, that.sTokenType)?false:(!JceUtil.equals(this.iExpiration, that.iExpiration)?false:(!JceUtil.equals(this.sDomain, that.sDomain)?false:(!JceUtil.equals(this.sFilename, that.sFilename)?false:(!JceUtil.equals(this.sCacheControl, that.sCacheControl)?false:JceUtil.equals(this.sBucketName, that.sBucketName)))))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Arrays.hashCode folds the eight field hashes left to right as result = 31 * result + h,
        // starting from 1, so changing the array order changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.sAccessToken), JceUtil.hashCode(this.sTokenType), JceUtil.hashCode(this.iExpiration), JceUtil.hashCode(this.sDomain), JceUtil.hashCode(this.sFilename), JceUtil.hashCode(this.sCacheControl), JceUtil.hashCode(this.sBucketName)});
    }

    /**
     * Object.clone copies all eight fields, with the strings copied by reference.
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
     * Every tag is read as optional (false). For iExpiration the current value is passed in as the
     * default, so when tag 3 is missing the field keeps what it held, which is 0 on a new
     * instance.
     */
    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        this.sAccessToken = _is.readString(1, false);
        this.sTokenType = _is.readString(2, false);
        this.iExpiration = _is.read(this.iExpiration, 3, false);
        this.sDomain = _is.readString(4, false);
        this.sFilename = _is.readString(5, false);
        this.sCacheControl = _is.readString(6, false);
        this.sBucketName = _is.readString(7, false);
    }

    /**
     * Strings are written only when non-null, so a null field is dropped from the encoding; the
     * int at tag 3 is always written, even when it is 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }

        if (this.sAccessToken != null) {
            _os.write(this.sAccessToken, 1);
        }

        if (this.sTokenType != null) {
            _os.write(this.sTokenType, 2);
        }

        _os.write(this.iExpiration, 3);
        if (this.sDomain != null) {
            _os.write(this.sDomain, 4);
        }

        if (this.sFilename != null) {
            _os.write(this.sFilename, 5);
        }

        if (this.sCacheControl != null) {
            _os.write(this.sCacheControl, 6);
        }

        if (this.sBucketName != null) {
            _os.write(this.sBucketName, 7);
        }

    }

    /**
     * The defaults are set first and then overwritten by the arguments, so a null argument is
     * stored as null and writeTo later skips its tag.
     */
    public StorageTokenRsp(String sMsg, String sAccessToken, String sTokenType, int iExpiration, String sDomain, String sFilename, String sCacheControl, String sBucketName) {
        this.sMsg = "";
        this.sAccessToken = "";
        this.sTokenType = "";
        this.iExpiration = 0;
        this.sDomain = "";
        this.sFilename = "";
        this.sCacheControl = "";
        this.sBucketName = "";
        this.sMsg = sMsg;
        this.sAccessToken = sAccessToken;
        this.sTokenType = sTokenType;
        this.iExpiration = iExpiration;
        this.sDomain = sDomain;
        this.sFilename = sFilename;
        this.sCacheControl = sCacheControl;
        this.sBucketName = sBucketName;
    }

}
