/*
 * Carries a UserId, a long team id, two int codes and two strings, and serializes them under JCE
 * tags 0 to 5 in declaration order. readFrom and writeTo must keep the same tag for each field, or
 * data written by one is misread by the other. equals, hashCode and display cover all six fields
 * in that same order.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModTeamInfoReq extends JceStruct implements Cloneable {
	/**
	 * Static UserId template for tag 0, built on the first readFrom call and shared by every
	 * instance after that.
	 */
	public static UserId cache_tId;
	public UserId tId = null;
	public long lTeamId = 0L;
	public int iType = 0;
	public String sName = "";
	public int iPermission = 0;
	public String sSecoIndustryType = "";

	public ModTeamInfoReq() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(tId, "tId");
		jceDisplayer.display(lTeamId, "lTeamId");
		jceDisplayer.display(iType, "iType");
		jceDisplayer.display(sName, "sName");
		jceDisplayer.display(iPermission, "iPermission");
		jceDisplayer.display(sSecoIndustryType, "sSecoIndustryType");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (null != obj && getClass() == obj.getClass()) {
				ModTeamInfoReq other = (ModTeamInfoReq)obj;
				return JceUtil.equals(tId, other.tId) && JceUtil.equals(lTeamId, other.lTeamId) && JceUtil.equals(iType, other.iType) && JceUtil.equals(sName, other.sName) && JceUtil.equals(iPermission, other.iPermission) && JceUtil.equals(sSecoIndustryType, other.sSecoIndustryType);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		// Six slots, one per field in declaration order. Reordering them would change every hash
		// value, though not equality.
		int hashes[] = new int[6];
		hashes[0] = JceUtil.hashCode(tId);
		hashes[1] = JceUtil.hashCode(lTeamId);
		hashes[2] = JceUtil.hashCode(iType);
		hashes[3] = JceUtil.hashCode(sName);
		hashes[4] = JceUtil.hashCode(iPermission);
		hashes[5] = JceUtil.hashCode(sSecoIndustryType);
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
		return "MK.ModTeamInfoReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.ModTeamInfoReq";
	}

	/**
	 * Stores the arguments as given. A null tId or a null string is accepted here and is then left
	 * out by writeTo.
	 */
	public ModTeamInfoReq(UserId tId, long lTeamId, int iType, String sName, int iPermission, String sSecoIndustryType) {
		this.tId = tId;
		this.lTeamId = lTeamId;
		this.iType = iType;
		this.sName = sName;
		this.iPermission = iPermission;
		this.sSecoIndustryType = sSecoIndustryType;
	}

	public void readFrom(JceInputStream jceInputStream) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId)jceInputStream.read(cache_tId, 0, false);
		// Each read names its tag and passes false for required, so any of tags 1 to 5 may be
		// absent from the input.
		lTeamId = jceInputStream.read(lTeamId, 1, false);
		iType = jceInputStream.read(iType, 2, false);
		sName = jceInputStream.readString(3, false);
		iPermission = jceInputStream.read(iPermission, 4, false);
		sSecoIndustryType = jceInputStream.readString(5, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != tId) {
			jceOutputStream.write(tId, 0);
		}

		// The long and int fields are always written, zero included. tId and the two strings are
		// written only when they are not null.
		jceOutputStream.write(lTeamId, 1);
		jceOutputStream.write(iType, 2);
		if (null != sName) {
			jceOutputStream.write(sName, 3);
		}

		jceOutputStream.write(iPermission, 4);
		if (null != sSecoIndustryType) {
			jceOutputStream.write(sSecoIndustryType, 5);
		}

	}
}
