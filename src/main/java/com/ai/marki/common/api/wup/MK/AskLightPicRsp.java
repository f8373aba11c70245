/*
 * Holds two strings encoded as JCE tags 0 and 1. writeTo skips any null string so that its tag is
 * absent, and readFrom reads both tags as optional strings. equals, hashCode and display all use
 * the same two fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AskLightPicRsp extends JceStruct implements Cloneable {
    public String sMsg;
    public String sCode;

    public AskLightPicRsp() {
        this.sMsg = "";
        // Both fields start as empty strings rather than null, so a default instance still writes
        // both tags.
        this.sCode = "";
    }

    public AskLightPicRsp(String sMsg, String sCode) {
        this.sMsg = sMsg;
        this.sCode = sCode;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException gEx) {
        }
        return o;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.AskLightPicRsp";
    }

    public String className() {
        return "MK.AskLightPicRsp";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.sCode, "sCode");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AskLightPicRsp t = (AskLightPicRsp) o;
        if (JceUtil.equals(this.sMsg, t.sMsg) && JceUtil.equals(this.sCode, t.sCode)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // With hashes a for sMsg and b for sCode the result is 961 + 31a + b, so swapping the two
        // values generally changes the hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.sCode)});
    }


    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order, matching the order in which writeTo emits them.
        this.sMsg = _is.readString(0, false);
        this.sCode = _is.readString(1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
        if (this.sCode != null) {
            _os.write(this.sCode, 1);
        }
    }
}
