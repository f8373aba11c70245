/*
 * Holds one moment record as a JCE struct and converts it to and from the tagged binary form.
 * writeTo emits the fields under tags 0 to 18 in ascending order, and readFrom reads the same tags
 * back, so the tag numbers in the two methods must stay paired. Primitives default to zero,
 * strings to empty and the three nested structs to null. Nested decoding goes through the static
 * cache_ instances, which are created on the first readFrom and shared by every Moment. equals and
 * hashCode cover the same nineteen fields, and display renders them as text.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

//动态
public class Moment extends JceStruct implements Cloneable
{
    public long lMomId;
    public long lUid;
    public int iType;
    public int iState;
    public int iAuditState;
    public int iPostTime;
    public int iUploadSrc;
    public String sUploadIP;
    public String sCountry;
    /**
     * The nested structs start as null and are written only once they are set.
     */
    public VideoBase tVideo;
    public ImageBase tImage;
    public LocationInf tLocation;
    public String sTitle;
    public String sContent;
    public String sMarkId;
    public int iMarkTime;
    public String sMarkName;
    public String sExt;
    public String sVersion;

    /**
     * Strings start empty rather than null, so a fresh Moment writes every tag except 9, 10 and
     * 11, the three null nested structs.
     */
    public Moment()
    {
        lMomId = 0;
        lUid = 0;
        iType = 0;
        iState = 0;
        iAuditState = 0;
        iPostTime = 0;
        iUploadSrc = 0;
        sUploadIP = "";
        sCountry = "";
        tVideo = null;
        tImage = null;
        tLocation = null;
        sTitle = "";
        sContent = "";
        sMarkId = "";
        iMarkTime = 0;
        sMarkName = "";
        sExt = "";
        sVersion = "";
    }

    /**
     * Stores each argument as given, references included. Any string passed as null makes writeTo
     * leave out its tag.
     */
    public Moment(long lMomId, long lUid, int iType, int iState, int iAuditState, int iPostTime, int iUploadSrc,
            String sUploadIP, String sCountry, VideoBase tVideo, ImageBase tImage, LocationInf tLocation, String sTitle,
            String sContent, String sMarkId, int iMarkTime, String sMarkName, String sExt, String sVersion)
    {
        this.lMomId = lMomId;
        this.lUid = lUid;
        this.iType = iType;
        this.iState = iState;
        this.iAuditState = iAuditState;
        this.iPostTime = iPostTime;
        this.iUploadSrc = iUploadSrc;
        this.sUploadIP = sUploadIP;
        this.sCountry = sCountry;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.tLocation = tLocation;
        this.sTitle = sTitle;
        this.sContent = sContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
        this.sExt = sExt;
        this.sVersion = sVersion;
    }

    /**
     * Returns the module-qualified struct name, the short form of what fullClassName returns.
     */
    public String className()
    {
        return "MK.Moment";
    }

    public String fullClassName()
    {
        return "com.ai.marki.common.api.wup.MK.Moment";
    }

    /**
     * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
     * returned instead.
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
     * The primitive fields and iMarkTime are always written. Strings and nested structs are
     * written only when non-null, so a null field is absent from the stream rather than encoded.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.lMomId, 0);
        _os.write(this.lUid, 1);
        _os.write(this.iType, 2);
        _os.write(this.iState, 3);
        _os.write(this.iAuditState, 4);
        _os.write(this.iPostTime, 5);
        _os.write(this.iUploadSrc, 6);
        if (null != this.sUploadIP)
        {
            _os.write(this.sUploadIP, 7);
        }
        if (null != this.sCountry)
        {
            _os.write(this.sCountry, 8);
        }
        if (null != this.tVideo)
        {
            _os.write(this.tVideo, 9);
        }
        if (null != this.tImage)
        {
            _os.write(this.tImage, 10);
        }
        if (null != this.tLocation)
        {
            _os.write(this.tLocation, 11);
        }
        if (null != this.sTitle)
        {
            _os.write(this.sTitle, 12);
        }
        if (null != this.sContent)
        {
            _os.write(this.sContent, 13);
        }
        if (null != this.sMarkId)
        {
            _os.write(this.sMarkId, 14);
        }
        // iMarkTime is a primitive, so tag 15 is written without a check, between the optional
        // string tags 14 and 16.
        _os.write(this.iMarkTime, 15);
        if (null != this.sMarkName)
        {
            _os.write(this.sMarkName, 16);
        }
        if (null != this.sExt)
        {
            _os.write(this.sExt, 17);
        }
        if (null != this.sVersion)
        {
            _os.write(this.sVersion, 18);
        }
    }

    /**
     * Static templates for readFrom, shared by every Moment instance and created lazily on first
     * use.
     */
    public static VideoBase cache_tVideo;
    public static ImageBase cache_tImage;
    public static LocationInf cache_tLocation;

    /**
     * Every tag is read with the require flag false, so a missing tag does not abort decoding. For
     * primitives, the current field value is passed in as the fallback.
     */
    public void readFrom(JceInputStream _is)
    {
        this.lMomId = _is.read(this.lMomId, 0, false);
        this.lUid = _is.read(this.lUid, 1, false);
        this.iType = _is.read(this.iType, 2, false);
        this.iState = _is.read(this.iState, 3, false);
        this.iAuditState = _is.read(this.iAuditState, 4, false);
        this.iPostTime = _is.read(this.iPostTime, 5, false);
        this.iUploadSrc = _is.read(this.iUploadSrc, 6, false);
        this.sUploadIP = _is.readString(7, false);
        this.sCountry = _is.readString(8, false);
        // Creates the VideoBase template before the read at tag 9. Tags 10 and 11 follow the same
        // pattern for the image and location structs.
        if (null == cache_tVideo)
        {
            cache_tVideo = new VideoBase();
        }
        this.tVideo = (VideoBase) _is.read(cache_tVideo, 9, false);
        if (null == cache_tImage)
        {
            cache_tImage = new ImageBase();
        }
        this.tImage = (ImageBase) _is.read(cache_tImage, 10, false);
        if (null == cache_tLocation)
        {
            cache_tLocation = new LocationInf();
        }
        this.tLocation = (LocationInf) _is.read(cache_tLocation, 11, false);
        this.sTitle = _is.readString(12, false);
        this.sContent = _is.readString(13, false);
        this.sMarkId = _is.readString(14, false);
        this.iMarkTime = _is.read(this.iMarkTime, 15, false);
        this.sMarkName = _is.readString(16, false);
        this.sExt = _is.readString(17, false);
        this.sVersion = _is.readString(18, false);
    }

    /**
     * Passes every field, nulls included, to a single JceDisplayer that appends to _os at the
     * given level, in declaration order.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lMomId, "lMomId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iType, "iType");
        _ds.display(this.iState, "iState");
        _ds.display(this.iAuditState, "iAuditState");
        _ds.display(this.iPostTime, "iPostTime");
        _ds.display(this.iUploadSrc, "iUploadSrc");
        _ds.display(this.sUploadIP, "sUploadIP");
        _ds.display(this.sCountry, "sCountry");
        _ds.display(this.tVideo, "tVideo");
        _ds.display(this.tImage, "tImage");
        _ds.display(this.tLocation, "tLocation");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.sMarkId, "sMarkId");
        _ds.display(this.iMarkTime, "iMarkTime");
        _ds.display(this.sMarkName, "sMarkName");
        _ds.display(this.sExt, "sExt");
        _ds.display(this.sVersion, "sVersion");
    }

    /**
     * The getClass comparison means that an instance of a subclass never equals a Moment. After
     * that, JceUtil.equals compares field by field and stops at the first mismatch.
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
        Moment _t = (Moment) _o;
        return (JceUtil.equals(this.lMomId, _t.lMomId) && JceUtil.equals(this.lUid, _t.lUid)
                && JceUtil.equals(this.iType, _t.iType) && JceUtil.equals(this.iState, _t.iState)
                && JceUtil.equals(this.iAuditState, _t.iAuditState) && JceUtil.equals(this.iPostTime, _t.iPostTime)
                && JceUtil.equals(this.iUploadSrc, _t.iUploadSrc) && JceUtil.equals(this.sUploadIP, _t.sUploadIP)
                && JceUtil.equals(this.sCountry, _t.sCountry) && JceUtil.equals(this.tVideo, _t.tVideo)
                && JceUtil.equals(this.tImage, _t.tImage) && JceUtil.equals(this.tLocation, _t.tLocation)
                && JceUtil.equals(this.sTitle, _t.sTitle) && JceUtil.equals(this.sContent, _t.sContent)
                && JceUtil.equals(this.sMarkId, _t.sMarkId) && JceUtil.equals(this.iMarkTime, _t.iMarkTime)
                && JceUtil.equals(this.sMarkName, _t.sMarkName) && JceUtil.equals(this.sExt, _t.sExt)
                && JceUtil.equals(this.sVersion, _t.sVersion));
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal objects hash alike.
     * Arrays.hashCode folds them as 31 times the running value plus each element, starting from 1.
     */
    public int hashCode()
    {
        int[] __h =
                new int[]{JceUtil.hashCode(this.lMomId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iType),
                        JceUtil.hashCode(this.iState), JceUtil.hashCode(this.iAuditState), JceUtil.hashCode(this.iPostTime),
                        JceUtil.hashCode(this.iUploadSrc), JceUtil.hashCode(this.sUploadIP), JceUtil.hashCode(this.sCountry),
                        JceUtil.hashCode(this.tVideo), JceUtil.hashCode(this.tImage), JceUtil.hashCode(this.tLocation),
                        JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.sMarkId),
                        JceUtil.hashCode(this.iMarkTime), JceUtil.hashCode(this.sMarkName), JceUtil.hashCode(this.sExt),
                        JceUtil.hashCode(this.sVersion)};
        return Arrays.hashCode(__h);
    }
}
