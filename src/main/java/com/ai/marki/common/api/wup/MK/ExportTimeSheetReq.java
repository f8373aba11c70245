/*
 * Request message carrying a user id, a start day, an end day, a team id and a language string,
 * serialized with JCE tags 0 to 4. writeTo and readFrom must use the same tag for each field,
 * since the tag, not the field order, identifies each value on the wire. equals and hashCode
 * compare the same five fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExportTimeSheetReq extends JceStruct implements Cloneable
{
    public UserId tId;
    public int iStartDay;
    public int iEndDay;
    public long lTeamId;
    public String sLang;

    public ExportTimeSheetReq()
    {
        tId = null;
        iStartDay = 0;
        iEndDay = 0;
        lTeamId = 0;
        sLang = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // cache_tId is static and shared by every instance. It is created on the first read and
        // passed to the stream as the template object for the UserId at tag 0.
        if (cache_tId == null)
        {
            cache_tId = new UserId();
        }
        tId = (UserId)jceinputstream.read(cache_tId, 0, false);
        // Each numeric read passes the current field value, which the stream returns when the
        // optional tag is absent. So a missing tag keeps the constructor default of 0.
        iStartDay = jceinputstream.read(iStartDay, 1, false);
        iEndDay = jceinputstream.read(iEndDay, 2, false);
        lTeamId = jceinputstream.read(lTeamId, 3, false);
        sLang = jceinputstream.readString(4, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Null references are skipped, which leaves their tag out of the output; primitive fields
        // are always written.
        if (tId != null)
        {
            jceoutputstream.write(tId, 0);
        }
        jceoutputstream.write(iStartDay, 1);
        jceoutputstream.write(iEndDay, 2);
        jceoutputstream.write(lTeamId, 3);
        if (sLang != null)
        {
            jceoutputstream.write(sLang, 4);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(tId, "tId");
        jcedisplayer.display(iStartDay, "iStartDay");
        jcedisplayer.display(iEndDay, "iEndDay");
        jcedisplayer.display(lTeamId, "lTeamId");
        jcedisplayer.display(sLang, "sLang");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Because classes are compared with getClass, a subclass instance never equals this class.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            ExportTimeSheetReq exporttimesheetreq = (ExportTimeSheetReq)obj;
            return JceUtil.equals(tId, exporttimesheetreq.tId) && JceUtil.equals(iStartDay, exporttimesheetreq.iStartDay) && JceUtil.equals(iEndDay, exporttimesheetreq.iEndDay) && JceUtil.equals(lTeamId, exporttimesheetreq.lTeamId) && JceUtil.equals(sLang, exporttimesheetreq.sLang);
        }
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(tId), JceUtil.hashCode(iStartDay), JceUtil.hashCode(iEndDay), JceUtil.hashCode(lTeamId), JceUtil.hashCode(sLang)
        });
    }

    public ExportTimeSheetReq(UserId userid, int startDay, int endDay, long teamId, String lang)
    {
        tId = userid;
        iStartDay = startDay;
        iEndDay = endDay;
        lTeamId = teamId;
        sLang = lang;
    }

    public String className()
    {
        return "MK.ExportTimeSheetReq";
    }

    /**
     * If CloneNotSupportedException is thrown, it is swallowed and null is returned.
     */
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
        return "com.ai.marki.common.api.wup.MK.ExportTimeSheetReq";
    }

    public static UserId cache_tId;
}
