/*
 * Response struct with a result code iRet at tag 0 and a message sMsg at tag 1, converted to and
 * from a Jce tagged stream. writeTo always emits iRet but skips sMsg when it is null, and readFrom
 * treats both tags as optional.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DisbandTeamRsp extends JceStruct implements Cloneable {

    public int iRet = 0;
    /**
     * Starts as an empty string rather than null, so a default-constructed response still writes
     * tag 1.
     */
    public String sMsg = "";

    public DisbandTeamRsp() {
    }

    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.iRet, "iRet");
        jceDisplayer.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DisbandTeamRsp disbandTeamRsp = (DisbandTeamRsp) obj;
        return JceUtil.equals(this.iRet, disbandTeamRsp.iRet) && JceUtil.equals(this.sMsg, disbandTeamRsp.sMsg);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.sMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current iRet is the default, so a message missing tag 0 leaves 0 on a fresh
        // instance.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.sMsg = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String str = this.sMsg;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }

    /**
     * Accepts a null message, in which case writeTo omits tag 1.
     */
    public DisbandTeamRsp(int i, String str) {
        this.iRet = i;
        this.sMsg = str;
    }

    public String className() {
        return "MK.DisbandTeamRsp";
    }

    public Object clone() {
        try {
            return (DisbandTeamRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.DisbandTeamRsp";
    }
}
