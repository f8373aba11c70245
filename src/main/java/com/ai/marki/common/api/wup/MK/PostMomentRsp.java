/*
 * Wraps one message string as a JCE struct: writeTo puts sMsg under tag 0 unless it is null,
 * readFrom reads tag 0 back as optional, and display, equals and hashCode all work on that one
 * field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostMomentRsp extends JceStruct implements Cloneable {

    /**
     * Starts as "", so a default response still writes tag 0; only an explicit null omits it.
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


    public PostMomentRsp() {
    }

    public PostMomentRsp(String sMsg) {
        this.sMsg = sMsg;

    }


    /**
     * Returns the result of super.clone(), or null if that call throws CloneNotSupportedException,
     * which is swallowed here.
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
        return "MK.PostMomentRsp";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.PostMomentRsp";
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        PostMomentRsp r = (PostMomentRsp) o;
        return (JceUtil.equals(sMsg, r.sMsg));
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMsg)
        });
    }

}
