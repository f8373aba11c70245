/*
 * Holds the reply to an STS request: a message string plus several access fields, a domain, file
 * name, endpoint, bucket name and two expiration values, one string and one int. writeTo emits
 * them at JCE tags 0 to 9 in declaration order and readFrom reads the same tags back, so a field's
 * tag must not change on one side only. equals, hashCode and display each cover all ten fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * STS回包
 */
public class STSRsp extends JceStruct implements Cloneable
{
	//返回信息
	public String sMsg = "";

	//STS信息
	public String sAccessKeySecret = "";

	/**
	 * Read from and written to tag 2; the fields below continue in order, sSecurityToken at 3,
	 * sExpiration at 4 and on through sBucketName at 8.
	 */
	public String sAccessKeyId = "";

	public String sSecurityToken = "";

	public String sExpiration = "";

	public String sDomain = "";

	public String sFilename = "";

	public String sEndpoint = "";

	public String sBucketName = "";

	/**
	 * Int form of the expiration at tag 9, separate from the string sExpiration at tag 4; no code
	 * here keeps the two in step.
	 */
	public int iExpiration = 0;

	public STSRsp()
	{
	}

	public STSRsp(String sMsg, String sAccessKeySecret, String sAccessKeyId, String sSecurityToken, String sExpiration, String sDomain, String sFilename, String sEndpoint, String sBucketName, int iExpiration)
	{
		this.sMsg = sMsg;
		this.sAccessKeySecret = sAccessKeySecret;
		this.sAccessKeyId = sAccessKeyId;
		this.sSecurityToken = sSecurityToken;
		this.sExpiration = sExpiration;
		this.sDomain = sDomain;
		this.sFilename = sFilename;
		this.sEndpoint = sEndpoint;
		this.sBucketName = sBucketName;
		this.iExpiration = iExpiration;
	}

	public String className()
	{
		return "ZCOMM.STSRsp";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.STSRsp";
	}

	public void writeTo(JceOutputStream os)
	{
		// Each string is written only when non-null, so nulled fields are omitted; iExpiration at
		// the end is written unconditionally, zero included.
		if(null != sMsg)
		{
			os.write(sMsg, 0);
		}
		if(null != sAccessKeySecret)
		{
			os.write(sAccessKeySecret, 1);
		}
		if(null != sAccessKeyId)
		{
			os.write(sAccessKeyId, 2);
		}
		if(null != sSecurityToken)
		{
			os.write(sSecurityToken, 3);
		}
		if(null != sExpiration)
		{
			os.write(sExpiration, 4);
		}
		if(null != sDomain)
		{
			os.write(sDomain, 5);
		}
		if(null != sFilename)
		{
			os.write(sFilename, 6);
		}
		if(null != sEndpoint)
		{
			os.write(sEndpoint, 7);
		}
		if(null != sBucketName)
		{
			os.write(sBucketName, 8);
		}
		os.write(iExpiration, 9);
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.sMsg, "sMsg");
		_os.display(this.sAccessKeySecret, "sAccessKeySecret");
		_os.display(this.sAccessKeyId, "sAccessKeyId");
		_os.display(this.sSecurityToken, "sSecurityToken");
		_os.display(this.sExpiration, "sExpiration");
		_os.display(this.sDomain, "sDomain");
		_os.display(this.sFilename, "sFilename");
		_os.display(this.sEndpoint, "sEndpoint");
		_os.display(this.sBucketName, "sBucketName");
		_os.display(this.iExpiration, "iExpiration");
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
		STSRsp t = (STSRsp) o;
		// Compares all ten fields with JceUtil.equals and stops at the first mismatch through the
		// short-circuit &&.
		return (JceUtil.equals(this.sMsg, t.sMsg) && JceUtil.equals(this.sAccessKeySecret, t.sAccessKeySecret) && JceUtil.equals(this.sAccessKeyId, t.sAccessKeyId) && JceUtil.equals(this.sSecurityToken, t.sSecurityToken) && JceUtil.equals(this.sExpiration, t.sExpiration) && JceUtil.equals(this.sDomain, t.sDomain) && JceUtil.equals(this.sFilename, t.sFilename) && JceUtil.equals(this.sEndpoint, t.sEndpoint) && JceUtil.equals(this.sBucketName, t.sBucketName) && JceUtil.equals(this.iExpiration, t.iExpiration));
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
		// Element order follows field order; Arrays.hashCode folds them as 31*h + e starting from
		// 1, so swapping two fields' values changes the result.
		int[] _hashcode = new int[]{JceUtil.hashCode(sMsg), JceUtil.hashCode(sAccessKeySecret), JceUtil.hashCode(sAccessKeyId), JceUtil.hashCode(sSecurityToken), JceUtil.hashCode(sExpiration), JceUtil.hashCode(sDomain), JceUtil.hashCode(sFilename), JceUtil.hashCode(sEndpoint), JceUtil.hashCode(sBucketName), JceUtil.hashCode(iExpiration)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		this.sMsg = is.readString(0, false);
		this.sAccessKeySecret = is.readString(1, false);
		this.sAccessKeyId = is.readString(2, false);
		this.sSecurityToken = is.readString(3, false);
		this.sExpiration = is.readString(4, false);
		this.sDomain = is.readString(5, false);
		this.sFilename = is.readString(6, false);
		this.sEndpoint = is.readString(7, false);
		this.sBucketName = is.readString(8, false);
		// Passing the current iExpiration means it stays as it is when tag 9 is absent, since the
		// read is optional.
		this.iExpiration = is.read(iExpiration, 9, false);
	}

}
