/*
 * Response struct with a single message string. writeTo encodes it as JCE tag 0 and readFrom
 * decodes it from the same tag; equals, hashCode and display each use only that field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class InviteJoinTeamRsp extends JceStruct implements Cloneable {
    public String sMsg = "";

    public InviteJoinTeamRsp() {
    }

    public InviteJoinTeamRsp(String sMsg) {
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.InviteJoinTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.InviteJoinTeamRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        InviteJoinTeamRsp t = (InviteJoinTeamRsp)o;
        return (JceUtil.equals(sMsg, t.sMsg));
    }

    // With one field, Arrays.hashCode yields 31 + h, where h is the JceUtil hash of sMsg; for h =
    // 10 the result is 41.
    public int hashCode() {
        int[] valuesForHashCode = new int[1];

        valuesForHashCode[0] = JceUtil.hashCode(sMsg);

        return Arrays.hashCode(valuesForHashCode);
    }

    // A null sMsg writes nothing, leaving tag 0 absent from the output.
    public void writeTo(JceOutputStream _os) {
        if (null != this.sMsg) {
            _os.write(this.sMsg, 0);
        }
    }

    // Tag 0 here must match writeTo; the false argument marks it as not required.
    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
    }
}
