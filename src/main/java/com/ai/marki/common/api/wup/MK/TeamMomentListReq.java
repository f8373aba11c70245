/*
 * Carries the request fields tId, lNextId, iDay and lTeamId and serialises them under JCE tags 0
 * to 3. readFrom reads back the same tags that writeTo emits. The nested UserId is decoded through
 * a static prototype shared by every instance.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamMomentListReq extends JceStruct implements Cloneable {

    /**
     * Prototype passed to the input stream for tag 0. It is created on the first readFrom and then
     * reused by every later call on any instance.
     */
    public static UserId cache_tId;
    public UserId tId;
    public long lNextId;
    public int iDay;
    public long lTeamId;

    public TeamMomentListReq() {
        this.tId = null;
        this.lNextId = 0L;
        this.iDay = 0;
        this.lTeamId = 0L;
    }

    /**
     * The arguments replace the defaults set just above, and tId is kept by reference.
     */
    public TeamMomentListReq(final UserId tId, final long lNextId, final int iDay, final long lTeamId) {
        this.tId = null;
        this.lNextId = 0L;
        this.iDay = 0;
        this.lTeamId = 0L;
        this.tId = tId;
        this.lNextId = lNextId;
        this.iDay = iDay;
        this.lTeamId = lTeamId;
    }

    public void display(final StringBuilder sb, final int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.lNextId, "lNextId");
        jceDisplayer.display(this.iDay, "iDay");
        jceDisplayer.display(this.lTeamId, "lTeamId");
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TeamMomentListReq teamMomentListReq = (TeamMomentListReq) o;
        return JceUtil.equals(this.tId, teamMomentListReq.tId) && JceUtil.equals(this.lNextId, teamMomentListReq.lNextId) && JceUtil.equals(this.iDay, teamMomentListReq.iDay) && JceUtil.equals(this.lTeamId, teamMomentListReq.lTeamId);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lNextId), JceUtil.hashCode(this.iDay), JceUtil.hashCode(this.lTeamId)});
    }

    public void readFrom(final JceInputStream jceInputStream) {
        if (TeamMomentListReq.cache_tId == null) {
            TeamMomentListReq.cache_tId = new UserId();
        }
        this.tId = (UserId) jceInputStream.read(TeamMomentListReq.cache_tId, 0, false);
        // These reads pass the current field values as fallbacks. A request object reused for a
        // second readFrom keeps its earlier numbers for any tag the new stream lacks.
        this.lNextId = jceInputStream.read(this.lNextId, 1, false);
        this.iDay = jceInputStream.read(this.iDay, 2, false);
        this.lTeamId = jceInputStream.read(this.lTeamId, 3, false);
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // tId is the only field that can be left out of the output: it is skipped when null, while
        // the three numbers are always written, even when zero.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.lNextId, 1);
        jceOutputStream.write(this.iDay, 2);
        jceOutputStream.write(this.lTeamId, 3);
    }

    public String className() {
        return "MK.TeamMomentListReq";
    }

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {}
        return clone;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamMomentListReq";
    }
}
