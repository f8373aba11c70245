/*
 * Request to create an organisation, pairing the caller's UserId under tag 0 with a TeamInfo
 * describing the new team under tag 1. Both fields are nested structs, so readFrom first builds
 * one static template of each type if it is missing before decoding. writeTo skips either field
 * when it is null, so a default-built request writes nothing until its fields are set.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 创建组织
 **/
public class CreateTeamReq extends JceStruct implements Cloneable  {

    public CreateTeamReq() {
        tId = null;
        tInfo = null;
    }

    public String className() {
        return "MK.CreateTeamReq";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.tInfo, "tInfo");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CreateTeamReq createteamreq = (CreateTeamReq) _o;
        return (JceUtil.equals(this.tId, createteamreq.tId)) && (JceUtil.equals(this.tInfo, createteamreq.tInfo));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.tInfo)});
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
          return "com.ai.marki.common.api.wup.MK.CreateTeamReq";
    }

    public CreateTeamReq(com.ai.marki.common.api.wup.MK.UserId tId, com.ai.marki.common.api.wup.MK.TeamInfo tInfo) {
        this.tId = tId;
        this.tInfo = tInfo;
    }

    public void readFrom(JceInputStream _is) {
         // The static template is created only on the first read and is then shared by all
         // instances. It supplies the type used to decode tag 0.
         if(null == cache_tId) {
             cache_tId = new com.ai.marki.common.api.wup.MK.UserId();
         }
         this.tId = (com.ai.marki.common.api.wup.MK.UserId) _is.read(cache_tId, 0, false);
         if(null == cache_tInfo) {
             cache_tInfo = new com.ai.marki.common.api.wup.MK.TeamInfo();
         }
         this.tInfo = (com.ai.marki.common.api.wup.MK.TeamInfo) _is.read(cache_tInfo, 1, false);
    }

    /**
     * Each null field is omitted, so a receiver decoding this message sees that tag as missing.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tId) {
        _os.write(this.tId, 0);
        }
        if (null != this.tInfo) {
        _os.write(this.tInfo, 1);
        }
    }

    public com.ai.marki.common.api.wup.MK.UserId tId;
    public static com.ai.marki.common.api.wup.MK.UserId cache_tId;
    public com.ai.marki.common.api.wup.MK.TeamInfo tInfo;
    public static com.ai.marki.common.api.wup.MK.TeamInfo cache_tInfo;

}
