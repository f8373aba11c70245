/*
 * Response wrapper that carries a single UserProfile under tag 0 in JCE format. When tProfile is
 * null, writeTo emits nothing. readFrom decodes the profile using a static template shared by all
 * instances.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserInfoRsp extends JceStruct implements Cloneable {
    /**
     * Type template for tag 0, created on the first readFrom and kept for every later decode.
     */
    public static UserProfile cache_tProfile;
    public UserProfile tProfile = null;

    public UserInfoRsp() {
    }

    public UserInfoRsp(UserProfile tProfile) {
        this.tProfile = tProfile;
    }

    public String className() {
        return "MK.UserInfoRsp";
    }

    public void display(StringBuilder stringBuilder, int i) {
        new JceDisplayer(stringBuilder, i).display(this.tProfile, "tProfile");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tProfile, ((UserInfoRsp) obj).tProfile);
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserInfoRsp";
    }

    public int hashCode() {
        // For a profile hash h this yields 31 + h, because Arrays.hashCode starts at 1 and
        // multiplies by 31 before adding.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tProfile)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tProfile == null) {
            cache_tProfile = new UserProfile();
        }
        this.tProfile = (UserProfile) jceInputStream.read(cache_tProfile, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tProfile != null) {
            jceOutputStream.write(this.tProfile, 0);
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
