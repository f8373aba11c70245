/*
 * Reply to team creation, carrying a message string under JCE tag 0 and the resulting TeamInfo
 * under tag 1. readFrom decodes them in tag order using a static TeamInfo template that is created
 * on first use. writeTo follows the same order and leaves out null fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 创建组织返回
 **/
public class CreateTeamRsp extends JceStruct implements Cloneable  {

    /**
     * sMsg starts empty and tInfo starts null, so a default reply writes only tag 0, holding an
     * empty string.
     */
    public CreateTeamRsp() {
        sMsg = "";
        tInfo = null;
    }

    public String className() {
        return "MK.CreateTeamRsp";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.tInfo, "tInfo");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CreateTeamRsp createteamrsp = (CreateTeamRsp) _o;
        // Two replies are equal only when both the message and the TeamInfo match under
        // JceUtil.equals.
        return (JceUtil.equals(this.sMsg, createteamrsp.sMsg)) && (JceUtil.equals(this.tInfo, createteamrsp.tInfo));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.tInfo)});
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
          return "com.ai.marki.common.api.wup.MK.CreateTeamRsp";
    }

    public CreateTeamRsp(String sMsg, com.ai.marki.common.api.wup.MK.TeamInfo tInfo) {
        this.sMsg = sMsg;
        this.tInfo = tInfo;
    }

    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
         // The template is built once for the class, and later reads of any CreateTeamRsp reuse
         // it.
         if(null == cache_tInfo) {
             cache_tInfo = new com.ai.marki.common.api.wup.MK.TeamInfo();
         }
         this.tInfo = (com.ai.marki.common.api.wup.MK.TeamInfo) _is.read(cache_tInfo, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.sMsg) {
        _os.write(this.sMsg, 0);
        }
        if (null != this.tInfo) {
        _os.write(this.tInfo, 1);
        }
    }

    public String sMsg;
    public com.ai.marki.common.api.wup.MK.TeamInfo tInfo;
    public static com.ai.marki.common.api.wup.MK.TeamInfo cache_tInfo;

}
