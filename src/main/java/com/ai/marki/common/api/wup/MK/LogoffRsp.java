/*
 * Wraps one message string as a JCE struct, read from and written to tag 0. equals, hashCode and
 * display are all built on that single field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LogoffRsp extends JceStruct implements Cloneable {
	public String sMsg = "";

	public LogoffRsp() {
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
				LogoffRsp other = (LogoffRsp)obj;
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
	 * The copy comes from super.clone. A CloneNotSupportedException is caught and ignored, and in
	 * that case null is returned.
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
		return "MK.LogoffRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.LogoffRsp";
	}

	public LogoffRsp(String sMsg) {
		this.sMsg = sMsg;
	}

	public void readFrom(JceInputStream jceInputStream) {
		// Reads tag 0 with the required flag set to false, so the message may be absent from the
		// incoming data.
		sMsg = jceInputStream.readString(0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != sMsg) {
			jceOutputStream.write(sMsg, 0);
		}

	}
}
