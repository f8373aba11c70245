/*
 * Carries a list of IndustryType entries plus a message string and converts both to and from the
 * JCE tagged binary form. writeTo emits vIndustry under tag 0 and sMsg under tag 1, and readFrom
 * reads the same two tags back. Those tag numbers must stay in step with whatever peer encodes or
 * decodes this struct. equals and hashCode cover exactly these two fields.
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
public class IndustryListRsp extends JceStruct implements Cloneable {
    public ArrayList<IndustryType> vIndustry = null;
    public String sMsg = "";

    public static ArrayList<IndustryType> cache_vIndustry;

    public IndustryListRsp() {
    }

    public IndustryListRsp(ArrayList<IndustryType> vIndustry, String sMsg) {
        this.vIndustry = vIndustry;
        this.sMsg = sMsg;
    }

    public String className() {
        return "MK.IndustryListRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.IndustryListRsp";
    }

    // If super.clone throws CloneNotSupportedException, the catch block leaves o unset and null is
    // returned.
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
        _ds.display(this.vIndustry, "vIndustry");
        _ds.display(this.sMsg, "sMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        IndustryListRsp t = (IndustryListRsp) o;
        return (JceUtil.equals(vIndustry, t.vIndustry)) && (JceUtil.equals(sMsg, t.sMsg));
    }

    // Arrays.hashCode folds the two field hashes as 31*(31+h0)+h1, so field hashes 5 and 7 give
    // 31*36+7 = 1123.
    public int hashCode() {
        int[] valuesForHashCode = new int[2];

        valuesForHashCode[0] = JceUtil.hashCode(vIndustry);
        valuesForHashCode[1] = JceUtil.hashCode(sMsg);

        return Arrays.hashCode(valuesForHashCode);
    }

    // A null field is skipped entirely, so its tag is absent from the output instead of being
    // encoded empty.
    public void writeTo(JceOutputStream _os) {
        if (null != this.vIndustry) {
            _os.write(this.vIndustry, 0);
        }
        if (null != this.sMsg) {
            _os.write(this.sMsg, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The one-element list is built on the first readFrom and reused by every later read in
        // any instance; its blank IndustryType element serves as the reader's prototype for the
        // list's element type.
        if (cache_vIndustry == null) {
            cache_vIndustry = new ArrayList<IndustryType>();
            IndustryType temp = new IndustryType();
            cache_vIndustry.add(temp);
        }
        this.vIndustry = (ArrayList<IndustryType>) _is.read(cache_vIndustry, 0, false);

        this.sMsg = _is.readString(1, false);
    }
}
