/*
 * Holds one industry entry made of an icon string, a name and a list of secondary strings, and
 * serializes it as a JCE struct with tags 0, 1 and 2 in that order. IndustryListRsp holds a list
 * of these as its tag 0 field. writeTo and readFrom must use the same tag for each field. equals,
 * hashCode and display all walk the same three fields, so adding a field means touching each of
 * them.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "unused"})
public class IndustryType extends JceStruct implements Cloneable {
    public String sIcon = "";
    public String sName = "";
    public ArrayList<String> vSecoIndustryType = null;

    public static ArrayList<String> cache_vSecoIndustryType;

    public IndustryType() {
    }

    public IndustryType(String sIcon, String sName, ArrayList<String> vSecoIndustryType) {
        this.sIcon = sIcon;
        this.sName = sName;
        this.vSecoIndustryType = vSecoIndustryType;
    }

    public String className() {
        return "MK.IndustryType";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.IndustryType";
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
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sName, "sName");
        _ds.display(this.vSecoIndustryType, "vSecoIndustryType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        IndustryType t = (IndustryType) o;
        return (JceUtil.equals(sIcon, t.sIcon)) && (JceUtil.equals(sName, t.sName)) && (JceUtil.equals(vSecoIndustryType, t.vSecoIndustryType));
    }

    // Three field hashes fold as 29791 + 961*h0 + 31*h1 + h2; with hashes 1, 2 and 3 the result is
    // 30817.
    public int hashCode() {
        int[] valuesForHashCode = new int[3];

        valuesForHashCode[0] = JceUtil.hashCode(sIcon);
        valuesForHashCode[1] = JceUtil.hashCode(sName);
        valuesForHashCode[2] = JceUtil.hashCode(vSecoIndustryType);

        return Arrays.hashCode(valuesForHashCode);
    }

    // Strings and the list are written only when non-null; an empty string or an empty list is
    // still written under its tag.
    public void writeTo(JceOutputStream _os) {
        if (null != this.sIcon) {
            _os.write(this.sIcon, 0);
        }
        if (null != this.sName) {
            _os.write(this.sName, 1);
        }
        if (null != this.vSecoIndustryType) {
            _os.write(this.vSecoIndustryType, 2);
        }
    }

    // Tags are read in ascending order 0, 1, 2, matching writeTo; the false argument marks each
    // tag as not required.
    public void readFrom(JceInputStream _is) {
        this.sIcon = _is.readString(0, false);

        this.sName = _is.readString(1, false);

        // The template list gets a single empty-string element on first use so it acts as a
        // prototype of the element type; it is a static shared by every IndustryType read.
        if (cache_vSecoIndustryType == null) {
            cache_vSecoIndustryType = new ArrayList<String>();
            cache_vSecoIndustryType.add("");
        }
        this.vSecoIndustryType = (ArrayList<String>) _is.read(cache_vSecoIndustryType, 2, false);
    }
}
