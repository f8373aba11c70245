/*
 * Carries a single UserId as a JCE struct, read from and written to tag 0. Equality and hashing
 * depend only on that UserId.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSReq extends JceStruct implements Cloneable {
	/**
	 * Static template for decoding tag 0. It is created by the first readFrom call and reused by
	 * every later call across all instances.
	 */
	public static UserId cache_tId;
	public UserId tId = null;

	public MobileSMSReq() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(tId, "tId");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Because this compares getClass, a subclass instance never equals a MobileSMSReq,
			// even when it has the same tId.
			if (null != obj && getClass() == obj.getClass()) {
				MobileSMSReq other = (MobileSMSReq)obj;
				return JceUtil.equals(tId, other.tId);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		int hashes[] = new int[1];
		hashes[0] = JceUtil.hashCode(tId);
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
		return "MK.MobileSMSReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.MobileSMSReq";
	}

	public MobileSMSReq(UserId tId) {
		this.tId = tId;
	}

	public void readFrom(JceInputStream jceInputStream) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId)jceInputStream.read(cache_tId, 0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		// A null tId is skipped, so tag 0 is absent from the output.
		if (null != tId) {
			jceOutputStream.write(tId, 0);
		}

	}
}
