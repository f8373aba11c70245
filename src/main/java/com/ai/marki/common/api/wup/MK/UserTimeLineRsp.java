/*
 * Response struct holding a message, an lNextId value, a nested MomUserInfo and a list of DayPhoto
 * entries at JCE tags 0 to 3. readFrom decodes the struct and the list through two static
 * templates built on first use; the list template holds one DayPhoto as its element-type sample.
 * writeTo leaves out each reference field that is null but writes lNextId every time.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserTimeLineRsp extends JceStruct implements Cloneable {
    /**
     * Type template for the tag 2 struct, shared by all instances.
     */
    public static MomUserInfo cache_tUserInfo;
    /**
     * One-element template list for tag 3. Its entry only tells the decoder what type the list
     * items are.
     */
    public static ArrayList<DayPhoto> cache_vDayPhoto;
    public long lNextId = 0;
    /**
     * Empty by default, so tag 0 appears in the output of a freshly built response.
     */
    public String sMsg = "";
    public MomUserInfo tUserInfo = null;
    public ArrayList<DayPhoto> vDayPhoto = null;

    public UserTimeLineRsp() {
    }

    public UserTimeLineRsp(String sMsg, long lNextId, MomUserInfo tUserInfo, ArrayList<DayPhoto> vDayPhoto) {
        this.sMsg = sMsg;
        this.lNextId = lNextId;
        this.tUserInfo = tUserInfo;
        this.vDayPhoto = vDayPhoto;
    }

    public String className() {
        return "MK.UserTimeLineRsp";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.lNextId, "lNextId");
        jceDisplayer.display(this.tUserInfo, "tUserInfo");
        jceDisplayer.display(this.vDayPhoto, "vDayPhoto");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserTimeLineRsp userTimeLineRsp = (UserTimeLineRsp) obj;
        if (JceUtil.equals(this.sMsg, userTimeLineRsp.sMsg) && JceUtil.equals(this.lNextId, userTimeLineRsp.lNextId) && JceUtil.equals(this.tUserInfo, userTimeLineRsp.tUserInfo) && JceUtil.equals(this.vDayPhoto, userTimeLineRsp.vDayPhoto)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserTimeLineRsp";
    }

    public int hashCode() {
        // Uses the four fields that equals compares, in the same order, so equal responses hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.tUserInfo),
                JceUtil.hashCode(this.vDayPhoto)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in tag order 0 to 3, and each template is created just before the read
        // that needs it.
        this.sMsg = jceInputStream.readString(0, false);
        this.lNextId = jceInputStream.read(this.lNextId, 1, false);
        if (cache_tUserInfo == null) {
            cache_tUserInfo = new MomUserInfo();
        }
        this.tUserInfo = (MomUserInfo) jceInputStream.read(cache_tUserInfo, 2, false);
        if (cache_vDayPhoto == null) {
            cache_vDayPhoto = new ArrayList<>();
            cache_vDayPhoto.add(new DayPhoto());
        }
        this.vDayPhoto = (ArrayList) jceInputStream.read(cache_vDayPhoto, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }
        jceOutputStream.write(this.lNextId, 1);
        if (this.tUserInfo != null) {
            jceOutputStream.write(this.tUserInfo, 2);
        }
        if (this.vDayPhoto != null) {
            jceOutputStream.write(this.vDayPhoto, 3);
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
