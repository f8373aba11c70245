/*
 * Carries a string on tag 0 and a boolean on tag 1 as a JCE struct. writeTo and readFrom use
 * matching tags, and equals, hashCode and display cover both fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BindMobileRsp extends JceStruct implements Cloneable {
    public String sMsg;
    public boolean bExist;

    public BindMobileRsp() {
        this.sMsg = "";
        // bExist defaults to true, and readFrom passes the current value as the default for tag 1,
        // so a stream without that tag leaves it true.
        this.bExist = true;
    }

    public BindMobileRsp(String sMsg, boolean bExist) {
        this.sMsg = sMsg;
        this.bExist = bExist;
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
        return "com.ai.marki.common.api.wup.MK.BindMobileRsp";
    }

    public String className() {
        return "MK.BindMobileRsp";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.bExist, "bExist");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BindMobileRsp t = (BindMobileRsp) o;
        if (JceUtil.equals(this.sMsg, t.sMsg) && JceUtil.equals(this.bExist, t.bExist)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // For hashes a of sMsg and b of bExist the result is 961 + 31a + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.bExist)});
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        this.bExist = _is.read(this.bExist, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // A null sMsg is skipped, but bExist is always written because a primitive cannot be null.
        if (this.sMsg != null) {
            _os.write(this.sMsg, 0);
        }
        _os.write(this.bExist, 1);
    }
}
