/*
 * Carries a user id, a platform number, a device token and mobile info as one JCE message at tags
 * 0 to 3. writeTo and readFrom must use matching tags and types for each field, and equals,
 * hashCode and display all walk the same four fields in the same order.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 推送设备绑定请求
 */
public class PushBindReq extends JceStruct implements Cloneable
{
	/**
	 * Shared by all instances and created lazily in readFrom; it serves only as the type template
	 * for decoding tag 0.
	 */
	public static UserId cache_tId;
	//用户信息
	public UserId tId = null;

	//用户的设备类型
	public int iPlatform = 0;

	//用户的DeviceToken
	public String sDeviceToken = "";

	//绑定用户的设备Mobile信息
	public String sMobileInfo = "";

	public PushBindReq()
	{
	}

	public PushBindReq(UserId tId, int iPlatform, String sDeviceToken, String sMobileInfo)
	{
		this.tId = tId;
		this.iPlatform = iPlatform;
		this.sDeviceToken = sDeviceToken;
		this.sMobileInfo = sMobileInfo;
	}

	public String className()
	{
		return "ZCOMM.PushBindReq";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.PushBindReq";
	}

	public void writeTo(JceOutputStream os)
	{
		if(null != tId)
		{
			os.write(tId, 0);
		}
		// iPlatform has no null check and is always written, so a zero value still appears at tag
		// 1, unlike the reference fields.
		os.write(iPlatform, 1);
		if(null != sDeviceToken)
		{
			os.write(sDeviceToken, 2);
		}
		if(null != sMobileInfo)
		{
			os.write(sMobileInfo, 3);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.tId, "tId");
		_os.display(this.iPlatform, "iPlatform");
		_os.display(this.sDeviceToken, "sDeviceToken");
		_os.display(this.sMobileInfo, "sMobileInfo");
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (null == o || getClass() != o.getClass())
		{
			return false;
		}
		PushBindReq t = (PushBindReq) o;
		return (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.iPlatform, t.iPlatform) && JceUtil.equals(this.sDeviceToken, t.sDeviceToken) && JceUtil.equals(this.sMobileInfo, t.sMobileInfo));
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	
	@Override
	public int hashCode()
	{
		int[] _hashcode = new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(iPlatform), JceUtil.hashCode(sDeviceToken), JceUtil.hashCode(sMobileInfo)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		if (cache_tId == null)
		{
			cache_tId = new UserId();
		}
		tId = (UserId) is.read(cache_tId, 0, false);

		// Passing the current iPlatform gives the value kept when tag 1 is absent, since the read
		// is not required.
		iPlatform = is.read(iPlatform, 1, false);

		sDeviceToken = is.readString(2, false);

		sMobileInfo = is.readString(3, false);
	}

}
