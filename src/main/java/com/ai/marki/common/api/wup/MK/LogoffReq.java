/*
 * Holds a request made of a UserId and an SMS code string, and converts it to and from the JCE
 * tagged binary format. readFrom and writeTo use the same tag numbers, 0 for tId and 1 for
 * sSMSCode, so what one writes the other reads back. equals, hashCode and display all cover those
 * same two fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LogoffReq extends JceStruct implements Cloneable {
	/**
	 * Shared by all instances. It is created on the first readFrom call and is then passed to read
	 * as the UserId template for tag 0.
	 */
	public static UserId cache_tId;
	public UserId tId = null;
	public String sSMSCode = "";

	public LogoffReq() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(tId, "tId");
		jceDisplayer.display(sSMSCode, "sSMSCode");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (null != obj && getClass() == obj.getClass()) {
				LogoffReq other = (LogoffReq)obj;
				return JceUtil.equals(tId, other.tId) && JceUtil.equals(sSMSCode, other.sSMSCode);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		int hashes[] = new int[2];
		hashes[0] = JceUtil.hashCode(tId);
		hashes[1] = JceUtil.hashCode(sSMSCode);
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
		return "MK.LogoffReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.LogoffReq";
	}

	public LogoffReq(UserId tId, String sSMSCode) {
		this.tId = tId;
		this.sSMSCode = sSMSCode;
	}

	public void readFrom(JceInputStream jceInputStream) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId)jceInputStream.read(cache_tId, 0, false);
		sSMSCode = jceInputStream.readString(1, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null field is left out of the stream rather than written, so a reader finds that tag
		// absent.
		if (null != tId) {
			jceOutputStream.write(tId, 0);
		}

		if (null != sSMSCode) {
			jceOutputStream.write(sSMSCode, 1);
		}

	}
}
