/*
 * Response to the organisation check: a return code, a message and a flag telling whether an
 * organisation exists, stored under JCE tags 0, 1 and 2. All three are plain values or a string,
 * so readFrom needs no templates and writeTo only guards the string against null.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 检查用户是否已经添加组织
 **/
public class CheckTeamOrgRsp extends JceStruct implements Cloneable  {

    /**
     * bHasOrg defaults to true, so a reply that omits tag 2 is read as having an organisation.
     */
    public CheckTeamOrgRsp() {
        iRet = 0;
        sMsg = "";
        bHasOrg = true;
    }

    public String className() {
        return "MK.CheckTeamOrgRsp";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.iRet, "iRet");
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.bHasOrg, "bHasOrg");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CheckTeamOrgRsp checkteamorgrsp = (CheckTeamOrgRsp) _o;
        return (JceUtil.equals(this.iRet, checkteamorgrsp.iRet)) && (JceUtil.equals(this.sMsg, checkteamorgrsp.sMsg)) && (JceUtil.equals(this.bHasOrg, checkteamorgrsp.bHasOrg));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iRet), JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.bHasOrg)});
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) { }

        return o;
    }

    public String fullClassName() {
          return "com.ai.marki.common.api.wup.MK.CheckTeamOrgRsp";
    }

    public CheckTeamOrgRsp(int iRet, String sMsg, boolean bHasOrg) {
        this.iRet = iRet;
        this.sMsg = sMsg;
        this.bHasOrg = bHasOrg;
    }

    public void readFrom(JceInputStream _is) {
        this.iRet = (int) _is.read(this.iRet, 0, false);
        this.sMsg = _is.readString(1, false);
        // Reading with the current value as fallback keeps that value when the tag is missing. On
        // a fresh object bHasOrg stays true, while a reused object keeps whatever the previous
        // read left.
        this.bHasOrg = (boolean) _is.read(this.bHasOrg, 2, false);
    }

    /**
     * iRet and bHasOrg are always written, and sMsg is written only when it is not null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iRet, 0);
        if (null != this.sMsg) {
        _os.write(this.sMsg, 1);
        }
        _os.write(this.bHasOrg, 2);
    }

    public int iRet;
    public String sMsg;
    public boolean bHasOrg;

}
