/*
 * Response message holding a message string at JCE tag 0 and a code string at tag 1. readFrom,
 * writeTo, display, equals and hashCode all walk those two fields in tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExportTimeSheetRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public String sCode;

    /**
     * Both fields default to empty strings, so a freshly built response has no null fields to skip
     * when it is written.
     */
    public ExportTimeSheetRsp()
    {
        sMsg = "";
        sCode = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sMsg = jceinputstream.readString(0, false);
        sCode = jceinputstream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // Null strings are skipped, so a response built with null arguments writes no tag for that
        // field.
        if (sMsg != null)
        {
            jceoutputstream.write(sMsg, 0);
        }
        if (sCode != null)
        {
            jceoutputstream.write(sCode, 1);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(sMsg, "sMsg");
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
            ExportTimeSheetRsp exporttimesheetrsp = (ExportTimeSheetRsp)obj;
            return JceUtil.equals(sMsg, exporttimesheetrsp.sMsg) && JceUtil.equals(sCode, exporttimesheetrsp.sCode);
        }
    }

    public int hashCode()
    {
        // Per-field hashes are folded by Arrays.hashCode, so responses that are equal under equals
        // get equal hashes.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(sMsg), JceUtil.hashCode(sCode)
        });
    }

    /**
     * Arguments are stored as given, null included; writeTo then leaves out those tags.
     */
    public ExportTimeSheetRsp(String msg, String code)
    {
        sMsg = msg;
        sCode = code;
    }

    public String className()
    {
        return "MK.ExportTimeSheetRsp";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            // A CloneNotSupportedException is swallowed and null is returned instead.
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.ExportTimeSheetRsp";
    }
}
