/*
 * Image descriptor holding a cover URL, a thumbnail URL, and an int width and height at JCE tags 0
 * to 3. Strings are written only when non-null, while width and height are always written.
 * readFrom restores the same tags, and equals and hashCode use all four fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ImageBase extends JceStruct implements Cloneable
{
    public String sCoverUrl;//封面图url
    public String sThumbnailUrl;
    /**
     * No range is enforced here: 0 is the default, and any int, negative included, is serialized
     * as given.
     */
    public int iWidth;
    public int iHeight;

    public ImageBase()
    {
        sCoverUrl = "";
        sThumbnailUrl = "";
        iWidth = 0;
        iHeight = 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        sCoverUrl = jceinputstream.readString(0, false);
        sThumbnailUrl = jceinputstream.readString(1, false);
        // The current iWidth and iHeight are passed as defaults, so absent tags keep their earlier
        // values.
        iWidth = jceinputstream.read(iWidth, 2, false);
        iHeight = jceinputstream.read(iHeight, 3, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        if (sCoverUrl != null)
        {
            jceoutputstream.write(sCoverUrl, 0);
        }
        if (sThumbnailUrl != null)
        {
            jceoutputstream.write(sThumbnailUrl, 1);
        }
        // Width and height are sent even when 0, so a receiver cannot tell an unset size from a
        // zero size.
        jceoutputstream.write(iWidth, 2);
        jceoutputstream.write(iHeight, 3);
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(sCoverUrl, "sCoverUrl");
        jcedisplayer.display(sThumbnailUrl, "sThumbnailUrl");
        jcedisplayer.display(iWidth, "iWidth");
        jcedisplayer.display(iHeight, "iHeight");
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
            ImageBase imagebase = (ImageBase)obj;
            // Two images are equal only when both URLs and both dimensions match. For example, the
            // same URLs with width 100 versus width 0 compare as unequal.
            return JceUtil.equals(sCoverUrl, imagebase.sCoverUrl) && JceUtil.equals(sThumbnailUrl, imagebase.sThumbnailUrl) && JceUtil.equals(iWidth, imagebase.iWidth) && JceUtil.equals(iHeight, imagebase.iHeight);
        }
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(sCoverUrl), JceUtil.hashCode(sThumbnailUrl), JceUtil.hashCode(iWidth), JceUtil.hashCode(iHeight)
        });
    }

    /**
     * Arguments are stored as given, so null URLs are allowed and are simply left out on write.
     */
    public ImageBase(String coverUrl, String thumbnailUrl, int width, int height)
    {
        sCoverUrl = coverUrl;
        sThumbnailUrl = thumbnailUrl;
        iWidth = width;
        iHeight = height;
    }

    public String className()
    {
        return "MK.ImageBase";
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
        return "com.ai.marki.common.api.wup.MK.ImageBase";
    }
}
