/*
 * Wraps a nickname string as a JCE struct that is written and read at tag 0. ModTeamMemberReq
 * nests it under its own tag 4.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamUserInfo extends JceStruct implements Cloneable {
	public String sNickName = "";

	public ModTeamUserInfo() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(sNickName, "sNickName");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Because this compares getClass, subclass instances never match, even with the same
			// nickname.
			if (null != obj && getClass() == obj.getClass()) {
				ModTeamUserInfo other = (ModTeamUserInfo)obj;
				return JceUtil.equals(sNickName, other.sNickName);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		int hashes[] = new int[1];
		hashes[0] = JceUtil.hashCode(sNickName);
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
		return "MK.ModTeamUserInfo";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.ModTeamUserInfo";
	}

	/**
	 * Accepts null, and writeTo then omits tag 0.
	 */
	public ModTeamUserInfo(String sNickName) {
		this.sNickName = sNickName;
	}

	/**
	 * Reads tag 0 with the required flag set to false, so the nickname may be missing from the
	 * input.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		sNickName = jceInputStream.readString(0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != sNickName) {
			jceOutputStream.write(sNickName, 0);
		}

	}
}
