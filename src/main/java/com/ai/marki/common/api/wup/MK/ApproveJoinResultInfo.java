/*
 * Carries a long, a boolean and a string as one JCE struct that writeTo encodes under tags 0, 1
 * and 2 and readFrom decodes from the same tags, so the two methods must stay in step. equals,
 * hashCode and display cover the same three fields in tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ApproveJoinResultInfo extends JceStruct implements Cloneable {
    public long lOpId;
    public boolean bApproval;
    public String sRemark;

    public ApproveJoinResultInfo() {
        this.lOpId = 0;
        // The no-argument constructor makes bApproval true, and readFrom passes the current value
        // as the default for tag 1, so a stream without that tag leaves it true.
        this.bApproval = true;
        this.sRemark = "";
    }

    public ApproveJoinResultInfo(long lOpId, boolean bApproval, String sRemark) {
        this.lOpId = lOpId;
        this.bApproval = bApproval;
        this.sRemark = sRemark;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws, the exception is dropped and null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException gEx) {
        }
        return o;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.ApproveJoinResultInfo";
    }

    public String className() {
        return "MK.ApproveJoinResultInfo";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lOpId, "lOpId");
        _ds.display(this.bApproval, "bApproval");
        _ds.display(this.sRemark, "sRemark");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApproveJoinResultInfo t = (ApproveJoinResultInfo) o;
        if (JceUtil.equals(this.lOpId, t.lOpId) && JceUtil.equals(this.bApproval, t.bApproval) && JceUtil.equals(this.sRemark, t.sRemark)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // Arrays.hashCode folds the three field hashes a, b, c as 29791 + 961a + 31b + c, so
        // objects equal under equals always get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lOpId), JceUtil.hashCode(this.bApproval), JceUtil.hashCode(this.sRemark)});
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.lOpId = _is.read(this.lOpId, 0, false);
        this.bApproval = _is.read(this.bApproval, 1, false);
        this.sRemark = _is.readString(2, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lOpId, 0);
        _os.write(this.bApproval, 1);
        // A null sRemark is not written, so tag 2 is left out of the stream.
        if (this.sRemark != null) {
            _os.write(this.sRemark, 2);
        }
    }
}
