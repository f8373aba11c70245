/*
 * Wraps a single UserId as a JCE request struct under tag 0. writeTo omits the tag when the id is
 * null, and readFrom decodes it against a lazily created static UserId template.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MyTeamListReq extends JceStruct implements Cloneable
{
    public UserId tId;

    /**
     * Starts with a null id, so serializing a default request writes no tags at all.
     */
    public MyTeamListReq()
    {
        tId = null;
    }

    public MyTeamListReq(UserId tId)
    {
        this.tId = tId;
    }

    public String className()
    {
        return "MK.MyTeamListReq";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.MyTeamListReq";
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
        if (null != this.tId)
        {
            _os.write(this.tId, 0);
        }
    }

    /**
     * Static template shared by every instance, created on the first readFrom.
     */
    public static UserId cache_tId;

    public void readFrom(JceInputStream _is)
    {
        if (null == cache_tId)
        {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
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
        MyTeamListReq _t = (MyTeamListReq) _o;
        return (JceUtil.equals(this.tId, _t.tId));
    }

    /**
     * With a one-element array, Arrays.hashCode gives 31 + JceUtil.hashCode(tId).
     */
    public int hashCode()
    {
        int[] __h = new int[]{JceUtil.hashCode(this.tId)};
        return Arrays.hashCode(__h);
    }
}
