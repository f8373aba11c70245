/*
 * Wraps one message string as a JCE struct under tag 0, with equality, hashing and display built
 * on that field alone.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSRsp extends JceStruct implements Cloneable {
	public String sMsg = "";

	public MobileSMSRsp() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(sMsg, "sMsg");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Because this compares getClass, subclass instances are never equal to this type,
			// even when sMsg matches.
			if (null != obj && getClass() == obj.getClass()) {
				MobileSMSRsp other = (MobileSMSRsp)obj;
				return JceUtil.equals(sMsg, other.sMsg);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		// The one field's JceUtil hash goes into an array, so Arrays.hashCode returns 31 plus that
		// hash. This follows the same scheme as the multi-field structs.
		int hashes[] = new int[1];
		hashes[0] = JceUtil.hashCode(sMsg);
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
		return "MK.MobileSMSRsp";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.MobileSMSRsp";
	}

	public MobileSMSRsp(String sMsg) {
		this.sMsg = sMsg;
	}

	public void readFrom(JceInputStream jceInputStream) {
		sMsg = jceInputStream.readString(0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != sMsg) {
			jceOutputStream.write(sMsg, 0);
		}

	}
}
