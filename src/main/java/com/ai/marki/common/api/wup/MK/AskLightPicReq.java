/*
 * Pairs a UserId struct on tag 0 with a string on tag 1 for JCE encoding. writeTo omits either tag
 * when its field is null, and readFrom uses a shared static template to decode the struct. The
 * other methods compare, hash and print the two fields in tag order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AskLightPicReq extends JceStruct implements Cloneable {
    public UserId tId;
    public String sPicUrl;

    public AskLightPicReq() {
        this.tId = null;
        // tId starts null, so a default instance encodes only the string on tag 1.
        this.sPicUrl = "";
    }

    public AskLightPicReq(UserId tId, String sPicUrl) {
        this.tId = tId;
        this.sPicUrl = sPicUrl;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException gEx) {
        }
        return o;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.AskLightPicReq";
    }

    public String className() {
        return "MK.AskLightPicReq";
    }


    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.sPicUrl, "sPicUrl");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AskLightPicReq t = (AskLightPicReq) o;
        if (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.sPicUrl, t.sPicUrl)) {
            return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        // For field hashes a and b, Arrays.hashCode gives 961 + 31a + b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.sPicUrl)});
    }

    /**
     * Static template shared by all instances. It is created lazily on the first readFrom and used
     * only to give the stream the struct type for tag 0.
     */
    public static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        this.tId = (UserId) _is.read(cache_tId, 0, false);
        this.sPicUrl = _is.readString(1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        if (this.sPicUrl != null) {
            _os.write(this.sPicUrl, 1);
        }
    }
}
