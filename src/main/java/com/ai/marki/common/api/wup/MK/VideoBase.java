/*
 * Defines a serializable video description with cover, original-picture and video URLs, duration,
 * width, height, an MD5 string and a file size. writeTo and readFrom encode and decode the eight
 * fields under tags 0 to 7, and the two must keep the same tag-to-field mapping for data to
 * round-trip. equals and hashCode compare the same eight fields, display prints them in tag order,
 * and clone gives a shallow field copy.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 视频详情基类
 */
public class VideoBase extends JceStruct implements Cloneable {
    /**
     * 封面URL
     */
    public String sCoverUrl;
    /**
     * 原图URL
     */
    public String sOrigPicUrl;
    /**
     * 视频URL
     */
    public String sVideoUrl;
    /**
     * 视频时长
     */
    public int iDuration;
    /**
     * 视频宽度
     */
    public int iWidth;
    /**
     * 视频高度
     */
    public int iHeight;
    /**
     * 视频md5值
     */
    public String sMD5;
    /**
     * 视频文件大小
     */
    public long lSize;

    /**
     * Strings start as "" rather than null, so a freshly built instance writes all eight tags.
     */
    public VideoBase() {
        this.sCoverUrl = "";
        this.sOrigPicUrl = "";
        this.sVideoUrl = "";
        this.iDuration = 0;
        this.iWidth = 0;
        this.iHeight = 0;
        this.sMD5 = "";
        this.lSize = 0;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.sCoverUrl != null) {
            _os.write(this.sCoverUrl, 0);
        }

        if (this.sOrigPicUrl != null) {
            _os.write(this.sOrigPicUrl, 1);
        }

        if (this.sVideoUrl != null) {
            _os.write(this.sVideoUrl, 2);
        }

        // Primitive fields are always written, so a zero duration, width, height or size still
        // appears under its tag.
        _os.write(this.iDuration, 3);

        _os.write(this.iWidth, 4);

        _os.write(this.iHeight, 5);

        if (this.sMD5 != null) {
            _os.write(this.sMD5, 6);
        }

        _os.write(this.lSize, 7);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sCoverUrl, "sCoverUrl");
        _ds.display(this.sOrigPicUrl, "sOrigPicUrl");
        _ds.display(this.sVideoUrl, "sVideoUrl");
        _ds.display(this.iDuration, "iDuration");
        _ds.display(this.iWidth, "iWidth");
        _ds.display(this.iHeight, "iHeight");
        _ds.display(this.sMD5, "sMD5");
        _ds.display(this.lSize, "lSize");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoBase other = (VideoBase) o;

        return (JceUtil.equals(this.sCoverUrl, other.sCoverUrl))
                && (JceUtil.equals(this.sOrigPicUrl, other.sOrigPicUrl))
                && (JceUtil.equals(this.sVideoUrl, other.sVideoUrl))
                && (JceUtil.equals(this.iDuration, other.iDuration))
                && (JceUtil.equals(this.iWidth, other.iWidth))
                && (JceUtil.equals(this.iHeight, other.iHeight))
                && (JceUtil.equals(this.sMD5, other.sMD5))
                && (JceUtil.equals(this.lSize, other.lSize));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.sCoverUrl), JceUtil.hashCode(this.sOrigPicUrl), JceUtil.hashCode(this.sVideoUrl), JceUtil.hashCode(this.iDuration), JceUtil.hashCode(this.iWidth), JceUtil.hashCode(this.iHeight), JceUtil.hashCode(this.sMD5), JceUtil.hashCode(this.lSize)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.sCoverUrl = _is.readString(0, false);
        this.sOrigPicUrl = _is.readString(1, false);
        this.sVideoUrl = _is.readString(2, false);
        this.iDuration = _is.read(this.iDuration, 3, false);
        this.iWidth = _is.read(this.iWidth, 4, false);
        this.iHeight = _is.read(this.iHeight, 5, false);
        this.sMD5 = _is.readString(6, false);
        this.lSize = _is.read(this.lSize, 7, false);
    }

    /**
     * Stores arguments as given; null strings are accepted, and writeTo then leaves their tags
     * out.
     */
    public VideoBase(String sCoverUrl, String sOrigPicUrl, String sVideoUrl, int iDuration, int iWidth, int iHeight, String sMD5, long lSize) {
        this.sCoverUrl = sCoverUrl;
        this.sOrigPicUrl = sOrigPicUrl;
        this.sVideoUrl = sVideoUrl;
        this.iDuration = iDuration;
        this.iWidth = iWidth;
        this.iHeight = iHeight;
        this.sMD5 = sMD5;
        this.lSize = lSize;
    }

    /**
     * Short type name, without the Java package, unlike fullClassName.
     */
    public String className() {
        return "MK.VideoBase";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    /**
     * Package-qualified name of this class.
     */
    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.VideoBase";
    }

}
