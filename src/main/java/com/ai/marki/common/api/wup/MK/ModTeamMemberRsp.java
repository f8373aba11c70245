/*
 * Wraps one message string as a JCE struct under tag 0, and builds equality, hashing and display
 * on that field alone.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamMemberRsp extends JceStruct implements Cloneable {
	public String sMsg = "";

	public ModTeamMemberRsp() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(sMsg, "sMsg");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Because this compares getClass, a subclass instance is never equal to this one, even
			// with the same sMsg.
			if (null != obj && getClass() == obj.getClass()) {
				ModTeamMemberRsp other = (ModTeamMemberRsp)obj;
				return JceUtil.equals(sMsg, other.sMsg);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		int hashes[] = new int[1];
		hashes[0] = JceUtil.hashCode(sMsg);
		return Arrays.hashCode(hashes);
	}

	/**
	 * The copy comes from super.clone. If CloneNotSupportedException is thrown it is ignored and
	 * null is returned.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return obj;
	}

	public String className() {
		return "MK.ModTeamMemberRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.ModTeamMemberRsp";
	}

	public ModTeamMemberRsp(String sMsg) {
		this.sMsg = sMsg;
	}

	public void readFrom(JceInputStream jceInputStream) {
		sMsg = jceInputStream.readString(0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null sMsg is not written, so tag 0 is then absent from the stream.
		if (null != sMsg) {
			jceOutputStream.write(sMsg, 0);
		}

	}
}
