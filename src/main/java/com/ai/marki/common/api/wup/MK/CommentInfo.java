/*
 * Holds one comment: ids for the comment, its group and its author, the text, a post time, the
 * author's nickname and avatar URL, the ids of the user and comment it replies to, and a state
 * value. Each field has a fixed JCE tag from 0 to 9 in declaration order. readFrom, writeTo,
 * equals, hashCode and display all walk the fields in that same order. No nested structs are
 * involved, so no static templates are kept.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 评论信息
 **/
public class CommentInfo extends JceStruct implements Cloneable  {

    /**
     * Every numeric field starts at 0 and every string starts empty, so a fresh comment writes all
     * ten tags, including zero reply ids.
     */
    public CommentInfo() {
        lComId = 0L;
        lGroupId = 0L;
        lUid = 0L;
        sContent = "";
        iPostTime = 0;
        sNickName = "";
        sAvatarURL = "";
        lReplyToUid = 0L;
        lReplyToComId = 0L;
        iState = 0;
    }

    public String className() {
        return "MK.CommentInfo";
    }

    public void display(StringBuilder _os, int _level) {
        StringBuilder sbTmp = _os;
        JceDisplayer _ds = new JceDisplayer(sbTmp, _level);
        _ds.display(this.lComId, "lComId");
        _ds.display(this.lGroupId, "lGroupId");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sContent, "sContent");
        _ds.display(this.iPostTime, "iPostTime");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.sAvatarURL, "sAvatarURL");
        _ds.display(this.lReplyToUid, "lReplyToUid");
        _ds.display(this.lReplyToComId, "lReplyToComId");
        _ds.display(this.iState, "iState");
    }

    public boolean equals(Object _o) {
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        CommentInfo commentinfo = (CommentInfo) _o;
        // Comparison stops at the first differing field, checking the ids first and iState last.
        return (JceUtil.equals(this.lComId, commentinfo.lComId)) && (JceUtil.equals(this.lGroupId, commentinfo.lGroupId)) && (JceUtil.equals(this.lUid, commentinfo.lUid)) && (JceUtil.equals(this.sContent, commentinfo.sContent)) && (JceUtil.equals(this.iPostTime, commentinfo.iPostTime)) && (JceUtil.equals(this.sNickName, commentinfo.sNickName)) && (JceUtil.equals(this.sAvatarURL, commentinfo.sAvatarURL)) && (JceUtil.equals(this.lReplyToUid, commentinfo.lReplyToUid)) && (JceUtil.equals(this.lReplyToComId, commentinfo.lReplyToComId)) && (JceUtil.equals(this.iState, commentinfo.iState));
    }

    public int hashCode() {
        // Ten per-field hashes are combined by Arrays.hashCode, so the order of the array matters
        // and must follow the field list that equals uses.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lComId), JceUtil.hashCode(this.lGroupId), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sContent), JceUtil.hashCode(this.iPostTime), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarURL), JceUtil.hashCode(this.lReplyToUid), JceUtil.hashCode(this.lReplyToComId), JceUtil.hashCode(this.iState)});
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) { }

        return o;
    }

    public String fullClassName() {
          return "com.ai.marki.common.api.wup.MK.CommentInfo";
    }

    /**
     * The constructor stores strings as given. A null string passed here is later skipped by
     * writeTo.
     */
    public CommentInfo(long lComId, long lGroupId, long lUid, String sContent, int iPostTime, String sNickName, String sAvatarURL, long lReplyToUid, long lReplyToComId, int iState) {
        this.lComId = lComId;
        this.lGroupId = lGroupId;
        this.lUid = lUid;
        this.sContent = sContent;
        this.iPostTime = iPostTime;
        this.sNickName = sNickName;
        this.sAvatarURL = sAvatarURL;
        this.lReplyToUid = lReplyToUid;
        this.lReplyToComId = lReplyToComId;
        this.iState = iState;
    }

    /**
     * Fields are read in tag order and none are required. For a missing numeric tag the field
     * keeps its current value, so reading into a reused object can carry old numbers over.
     */
    public void readFrom(JceInputStream _is) {
        this.lComId = (long) _is.read(this.lComId, 0, false);
        this.lGroupId = (long) _is.read(this.lGroupId, 1, false);
        this.lUid = (long) _is.read(this.lUid, 2, false);
        this.sContent = _is.readString(3, false);
        this.iPostTime = (int) _is.read(this.iPostTime, 4, false);
        this.sNickName = _is.readString(5, false);
        this.sAvatarURL = _is.readString(6, false);
        this.lReplyToUid = (long) _is.read(this.lReplyToUid, 7, false);
        this.lReplyToComId = (long) _is.read(this.lReplyToComId, 8, false);
        this.iState = (int) _is.read(this.iState, 9, false);
    }

    /**
     * Only the three strings are guarded against null. The seven numeric fields are always
     * written, including zero values.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lComId, 0);
        _os.write(this.lGroupId, 1);
        _os.write(this.lUid, 2);
        if (null != this.sContent) {
        _os.write(this.sContent, 3);
        }
        _os.write(this.iPostTime, 4);
        if (null != this.sNickName) {
        _os.write(this.sNickName, 5);
        }
        if (null != this.sAvatarURL) {
        _os.write(this.sAvatarURL, 6);
        }
        _os.write(this.lReplyToUid, 7);
        _os.write(this.lReplyToComId, 8);
        _os.write(this.iState, 9);
    }

    public long lComId;
    public long lGroupId;
    public long lUid;
    public String sContent;
    public int iPostTime;
    public String sNickName;
    public String sAvatarURL;
    public long lReplyToUid;
    public long lReplyToComId;
    public int iState;

}
