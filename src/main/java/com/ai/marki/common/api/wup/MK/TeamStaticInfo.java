/*
 * Holds five int counters and moves them to and from JCE binary form, one per tag from 0 to 4 in
 * field order. With no reference fields, there are no prototype caches or null checks. Every
 * counter is always written, and readFrom reads each one back into the field at the same position.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TeamStaticInfo extends JceStruct implements Cloneable {

    public int iTakenUserNum;
    public int iTakenPhotoNum;
    public int iMemberNum;
    public int iNotTakenUserNum;
    public int iUpdateTime;

    /**
     * All five counters start at 0. A fresh object also keeps 0 for any tag the stream leaves out.
     */
    public TeamStaticInfo() {
        this.iTakenUserNum = 0;
        this.iTakenPhotoNum = 0;
        this.iMemberNum = 0;
        this.iNotTakenUserNum = 0;
        this.iUpdateTime = 0;
    }

    /**
     * The zero assignments are overwritten at once, so the object ends up holding exactly the five
     * arguments.
     */
    public TeamStaticInfo(final int iTakenUserNum, final int iTakenPhotoNum, final int iMemberNum, final int iNotTakenUserNum, final int iUpdateTime) {
        this.iTakenUserNum = 0;
        this.iTakenPhotoNum = 0;
        this.iMemberNum = 0;
        this.iNotTakenUserNum = 0;
        this.iUpdateTime = 0;
        this.iTakenUserNum = iTakenUserNum;
        this.iTakenPhotoNum = iTakenPhotoNum;
        this.iMemberNum = iMemberNum;
        this.iNotTakenUserNum = iNotTakenUserNum;
        this.iUpdateTime = iUpdateTime;
    }

    public void display(final StringBuilder sb, final int n) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.iTakenUserNum, "iTakenUserNum");
        jceDisplayer.display(this.iTakenPhotoNum, "iTakenPhotoNum");
        jceDisplayer.display(this.iMemberNum, "iMemberNum");
        jceDisplayer.display(this.iNotTakenUserNum, "iNotTakenUserNum");
        jceDisplayer.display(this.iUpdateTime, "iUpdateTime");
    }

    /**
     * Compares all five counters. Because getClass is used, a subclass instance never equals a
     * TeamStaticInfo.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final TeamStaticInfo teamStaticInfo = (TeamStaticInfo) o;
        return JceUtil.equals(this.iTakenUserNum, teamStaticInfo.iTakenUserNum) && JceUtil.equals(this.iTakenPhotoNum, teamStaticInfo.iTakenPhotoNum) && JceUtil.equals(this.iMemberNum, teamStaticInfo.iMemberNum) && JceUtil.equals(this.iNotTakenUserNum, teamStaticInfo.iNotTakenUserNum) && JceUtil.equals(this.iUpdateTime, teamStaticInfo.iUpdateTime);
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iTakenUserNum), JceUtil.hashCode(this.iTakenPhotoNum), JceUtil.hashCode(this.iMemberNum), JceUtil.hashCode(this.iNotTakenUserNum), JceUtil.hashCode(this.iUpdateTime)});
    }

    public void readFrom(final JceInputStream jceInputStream) {
        // Each read uses the field's current value as its fallback. For example, suppose an object
        // holds 1, 2, 3, 4, 6 and reads a stream that has only tag 0 with 5 and tag 2 with 9. The
        // result is 5, 2, 9, 4, 6.
        this.iTakenUserNum = jceInputStream.read(this.iTakenUserNum, 0, false);
        this.iTakenPhotoNum = jceInputStream.read(this.iTakenPhotoNum, 1, false);
        this.iMemberNum = jceInputStream.read(this.iMemberNum, 2, false);
        this.iNotTakenUserNum = jceInputStream.read(this.iNotTakenUserNum, 3, false);
        this.iUpdateTime = jceInputStream.read(this.iUpdateTime, 4, false);
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        // There is no zero test here, so every counter is emitted even when it is 0.
        jceOutputStream.write(this.iTakenUserNum, 0);
        jceOutputStream.write(this.iTakenPhotoNum, 1);
        jceOutputStream.write(this.iMemberNum, 2);
        jceOutputStream.write(this.iNotTakenUserNum, 3);
        jceOutputStream.write(this.iUpdateTime, 4);
    }

    public String className() {
        return "MK.TeamStaticInfo";
    }

    @Override
    public Object clone() {
        // A shallow copy makes the clone fully independent, since every field is a primitive int.
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return clone;
    }

    public String fullClassName() {
        return "com.ai.marki.common.api.wup.MK.TeamStaticInfo";
    }
}
