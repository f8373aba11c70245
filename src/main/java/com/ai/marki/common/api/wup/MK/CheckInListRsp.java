/*
 * Carries a check-in list response in the JCE wire format: a message string, a long cursor value,
 * a list of CheckInInfo entries and a TeamStaticInfo block. writeTo emits each field under a fixed
 * tag (0, 1, 3 and 4), and readFrom reads the same tags back, so both methods and the peer must
 * agree on those numbers. Tag 2 is not used by either method. Static cache fields act as shared
 * type templates for the nested reads. equals, hashCode and display all walk the same four fields
 * in the same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 打卡列表
 **/
public class CheckInListRsp extends JceStruct implements Cloneable  {

    /**
     * Strings start empty and nested values start null, so a struct built here and written at once
     * sends only tags 0 and 1.
     */
    public CheckInListRsp() {
        sMsg = "";
        lNextId = 0L;
        tList = null;
        tStaticInfo = null;
    }

    public String className() {
        return "MK.CheckInListRsp";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.lNextId, "lNextId");
        _ds.display(this.tList, "tList");
        _ds.display(this.tStaticInfo, "tStaticInfo");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CheckInListRsp checkinlistrsp = (CheckInListRsp) _o;
        return (JceUtil.equals(this.sMsg, checkinlistrsp.sMsg)) && (JceUtil.equals(this.lNextId, checkinlistrsp.lNextId)) && (JceUtil.equals(this.tList, checkinlistrsp.tList)) && (JceUtil.equals(this.tStaticInfo, checkinlistrsp.tStaticInfo));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.tList), JceUtil.hashCode(this.tStaticInfo)});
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
          return "com.ai.marki.common.api.wup.MK.CheckInListRsp";
    }

    public CheckInListRsp(String sMsg, long lNextId, ArrayList<CheckInInfo> tList, TeamStaticInfo tStaticInfo) {
        this.sMsg = sMsg;
        this.lNextId = lNextId;
        this.tList = tList;
        this.tStaticInfo = tStaticInfo;
    }

    public void readFrom(JceInputStream _is) {
        this.sMsg = _is.readString(0, false);
        // Passing the current lNextId makes it the fallback: if tag 1 is absent, the value stays
        // as it was, which is 0 on a fresh object.
        this.lNextId = (long) _is.read(this.lNextId, 1, false);
         // The cached list holds one default CheckInInfo so the stream knows which element type to
         // decode. It is created once and shared by every instance of this class.
         if(null == cache_tList) {
             cache_tList = new ArrayList<CheckInInfo>();
             CheckInInfo var_tList = new CheckInInfo();
             cache_tList.add(var_tList);
         }
         this.tList = (ArrayList < CheckInInfo >) _is.read(cache_tList, 3, false);
         if(null == cache_tStaticInfo) {
             cache_tStaticInfo = new TeamStaticInfo();
         }
         this.tStaticInfo = (TeamStaticInfo) _is.read(cache_tStaticInfo, 4, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Null reference fields are skipped rather than written, so the reader sees that tag as
        // absent. The primitive lNextId is always written.
        if (null != this.sMsg) {
        _os.write(this.sMsg, 0);
        }
        _os.write(this.lNextId, 1);
        if (null != this.tList) {
        _os.write(this.tList, 3);
        }
        if (null != this.tStaticInfo) {
        _os.write(this.tStaticInfo, 4);
        }
    }

    public String sMsg;
    public long lNextId;
    public ArrayList<CheckInInfo> tList;
    public static ArrayList<CheckInInfo> cache_tList;
    public TeamStaticInfo tStaticInfo;
    public static TeamStaticInfo cache_tStaticInfo;

}
