/*
 * Describes one media post as a JCE struct: source and type codes, optional video, image and
 * location sub-structs, and mark strings. writeTo emits tags 0 to 9 in ascending order, and
 * readFrom reads the same tags back, so the two tag lists must stay paired. Nested structs are
 * decoded through static cache_ templates, built on the first readFrom and shared across
 * instances. equals and hashCode use the same ten fields, and display lists them by name.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMedia extends JceStruct implements Cloneable
{
    public int iSrc;
    public int iType;
    public VideoBase tVideo;
    public ImageBase tImage;
    public LocationInf tLocation;
    public String sMarkContent;
    public String sMarkId;
    public int iMarkTime;
    public String sMarkName;
    public String sExt;

    /**
     * Strings start empty rather than null and the nested structs start null, so a default object
     * writes every tag except 2, 3 and 4.
     */
    public PostMedia()
    {
        iSrc = 0;
        iType = 0;
        tVideo = null;
        tImage = null;
        tLocation = null;
        sMarkContent = "";
        sMarkId = "";
        iMarkTime = 0;
        sMarkName = "";
        sExt = "";
    }

    public PostMedia(int iSrc, int iType, VideoBase tVideo, ImageBase tImage, LocationInf tLocation, String sMarkContent,
            String sMarkId, int iMarkTime, String sMarkName, String sExt)
    {
        this.iSrc = iSrc;
        this.iType = iType;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.tLocation = tLocation;
        this.sMarkContent = sMarkContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
        this.sExt = sExt;
    }

    public String className()
    {
        return "MK.PostMedia";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.PostMedia";
    }

    /**
     * Returns null rather than throwing if super.clone raises CloneNotSupportedException.
     */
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

    /**
     * Only iSrc, iType and iMarkTime are written unconditionally. Every other field is skipped
     * when null, leaving its tag absent from the stream.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iSrc, 0);
        _os.write(this.iType, 1);
        if (null != this.tVideo)
        {
            _os.write(this.tVideo, 2);
        }
        if (null != this.tImage)
        {
            _os.write(this.tImage, 3);
        }
        if (null != this.tLocation)
        {
            _os.write(this.tLocation, 4);
        }
        if (null != this.sMarkContent)
        {
            _os.write(this.sMarkContent, 5);
        }
        if (null != this.sMarkId)
        {
            _os.write(this.sMarkId, 6);
        }
        _os.write(this.iMarkTime, 7);
        if (null != this.sMarkName)
        {
            _os.write(this.sMarkName, 8);
        }
        if (null != this.sExt)
        {
            _os.write(this.sExt, 9);
        }
    }

    /**
     * Static templates used only by readFrom, one per nested type, shared by every PostMedia.
     */
    public static VideoBase cache_tVideo;
    public static ImageBase cache_tImage;
    public static LocationInf cache_tLocation;

    /**
     * Reads with the require flag false, so an absent tag does not fail the decode. Primitives
     * fall back to the values they held before the call.
     */
    public void readFrom(JceInputStream _is)
    {
        this.iSrc = _is.read(this.iSrc, 0, false);
        this.iType = _is.read(this.iType, 1, false);
        // Each template is created on demand just before its nested read, at tags 2, 3 and 4.
        if (null == cache_tVideo)
        {
            cache_tVideo = new VideoBase();
        }
        this.tVideo = (VideoBase) _is.read(cache_tVideo, 2, false);
        if (null == cache_tImage)
        {
            cache_tImage = new ImageBase();
        }
        this.tImage = (ImageBase) _is.read(cache_tImage, 3, false);
        if (null == cache_tLocation)
        {
            cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) _is.read(cache_tLocation, 4, false);
        this.sMarkContent = _is.readString(5, false);
        this.sMarkId = _is.readString(6, false);
        this.iMarkTime = _is.read(this.iMarkTime, 7, false);
        this.sMarkName = _is.readString(8, false);
        this.sExt = _is.readString(9, false);
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iSrc, "iSrc");
        _ds.display(this.iType, "iType");
        _ds.display(this.tVideo, "tVideo");
        _ds.display(this.tImage, "tImage");
        _ds.display(this.tLocation, "tLocation");
        _ds.display(this.sMarkContent, "sMarkContent");
        _ds.display(this.sMarkId, "sMarkId");
        _ds.display(this.iMarkTime, "iMarkTime");
        _ds.display(this.sMarkName, "sMarkName");
        _ds.display(this.sExt, "sExt");
    }

    /**
     * Requires an exact class match, then compares all ten fields with JceUtil.equals.
     */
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
        PostMedia _t = (PostMedia) _o;
        return (JceUtil.equals(this.iSrc, _t.iSrc) && JceUtil.equals(this.iType, _t.iType)
                && JceUtil.equals(this.tVideo, _t.tVideo) && JceUtil.equals(this.tImage, _t.tImage)
                && JceUtil.equals(this.tLocation, _t.tLocation) && JceUtil.equals(this.sMarkContent, _t.sMarkContent)
                && JceUtil.equals(this.sMarkId, _t.sMarkId) && JceUtil.equals(this.iMarkTime, _t.iMarkTime)
                && JceUtil.equals(this.sMarkName, _t.sMarkName) && JceUtil.equals(this.sExt, _t.sExt));
    }

    /**
     * Hashes the same ten fields that equals compares, so equal objects produce equal hashes.
     */
    public int hashCode()
    {
        int[] __h = new int[]{JceUtil.hashCode(this.iSrc), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.tVideo),
                JceUtil.hashCode(this.tImage), JceUtil.hashCode(this.tLocation), JceUtil.hashCode(this.sMarkContent),
                JceUtil.hashCode(this.sMarkId), JceUtil.hashCode(this.iMarkTime), JceUtil.hashCode(this.sMarkName),
                JceUtil.hashCode(this.sExt)};
        return Arrays.hashCode(__h);
    }
}
