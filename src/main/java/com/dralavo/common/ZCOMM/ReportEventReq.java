/*
 * Packs a user id, an event type string and an event content string into a JCE message at tags 0,
 * 1 and 2. readFrom mirrors writeTo tag for tag, and the same three fields define equals, hashCode
 * and display.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户行为统计请求
 */
public class ReportEventReq extends JceStruct implements Cloneable
{
	/**
	 * One static template shared by every instance; the first readFrom creates it and later reads
	 * reuse it to tell the stream what type tag 0 holds.
	 */
	public static UserId cache_tId;
	//用户信息
	public UserId tId = null;

	//事件名称
	public String sType = "";

	//事件内容
	public String sContent = "";

	public ReportEventReq()
	{
	}

	public ReportEventReq(UserId tId, String sType, String sContent)
	{
		this.tId = tId;
		this.sType = sType;
		this.sContent = sContent;
	}

	public String className()
	{
		return "ZCOMM.ReportEventReq";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.ReportEventReq";
	}

	public void writeTo(JceOutputStream os)
	{
		if(null != tId)
		{
			os.write(tId, 0);
		}
		if(null != sType)
		{
			os.write(sType, 1);
		}
		if(null != sContent)
		{
			os.write(sContent, 2);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.tId, "tId");
		_os.display(this.sType, "sType");
		_os.display(this.sContent, "sContent");
	}

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// The getClass comparison means a subclass instance never equals a ReportEventReq, even
		// with the same field values.
		if (null == o || getClass() != o.getClass())
		{
			return false;
		}
		ReportEventReq t = (ReportEventReq) o;
		return (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.sType, t.sType) && JceUtil.equals(this.sContent, t.sContent));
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
		int[] _hashcode = new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(sType), JceUtil.hashCode(sContent)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		if (cache_tId == null)
		{
			cache_tId = new UserId();
		}
		tId = (UserId) is.read(cache_tId, 0, false);

		// Both strings are read as optional tags, so input lacking tag 1 or 2 still decodes the
		// rest.
		sType = is.readString(1, false);

		sContent = is.readString(2, false);
	}

}
