/*
 * Struct of two doubles, a location name string and an int, encoded as JCE tags 0 to 3. writeTo
 * always writes the three primitives and writes the name only when it is non-null. Data written by
 * this code can therefore lack tag 2 but never the other tags. readFrom walks the tags in the same
 * order as writeTo.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class LocationInf extends JceStruct implements Cloneable {
    // Both coordinates default to 0.0, so an unset instance encodes the point 0.0, 0.0 instead of
    // leaving those tags out.
    public double dLng = 0.0D;
    public double dLat = 0.0D;
    public String sLocationName = "";
    public int iState = 0;

    public LocationInf() {
    }

    public LocationInf(double dLng, double dLat, String sLocationName, int iState) {
        this.dLng = dLng;
        this.dLat = dLat;
        this.sLocationName = sLocationName;
        this.iState = iState;
    }

    public String className() {
        return "MK.LocationInf";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.LocationInf";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.dLng, "dLng");
        _ds.display(this.dLat, "dLat");
        _ds.display(this.sLocationName, "sLocationName");
        _ds.display(this.iState, "iState");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        LocationInf t = (LocationInf) o;
        return (JceUtil.equals(dLng, t.dLng)) &&
                (JceUtil.equals(dLat, t.dLat)) &&
                (JceUtil.equals(sLocationName, t.sLocationName)) &&
                (JceUtil.equals(iState, t.iState));
    }

    // Four field hashes fold as 923521 + 29791*h0 + 961*h1 + 31*h2 + h3.
    public int hashCode() {
        int[] valuesForHashCode = new int[4];

        valuesForHashCode[0] = JceUtil.hashCode(dLng);
        valuesForHashCode[1] = JceUtil.hashCode(dLat);
        valuesForHashCode[2] = JceUtil.hashCode(sLocationName);
        valuesForHashCode[3] = JceUtil.hashCode(iState);

        return Arrays.hashCode(valuesForHashCode);
    }

    // Tag 3 for iState is written even when the name is skipped, so the tag numbers stay fixed
    // whether or not tag 2 is present.
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dLng, 0);
        _os.write(this.dLat, 1);
        if (null != this.sLocationName) {
            _os.write(this.sLocationName, 2);
        }
        _os.write(this.iState, 3);
    }

    // The primitive reads take the current value as the fallback for an absent tag, while
    // sLocationName is replaced by whatever readString returns for tag 2.
    public void readFrom(JceInputStream _is) {
        this.dLng = _is.read(this.dLng, 0, false);
        this.dLat = _is.read(this.dLat, 1, false);
        this.sLocationName = _is.readString(2, false);
        this.iState = _is.read(this.iState, 3, false);
    }
}
