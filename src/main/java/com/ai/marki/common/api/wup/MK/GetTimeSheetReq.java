/*
 * Request holding a user id at JCE tag 0 and a code string at tag 1. Its layout matches
 * GetLightPicReq field for field, so on the wire the two differ only in className and
 * fullClassName.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetTimeSheetReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public String sCode;

    public GetTimeSheetReq()
    {
        tId = null;
        sCode = "";
    }

    /**
     * Both tags are read as optional. The UserId is decoded using the static cache_tId, which is
     * built on the first read by any instance.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cache_tId, 0, false);
        sCode = jceinputstream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null tId or sCode is left out of the output entirely rather than written as empty.
        if (tId != null)
        {
            jceoutputstream.write(tId, 0);
        }
        if (sCode != null)
        {
            jceoutputstream.write(sCode, 1);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(tId, "tId");
        jcedisplayer.display(sCode, "sCode");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            GetTimeSheetReq gettimesheetreq = (GetTimeSheetReq)obj;
            // Classes are compared with getClass, so a GetTimeSheetReq never equals a
            // GetLightPicReq, even when their fields match.
            return JceUtil.equals(tId, gettimesheetreq.tId) && JceUtil.equals(sCode, gettimesheetreq.sCode);
        }
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tId), JceUtil.hashCode(sCode)
        });
    }

    /**
     * Arguments are stored as given, so the caller's UserId object is shared with the request.
     */
    public GetTimeSheetReq(UserId userid, String code)
    {
        tId = userid;
        sCode = code;
    }

    public String className()
    {
        return "MK.GetTimeSheetReq";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetTimeSheetReq";
    }

    public static UserId cache_tId;
}
