/*
 * Single-string response struct: sMsg is encoded under tag 0 when not null and read back as
 * optional, and display, equals and hashCode compare or print only that field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMomentV3Rsp extends JceStruct implements Cloneable {

    /**
     * Initialised to "", so only an explicit null drops tag 0 from the encoding.
     */
    public String sMsg = "";

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.sMsg) {
            os.write(sMsg, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream is) {

        sMsg = is.readString(0, false);


    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(sMsg, "sMsg");

    }


    public PostMomentV3Rsp() {
    }

    public PostMomentV3Rsp(String sMsg) {
        this.sMsg = sMsg;

    }


    /**
     * Returns the copy from super.clone(); if that throws CloneNotSupportedException, the empty
     * catch leaves the result null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    public String className() {
        return "MK.PostMomentV3Rsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentV3Rsp";
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentV3Rsp r = (PostMomentV3Rsp) o;
        return (JceUtil.equals(sMsg, r.sMsg));
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMsg)
        });
    }

}
