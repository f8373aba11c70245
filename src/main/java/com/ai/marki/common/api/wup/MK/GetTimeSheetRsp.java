/*
 * Response with a message string, an int result flag and an excel URL at JCE tags 0 to 2. It has
 * the same shape as GetLightPicRsp, with only the URL field named differently. Its readFrom,
 * writeTo, display, equals and hashCode all cover the same three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetTimeSheetRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public int iOK;
    public String sExcelUrl;

    public GetTimeSheetRsp()
    {
        // With empty-string defaults, all three tags are written for a default instance.
        sMsg = "";
        iOK = 0;
        sExcelUrl = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sMsg = jceinputstream.readString(0, false);
        iOK = jceinputstream.read(iOK, 1, false);
        // Tag 2 must stay in step with the tag used in writeTo; changing only one side would make
        // readFrom miss the URL.
        sExcelUrl = jceinputstream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if (sMsg != null)
        {
            jceoutputstream.write(sMsg, 0);
        }
        jceoutputstream.write(iOK, 1);
        if (sExcelUrl != null)
        {
            jceoutputstream.write(sExcelUrl, 2);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(sMsg, "sMsg");
        jcedisplayer.display(iOK, "iOK");
        jcedisplayer.display(sExcelUrl, "sExcelUrl");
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
            GetTimeSheetRsp gettimesheetrsp = (GetTimeSheetRsp)obj;
            // All three fields must match for equality, so two responses that differ only in iOK
            // are unequal.
            return JceUtil.equals(sMsg, gettimesheetrsp.sMsg) && JceUtil.equals(iOK, gettimesheetrsp.iOK) && JceUtil.equals(sExcelUrl, gettimesheetrsp.sExcelUrl);
        }
    }

    public int hashCode()
    {
        // The hash combines the three per-field hashes in tag order through Arrays.hashCode.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(sMsg), JceUtil.hashCode(iOK), JceUtil.hashCode(sExcelUrl)
        });
    }

    public GetTimeSheetRsp(String msg, int ok, String excelUrl)
    {
        sMsg = msg;
        iOK = ok;
        sExcelUrl = excelUrl;
    }

    public String className()
    {
        return "MK.GetTimeSheetRsp";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            // Null is returned if super.clone throws CloneNotSupportedException.
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetTimeSheetRsp";
    }
}
