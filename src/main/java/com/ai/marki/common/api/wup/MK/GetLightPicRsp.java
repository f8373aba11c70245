/*
 * Response carrying a message string, an int result flag and a picture URL at JCE tags 0, 1 and 2.
 * Each member walks those three fields in tag order. Strings are written only when non-null, and
 * the int is always written.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLightPicRsp extends JceStruct implements Cloneable
{
    public String sMsg;
    public int iOK;
    public String sPicUrl;

    public GetLightPicRsp()
    {
        sMsg = "";
        iOK = 0;
        sPicUrl = "";
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sMsg = jceinputstream.readString(0, false);
        // The current iOK is passed as the default, so an absent tag 1 leaves the value it had
        // before the read, which is 0 for a new instance.
        iOK = jceinputstream.read(iOK, 1, false);
        sPicUrl = jceinputstream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if (sMsg != null)
        {
            jceoutputstream.write(sMsg, 0);
        }
        // This is written unconditionally, so a receiver always sees tag 1, even when its value is
        // 0.
        jceoutputstream.write(iOK, 1);
        if (sPicUrl != null)
        {
            jceoutputstream.write(sPicUrl, 2);
        }
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(sMsg, "sMsg");
        jcedisplayer.display(iOK, "iOK");
        jcedisplayer.display(sPicUrl, "sPicUrl");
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
            GetLightPicRsp getlightpicrsp = (GetLightPicRsp)obj;
            return JceUtil.equals(sMsg, getlightpicrsp.sMsg) && JceUtil.equals(iOK, getlightpicrsp.iOK) && JceUtil.equals(sPicUrl, getlightpicrsp.sPicUrl);
        }
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(sMsg), JceUtil.hashCode(iOK), JceUtil.hashCode(sPicUrl)
        });
    }

    /**
     * Arguments are stored as given; passing null for msg or picUrl drops that tag on write.
     */
    public GetLightPicRsp(String msg, int ok, String picUrl)
    {
        sMsg = msg;
        iOK = ok;
        sPicUrl = picUrl;
    }

    public String className()
    {
        return "MK.GetLightPicRsp";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.GetLightPicRsp";
    }
}
