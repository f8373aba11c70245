/*
 * Carries a message string at tag 0 and a list of TeamInfo at tag 1 as a JCE response struct.
 * writeTo skips either field when it is null. readFrom reads both back with the require flag
 * false, decoding the list against a shared static template.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MyTeamListRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public ArrayList<TeamInfo> vInfo;

    /**
     * The list starts null, so a default response writes only tag 0, with the empty message.
     */
    public MyTeamListRsp()
    {
        sMsg = "";
        vInfo = null;
    }

    public MyTeamListRsp(String sMsg, ArrayList<TeamInfo> vInfo)
    {
        this.sMsg = sMsg;
        this.vInfo = vInfo;
    }

    public String className()
    {
        return "MK.MyTeamListRsp";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.MyTeamListRsp";
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.sMsg)
        {
            _os.write(this.sMsg, 0);
        }
        if (null != this.vInfo)
        {
            _os.write(this.vInfo, 1);
        }
    }

    /**
     * The template list holds one sample TeamInfo element, because the erased ArrayList type
     * cannot tell the stream the element type at run time. It is built once and shared by all
     * instances.
     */
    public static ArrayList<TeamInfo> cache_vInfo;

    public void readFrom(JceInputStream _is)
    {
        this.sMsg = _is.readString(0, false);
        if (null == cache_vInfo)
        {
            cache_vInfo = new ArrayList<TeamInfo>();
            TeamInfo _tmp_val0 = new TeamInfo();
            cache_vInfo.add(_tmp_val0);
        }
        this.vInfo = (ArrayList<TeamInfo>) _is.read(cache_vInfo, 1, false);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.vInfo, "vInfo");
    }

    public boolean equals(Object _o)
    {
        if (this == _o)
        {
            return true;
        }
        if (null == _o || getClass() != _o.getClass())
        {
            return false;
        }
        MyTeamListRsp _t = (MyTeamListRsp) _o;
        return (JceUtil.equals(this.sMsg, _t.sMsg) && JceUtil.equals(this.vInfo, _t.vInfo));
    }

    /**
     * With two values, Arrays.hashCode gives 31 * (31 + hash of sMsg) + hash of vInfo, which
     * matches the two fields that equals compares.
     */
    public int hashCode()
    {
        int[] __h = new int[]{JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.vInfo)};
        return Arrays.hashCode(__h);
    }
}
