/*
 * Groups a day's photos: an int timestamp, an int photo count and a list of Moment entries, stored
 * under JCE tags 0, 1 and 2. The count is stored as its own field, and nothing in this class
 * computes it from vMoment. readFrom uses a static one-element list as the element-type template
 * for tag 2.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 日相册
 **/
public class DayPhoto extends JceStruct implements Cloneable  {

    public DayPhoto() {
        iTimeStamp = 0;
        iPhotoNum = 0;
        vMoment = null;
    }

    public String className() {
        return "MK.DayPhoto";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.iTimeStamp, "iTimeStamp");
        _ds.display(this.iPhotoNum, "iPhotoNum");
        _ds.display(this.vMoment, "vMoment");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        DayPhoto dayphoto = (DayPhoto) _o;
        return (JceUtil.equals(this.iTimeStamp, dayphoto.iTimeStamp)) && (JceUtil.equals(this.iPhotoNum, dayphoto.iPhotoNum)) && (JceUtil.equals(this.vMoment, dayphoto.vMoment));
    }

    public int hashCode() {
        // iTimeStamp, iPhotoNum and vMoment feed the hash in that order, matching the fields that
        // equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iTimeStamp), JceUtil.hashCode(this.iPhotoNum), JceUtil.hashCode(this.vMoment)});
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) { }

        return o;
    }

    public String fullClassName() {
          return "com.ai.marki.common.api.wup.MK.DayPhoto";
    }

    public DayPhoto(int iTimeStamp, int iPhotoNum, ArrayList<Moment> vMoment) {
        this.iTimeStamp = iTimeStamp;
        this.iPhotoNum = iPhotoNum;
        this.vMoment = vMoment;
    }

    public void readFrom(JceInputStream _is) {
        this.iTimeStamp = (int) _is.read(this.iTimeStamp, 0, false);
        this.iPhotoNum = (int) _is.read(this.iPhotoNum, 1, false);
         // A single default Moment in the cached list tells the stream what to build for each
         // element. The list is created once and shared by all instances.
         if(null == cache_vMoment) {
             cache_vMoment = new ArrayList<Moment>();
             Moment var_vMoment = new Moment();
             cache_vMoment.add(var_vMoment);
         }
         this.vMoment = (ArrayList < Moment >) _is.read(cache_vMoment, 2, false);
    }

    /**
     * Both ints are always written, while a null vMoment is omitted, so a reader treats tag 2 as
     * missing.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iTimeStamp, 0);
        _os.write(this.iPhotoNum, 1);
        if (null != this.vMoment) {
        _os.write(this.vMoment, 2);
        }
    }

    public int iTimeStamp;
    public int iPhotoNum;
    public ArrayList<Moment> vMoment;
    public static ArrayList<Moment> cache_vMoment;

}
