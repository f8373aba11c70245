/*
 * Pairs a user id with a team id as a JCE struct. writeTo emits tId under tag 0 when it is not
 * null and always emits lTeamId under tag 1. readFrom reads both tags back as optional.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuitTeamReq extends JceStruct implements Cloneable {

    public UserId tId = null;
    public long lTeamId = 0L;

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.tId) {
            os.write(tId, 0);
        }

        // A long has no null state, so tag 1 is written even for the default 0L.
        os.write(lTeamId, 1);

    }

    @Override
    public void readFrom(JceInputStream is) {

        if (null == cache_tId) {
            cache_tId = new UserId();
        }
        // cache_tId is a static UserId template that all QuitTeamReq instances share; it is
        // created on the first decode and handed to is.read for tag 0.
        tId = (UserId)is.read(cache_tId, 0, false);

        lTeamId = (long)is.read(lTeamId, 1, false);


    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(lTeamId, "lTeamId");

    }



    public QuitTeamReq() {}
    public QuitTeamReq(UserId tId, long lTeamId) {
        this.tId = tId;
        this.lTeamId = lTeamId;

    }



    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;

    }

    public String className() {
        return "MK.QuitTeamReq";
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.QuitTeamReq";
    }




    /**
     * Two requests are equal only when they are of the exact same class and both tId and lTeamId
     * match by JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QuitTeamReq r = (QuitTeamReq) o;
        return (JceUtil.equals(tId, r.tId)) && (JceUtil.equals(lTeamId, r.lTeamId));
    }


    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId),
                JceUtil.hashCode(lTeamId)
        });
    }

    public static UserId cache_tId;
}
