/*
 * Holds a nickname, an icon string and a long uid, serialized under JCE tags 0, 1 and 2. equals,
 * hashCode and display use the three fields in that same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MomUserInfo extends JceStruct implements Cloneable {
	public String sNickname = "";
	public String sIcon = "";
	public long lUid = 0L;

	public MomUserInfo() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(sNickname, "sNickname");
		jceDisplayer.display(sIcon, "sIcon");
		jceDisplayer.display(lUid, "lUid");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (null != obj && getClass() == obj.getClass()) {
				MomUserInfo other = (MomUserInfo)obj;
				return JceUtil.equals(sNickname, other.sNickname) && JceUtil.equals(sIcon, other.sIcon) && JceUtil.equals(lUid, other.lUid);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		// The three hashes, in tag order, feed Arrays.hashCode. It computes ((31 + h0) * 31 + h1)
		// * 31 + h2, with int overflow wrapping around.
		int hashes[] = new int[3];
		hashes[0] = JceUtil.hashCode(sNickname);
		hashes[1] = JceUtil.hashCode(sIcon);
		hashes[2] = JceUtil.hashCode(lUid);
		return Arrays.hashCode(hashes);
	}

	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return obj;
	}

	public String className() {
		return "MK.MomUserInfo";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.MomUserInfo";
	}

	public MomUserInfo(String sNickname, String sIcon, long lUid) {
		this.sNickname = sNickname;
		this.sIcon = sIcon;
		this.lUid = lUid;
	}

	public void readFrom(JceInputStream jceInputStream) {
		sNickname = jceInputStream.readString(0, false);
		sIcon = jceInputStream.readString(1, false);
		// The uid is read at tag 2 with the required flag set to false, like the two strings
		// before it.
		lUid = jceInputStream.read(lUid, 2, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != sNickname) {
			jceOutputStream.write(sNickname, 0);
		}

		if (null != sIcon) {
			jceOutputStream.write(sIcon, 1);
		}

		// lUid is a primitive and has no null check, so tag 2 is always present in the output,
		// even when it is zero.
		jceOutputStream.write(lUid, 2);
	}
}
