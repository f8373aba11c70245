/*
 * Same single-field layout as PostMomentRsp: sMsg travels under tag 0, is written only when not
 * null, is read back as optional, and is the only field that display, equals and hashCode use.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMomentV2Rsp extends JceStruct implements Cloneable {

    /**
     * Defaults to "", so tag 0 is written unless sMsg has been set to null explicitly.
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


    public PostMomentV2Rsp() {
    }

    public PostMomentV2Rsp(String sMsg) {
        this.sMsg = sMsg;

    }


    /**
     * Gives back the super.clone() result; a CloneNotSupportedException is caught and ignored, so
     * the method then returns null.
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
        return "MK.PostMomentV2Rsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentV2Rsp";
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentV2Rsp r = (PostMomentV2Rsp) o;
        return (JceUtil.equals(sMsg, r.sMsg));
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMsg)
        });
    }

}
