/*
 * Carries a two-field result, an int code at tag 0 and a string message at tag 1, through the JCE
 * tag-based wire format. writeTo and readFrom must use matching tag numbers. equals, hashCode and
 * display each cover the same two fields, so a new field has to be added in all five places.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserTeamRsp extends JceStruct implements Cloneable {
    public int iRet = 0;
    public String sMsg = "";

    public SetUserTeamRsp() {
    }

    public SetUserTeamRsp(int iRet, String sMsg) {
        this.iRet = iRet;
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.SetUserTeamRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.SetUserTeamRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iRet, "iRet");
        _ds.display(sMsg, "sMsg");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        SetUserTeamRsp t = (SetUserTeamRsp) o;
        return (JceUtil.equals(iRet, t.iRet)) && (JceUtil.equals(sMsg, t.sMsg));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] { JceUtil.hashCode(iRet), JceUtil.hashCode(sMsg) });
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }

        return o;
    }

    public void readFrom(JceInputStream _is) {
        // The read passes required=false together with the current iRet, so a stream without tag 0
        // leaves iRet unchanged, which is 0 on a fresh instance.
        this.iRet = _is.read(iRet, 0, false);
        this.sMsg = _is.readString(1, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(iRet, 0);
        // A null sMsg is left off the stream instead of being written, so the peer sees tag 1 as
        // absent.
        if(null != sMsg){
            _os.write(sMsg, 1);
        }
    }

}
