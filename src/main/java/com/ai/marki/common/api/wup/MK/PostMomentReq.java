/*
 * Carries the fields of one post request as a JCE struct and converts them to and from the tagged
 * binary stream. writeTo emits each field under a fixed tag from 0 to 13 in declaration order and
 * skips null references. readFrom pulls the same tags back, so the two methods must keep matching
 * tag numbers. Object and list fields are decoded through static template instances that every
 * PostMomentReq shares and that are created on the first readFrom. display, equals and hashCode
 * walk the same fourteen fields in the same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PostMomentReq extends JceStruct implements Cloneable {

    public UserId tId = null;
    public int iType = 0;
    public VideoBase tVideo = null;
    public ImageBase tImage = null;
    /**
     * List of longs encoded under tag 4; only null leaves the tag out, while an empty list still
     * reaches os.write.
     */
    public ArrayList<Long> vTeamId = null;
    public LocationInf tLocation = null;
    /**
     * String fields start as "" rather than null, so a default object writes them; they are
     * skipped only after being set to null, for example through the full constructor.
     */
    public String sUploadIP = "";
    public int iDelay = 0;
    public String sContent = "";
    public String sMarkId = "";
    public int iMarkTime = 0;
    public String sMarkName = "";
    public int iSrc = 0;
    public String sExt = "";

    @Override
    public void writeTo(JceOutputStream os) {
        // Each reference field is null-checked because a null value simply drops its tag from the
        // output, and readFrom copes with that because it reads every tag as optional.
        if (null != this.tId) {
            os.write(tId, 0);
        }

        // Primitive fields have no null state and are always written, so iType goes out under tag
        // 1 even when it is 0.
        os.write(iType, 1);

        if (null != this.tVideo) {
            os.write(tVideo, 2);
        }

        if (null != this.tImage) {
            os.write(tImage, 3);
        }

        if (null != this.vTeamId) {
            os.write(vTeamId, 4);
        }

        if (null != this.tLocation) {
            os.write(tLocation, 5);
        }
        if (null != this.sUploadIP) {
            os.write(sUploadIP, 6);
        }

        os.write(this.iDelay, 7);

        if (null != this.sContent) {
            os.write(sContent, 8);
        }

        if (null != this.sMarkId) {
            os.write(sMarkId, 9);
        }

        os.write(iMarkTime, 10);

        if (null != this.sMarkName) {
            os.write(sMarkName, 11);
        }

        os.write(iSrc, 12);

        if (null != this.sExt) {
            os.write(sExt, 13);
        }

    }

    @Override
    public void readFrom(JceInputStream is) {

        // is.read receives the shared cache_tId instance as the value that describes what to
        // decode under tag 0, and its return value becomes tId.
        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        tId = (UserId) is.read(cache_tId, 0, false);

        // The current iType is passed as the default, so an absent tag 1 leaves the field
        // unchanged, which is 0 on a freshly built object.
        iType = (int) is.read(iType, 1, false);

        if (null == cache_tVideo) {
            cache_tVideo = new VideoBase();
        }
        tVideo = (VideoBase) is.read(cache_tVideo, 2, false);

        if (null == cache_tImage) {
            cache_tImage = new ImageBase();
        }
        tImage = (ImageBase) is.read(cache_tImage, 3, false);

        // The template list is seeded once with a single 0L so the reader has a sample element
        // that marks the list as holding longs.
        if (null == cache_vTeamId) {
            cache_vTeamId = new ArrayList<>();
            cache_vTeamId.add(0L);
        }
        vTeamId = (ArrayList<Long>) is.read(cache_vTeamId, 4, false);

        if (null == cache_tLocation) {
            cache_tLocation = new LocationInf();
        }
        tLocation = (LocationInf) is.read(cache_tLocation, 5, false);

        sUploadIP = is.readString(6, false);

        iDelay = (int) is.read(iDelay, 7, false);

        sContent = is.readString(8, false);

        sMarkId = is.readString(9, false);

        iMarkTime = (int) is.read(iMarkTime, 10, false);

        sMarkName = is.readString(11, false);

        iSrc = (int) is.read(iSrc, 12, false);

        sExt = is.readString(13, false);


    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(iType, "iType");
        _os.display(tVideo, "tVideo");
        _os.display(tImage, "tImage");
        _os.display(vTeamId, "vTeamId");
        _os.display(tLocation, "tLocation");
        _os.display(sUploadIP, "sUploadIP");
        _os.display(iDelay, "iDelay");
        _os.display(sContent, "sContent");
        _os.display(sMarkId, "sMarkId");
        _os.display(iMarkTime, "iMarkTime");
        _os.display(sMarkName, "sMarkName");
        _os.display(iSrc, "iSrc");
        _os.display(sExt, "sExt");

    }


    public PostMomentReq() {
    }

    /**
     * Stores every argument as given, including null strings and the caller's own list, which is
     * shared rather than copied.
     */
    public PostMomentReq(UserId tId, int iType, VideoBase tVideo, ImageBase tImage, ArrayList<Long> vTeamId, LocationInf tLocation, String sUploadIP, int iDelay, String sContent, String sMarkId, int iMarkTime, String sMarkName, int iSrc, String sExt) {
        this.tId = tId;
        this.iType = iType;
        this.tVideo = tVideo;
        this.tImage = tImage;
        this.vTeamId = vTeamId;
        this.tLocation = tLocation;
        this.sUploadIP = sUploadIP;
        this.iDelay = iDelay;
        this.sContent = sContent;
        this.sMarkId = sMarkId;
        this.iMarkTime = iMarkTime;
        this.sMarkName = sMarkName;
        this.iSrc = iSrc;
        this.sExt = sExt;

    }


    /**
     * Returns whatever super.clone() produces; a CloneNotSupportedException is swallowed and
     * leaves the result null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    /**
     * Module-qualified struct name, as opposed to the Java class name that fullClassName returns.
     */
    public String className() {
        return "MK.PostMomentReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentReq";
    }


    /**
     * Requires the exact same class, so a subclass instance never equals a PostMomentReq, and then
     * compares all fourteen fields through JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentReq r = (PostMomentReq) o;
        return (JceUtil.equals(tId, r.tId)) && (JceUtil.equals(iType, r.iType)) && (JceUtil.equals(tVideo, r.tVideo)) && (JceUtil.equals(tImage, r.tImage)) && (JceUtil.equals(vTeamId, r.vTeamId)) && (JceUtil.equals(tLocation, r.tLocation)) && (JceUtil.equals(sUploadIP, r.sUploadIP)) && (JceUtil.equals(iDelay, r.iDelay)) && (JceUtil.equals(sContent, r.sContent)) && (JceUtil.equals(sMarkId, r.sMarkId)) && (JceUtil.equals(iMarkTime, r.iMarkTime)) && (JceUtil.equals(sMarkName, r.sMarkName)) && (JceUtil.equals(iSrc, r.iSrc)) && (JceUtil.equals(sExt, r.sExt));
    }


    /**
     * Feeds the per-field hashes into Arrays.hashCode in the same order as equals, so equal
     * requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(iType),
                JceUtil.hashCode(tVideo),
                JceUtil.hashCode(tImage),
                JceUtil.hashCode(vTeamId),
                JceUtil.hashCode(tLocation),
                JceUtil.hashCode(sUploadIP),
                JceUtil.hashCode(iDelay),
                JceUtil.hashCode(sContent),
                JceUtil.hashCode(sMarkId),
                JceUtil.hashCode(iMarkTime),
                JceUtil.hashCode(sMarkName),
                JceUtil.hashCode(iSrc),
                JceUtil.hashCode(sExt)
        });
    }

    /**
     * Static decode templates used only by readFrom; all instances share them, and each is created
     * lazily on the first decode.
     */
    public static UserId cache_tId;
    public static VideoBase cache_tVideo;
    public static ImageBase cache_tImage;
    public static ArrayList<Long> cache_vTeamId;
    public static LocationInf cache_tLocation;
}
