/*
 * Response struct holding a message string, a list of TeamMoment entries and an lNextId value,
 * encoded under JCE tags 0, 1 and 2. readFrom decodes the list using a static one-element list
 * whose entry tells the stream what struct type the items are. writeTo skips the string and the
 * list when they are null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UserMomentListRsp extends JceStruct implements Cloneable {
    /**
     * Template list shared across instances. Its single TeamMoment entry serves only as a type
     * sample for decoding tag 1.
     */
    public static ArrayList<TeamMoment> cache_vMomList;
    public long lNextId = 0;
    /**
     * Starts as empty rather than null, so a new response writes tag 0 unless sMsg is set to null.
     */
    public String sMsg = "";
    public ArrayList<TeamMoment> vMomList = null;

    public UserMomentListRsp() {
    }

    public UserMomentListRsp(String sMsg, ArrayList<TeamMoment> vMomList, long lNextId) {
        this.sMsg = sMsg;
        this.vMomList = vMomList;
        this.lNextId = lNextId;
    }

    public String className() {
        return "MK.UserMomentListRsp";
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.sMsg, "sMsg");
        jceDisplayer.display(this.vMomList, "vMomList");
        jceDisplayer.display(this.lNextId, "lNextId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserMomentListRsp userMomentListRsp = (UserMomentListRsp) obj;
        if (JceUtil.equals(this.sMsg, userMomentListRsp.sMsg) && JceUtil.equals(this.vMomList, userMomentListRsp.vMomList) && JceUtil.equals(this.lNextId, userMomentListRsp.lNextId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.UserMomentListRsp";
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.vMomList), JceUtil.hashCode(this.lNextId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.sMsg = jceInputStream.readString(0, false);
        // Built once with exactly one element, and the decoder takes the element type of tag 1
        // from that entry.
        if (cache_vMomList == null) {
            cache_vMomList = new ArrayList<>();
            cache_vMomList.add(new TeamMoment());
        }
        this.vMomList = (ArrayList) jceInputStream.read(cache_vMomList, 1, false);
        // lNextId is read last, at tag 2, and keeps its current value if the tag is absent.
        this.lNextId = jceInputStream.read(this.lNextId, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sMsg != null) {
            jceOutputStream.write(this.sMsg, 0);
        }
        if (this.vMomList != null) {
            jceOutputStream.write(this.vMomList, 1);
        }
        // Written every time, even when it is 0.
        jceOutputStream.write(this.lNextId, 2);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
