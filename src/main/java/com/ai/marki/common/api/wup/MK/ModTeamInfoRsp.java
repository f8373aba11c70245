/*
 * Wraps one message string as a JCE struct at tag 0, with equals, hashCode and display using only
 * that field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamInfoRsp extends JceStruct implements Cloneable {
	public String sMsg = "";

	public ModTeamInfoRsp() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(sMsg, "sMsg");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (null != obj && getClass() == obj.getClass()) {
				ModTeamInfoRsp other = (ModTeamInfoRsp)obj;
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

	public Object clone() {
		Object obj = null;
		try {
			// super.clone supplies the copy. A CloneNotSupportedException is swallowed, which
			// leaves the result null.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return obj;
	}

	public String className() {
		return "MK.ModTeamInfoRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.ModTeamInfoRsp";
	}

	/**
	 * Accepts null. writeTo then skips the field, so tag 0 is missing from the output.
	 */
	public ModTeamInfoRsp(String sMsg) {
		this.sMsg = sMsg;
	}

	/**
	 * Reads tag 0 as optional, because the required flag passed is false.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		sMsg = jceInputStream.readString(0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != sMsg) {
			jceOutputStream.write(sMsg, 0);
		}

	}
}
