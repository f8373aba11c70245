/*
 * Holds an int, a long and a string as a JCE struct on tags 0, 1 and 2. writeTo and readFrom must
 * keep those tags matched, and equals, hashCode and display cover the same fields in the same
 * order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ApproveJoinTeamRsp extends JceStruct implements Cloneable {
    public int iCode;
    public long lOpId;
    public String sMsg;

    public ApproveJoinTeamRsp() {
        this.iCode = 0;
        this.lOpId = 0;
        // sMsg starts as an empty string rather than null, so a default-built response still
        // writes tag 2.
        this.sMsg = "";
    }

    public ApproveJoinTeamRsp(int iCode, long lOpId, String sMsg) {
        this.iCode = iCode;
        this.lOpId = lOpId;
        this.sMsg = sMsg;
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
        return "com.ai.marki.common.api.wup.MK.ApproveJoinTeamRsp";
    }

    public String className() {
        return "MK.ApproveJoinTeamRsp";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lOpId, "lOpId");
        _ds.display(this.sMsg, "sMsg");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApproveJoinTeamRsp t = (ApproveJoinTeamRsp) o;
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.lOpId, t.lOpId) && JceUtil.equals(this.sMsg, t.sMsg)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Arrays.hashCode gives 29791 + 961a + 31b + c for the hashes a of iCode, b of lOpId and c
        // of sMsg, so a change in any one field changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lOpId), JceUtil.hashCode(this.sMsg)});
    }


    @Override
    public void readFrom(JceInputStream _is) {
        // Each primitive read falls back to the field's current value when its tag is absent, so a
        // stream holding only tag 1 leaves iCode at 0.
        this.iCode = _is.read(this.iCode, 0, false);
        this.lOpId = _is.read(this.lOpId, 1, false);
        this.sMsg = _is.readString(2, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        _os.write(this.lOpId, 1);
        // A null sMsg is left out, so the reader sees no tag 2 at all.
        if (this.sMsg != null) {
            _os.write(this.sMsg, 2);
        }
    }
}
