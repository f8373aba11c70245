/*
 * Request carrying only a user id at JCE tag 0. Serialization, display, equals and hashCode all
 * deal with that single field, and a request whose tId is null serializes to no fields at all.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class IndustryListReq extends JceStruct
    implements Cloneable
{
    public UserId tId;

    public IndustryListReq()
    {
        tId = null;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The static cache_tId is shared by all instances. It is created on the first readFrom and
        // then reused as the UserId template for tag 0.
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cache_tId, 0, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if (tId != null)
        {
            jceoutputstream.write(tId, 0);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        (new JceDisplayer(stringbuilder, i)).display(tId, "tId");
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
            IndustryListReq industrylistreq = (IndustryListReq)obj;
            return JceUtil.equals(tId, industrylistreq.tId);
        }
    }

    public int hashCode()
    {
        // Wrapping one hash in an array keeps the same Arrays.hashCode pattern as the multi-field
        // messages, so the result is 31 plus the field hash.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tId)
        });
    }

    public IndustryListReq(UserId userid)
    {
        tId = userid;
    }

    public String className()
    {
        return "MK.IndustryListReq";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception) { }
        // Null is returned if super.clone throws CloneNotSupportedException.
        return obj;
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.IndustryListReq";
    }

    public static UserId cache_tId;
}
