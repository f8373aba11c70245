/*
 * Request pairing a user id at tag 0 with a code string at tag 1 for JCE transport. writeTo emits
 * only the non-null fields. readFrom decodes both tags as optional and uses the shared static
 * cache_tId as the UserId template.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLightPicReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public String sCode;
    public GetLightPicReq()
    {
        // tId starts as null, so a default-built request writes only the code tag until a user id
        // is set.
        tId = null;
        sCode = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The template is created once, on the first readFrom by any instance, and reused by all
        // later reads.
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cache_tId, 0, false);
        sCode = jceinputstream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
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
            GetLightPicReq getlightpicreq = (GetLightPicReq)obj;
            // Equality covers exactly the two serialized fields.
            return JceUtil.equals(tId, getlightpicreq.tId) && JceUtil.equals(sCode, getlightpicreq.sCode);
        }
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tId), JceUtil.hashCode(sCode)
        });
    }

    public GetLightPicReq(UserId userid, String code)
    {
        tId = userid;
        sCode = code;
    }

    public String className()
    {
        // className returns the JCE module-qualified name, while fullClassName returns the Java
        // package path.
        return "MK.GetLightPicReq";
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
        return "com.ai.marki.common.api.wup.MK.GetLightPicReq";
    }

    /**
     * Because it is static, it is shared across all instances rather than held per message.
     */
    public static UserId cache_tId;
}
