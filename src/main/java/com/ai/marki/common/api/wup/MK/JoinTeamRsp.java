/*
 * Response to a join-team request holding a single message string, encoded and decoded as tag 0 of
 * a JCE struct.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class JoinTeamRsp extends JceStruct implements Cloneable {

    public String sMsg = "";

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null sMsg writes nothing, so the tag is absent on the wire.
        if (null != sMsg) {
            _os.write(sMsg, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0 is read as optional, so a response without it does not throw.
        sMsg = _is.readString(0, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(sMsg, "sMsg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (null == o)
            return false;
        // Exact class match, so a subclass instance is never equal to this one.
        if (JoinTeamRsp.class != o.getClass())
            return false;
        JoinTeamRsp t = (JoinTeamRsp) o;
        return (JceUtil.equals(sMsg, t.sMsg));
    }

    @Override
    public int hashCode() {
        int[] arr = {JceUtil.hashCode(sMsg)};
        return Arrays.hashCode(arr);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone gives a shallow copy; since the class is Cloneable, the catch branch is
            // not reached.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public JoinTeamRsp() {

    }

    public JoinTeamRsp(String sMsg) {
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.JoinTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.JoinTeamRsp";
    }
}
