/*
 * Wraps a single user id as a JCE request at tag 0; readFrom and writeTo use that tag, and equals
 * and hashCode compare only tId.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * STS请求
 */
public class STSReq extends JceStruct implements Cloneable
{
	/**
	 * Static and shared across instances; built once on the first readFrom to give the stream the
	 * UserId type for tag 0.
	 */
	public static UserId cache_tId;
	//用户信息
	public UserId tId = null;

	public STSReq()
	{
	}

	public STSReq(UserId tId)
	{
		this.tId = tId;
	}

	public String className()
	{
		return "ZCOMM.STSReq";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.STSReq";
	}

	public void writeTo(JceOutputStream os)
	{
		// With tId null nothing at all is written, giving an empty message body.
		if(null != tId)
		{
			os.write(tId, 0);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.tId, "tId");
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
		STSReq t = (STSReq) o;
		return (JceUtil.equals(this.tId, t.tId));
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			// The copy comes from super.clone(); if that throws CloneNotSupportedException the
			// catch leaves o as null, which is what gets returned.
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
		int[] _hashcode = new int[]{JceUtil.hashCode(tId)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		if (cache_tId == null)
		{
			cache_tId = new UserId();
		}
		tId = (UserId) is.read(cache_tId, 0, false);
	}

}
