/*
 * Carries a UserId, a team id, a list of Long user ids, an int operation code and a nested
 * ModTeamUserInfo, serialized under JCE tags 0 to 4. There are three static templates, one per
 * struct or list field. Each is built on the first readFrom call and shared by all instances
 * afterwards. writeTo skips the three object fields when they are null and always writes the long
 * and the int.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ModTeamMemberReq extends JceStruct implements Cloneable {
	public static UserId cache_tId;
	public UserId tId = null;
	public long lTeamId = 0L;
	public ArrayList<Long> vUids = null;
	public int iOp = 0;
	/**
	 * Static list template for tag 2, filled with one Long element the first time readFrom runs.
	 */
	public static ArrayList<Long> cache_vUids;
	public static ModTeamUserInfo cache_tUserInfo;
	public ModTeamUserInfo tUserInfo = null;

	public ModTeamMemberReq() {
	}

	public void display(StringBuilder builder, int i) {
		JceDisplayer jceDisplayer = new JceDisplayer(builder, i);
		jceDisplayer.display(tId, "tId");
		jceDisplayer.display(lTeamId, "lTeamId");
		jceDisplayer.display(vUids, "vUids");
		jceDisplayer.display(iOp, "iOp");
		jceDisplayer.display(tUserInfo, "tUserInfo");
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (null != obj && getClass() == obj.getClass()) {
				ModTeamMemberReq other = (ModTeamMemberReq)obj;
				return JceUtil.equals(tId, other.tId) && JceUtil.equals(lTeamId, other.lTeamId) && JceUtil.equals(vUids, other.vUids) && JceUtil.equals(iOp, other.iOp) && JceUtil.equals(tUserInfo, other.tUserInfo);
			} else {
				return false;
			}
		}
	}

	public int hashCode() {
		int hashes[] = new int[5];
		hashes[0] = JceUtil.hashCode(tId);
		hashes[1] = JceUtil.hashCode(lTeamId);
		hashes[2] = JceUtil.hashCode(vUids);
		hashes[3] = JceUtil.hashCode(iOp);
		hashes[4] = JceUtil.hashCode(tUserInfo);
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
		return "MK.ModTeamMemberReq";
	}

	public String fullClassName() {
		return "com.ai.marki.common.api.wup.MK.ModTeamMemberReq";
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up in this request and
	 * in its hash.
	 */
	public ModTeamMemberReq(UserId tId, long lTeamId, ArrayList<Long> vUids, int iOp, ModTeamUserInfo tUserInfo) {
		this.tId = tId;
		this.lTeamId = lTeamId;
		this.vUids = vUids;
		this.iOp = iOp;
		this.tUserInfo = tUserInfo;
	}

	public void readFrom(JceInputStream jceInputStream) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		tId = (UserId)jceInputStream.read(cache_tId, 0, false);
		lTeamId = jceInputStream.read(lTeamId, 1, false);
		if (null == cache_vUids) {
			cache_vUids = new ArrayList<>();
			// The single element 0L gives the template a sample of the element type, Long, for the
			// list read at tag 2.
			Long zero = Long.valueOf(0L);
			cache_vUids.add(zero);
		}
		// Raw cast of the read result back to ArrayList. The element type is not checked at
		// runtime.
		vUids = (ArrayList)jceInputStream.read(cache_vUids, 2, false);
		iOp = jceInputStream.read(iOp, 3, false);
		// Same lazy setup as cache_tId, here for the nested struct at tag 4.
		if (null == cache_tUserInfo) {
			cache_tUserInfo = new ModTeamUserInfo();
		}
		tUserInfo = (ModTeamUserInfo)jceInputStream.read(cache_tUserInfo, 4, false);
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != tId) {
			jceOutputStream.write(tId, 0);
		}

		jceOutputStream.write(lTeamId, 1);
		if (null != vUids) {
			jceOutputStream.write(vUids, 2);
		}

		jceOutputStream.write(iOp, 3);
		if (null != tUserInfo) {
			jceOutputStream.write(tUserInfo, 4);
		}

	}
}
