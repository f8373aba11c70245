/*
 * Sends a user id and a search keyword as a JCE message, tId at tag 0 and sKeyword at tag 1.
 * writeTo and readFrom use the same tags, and the same two fields drive equals, hashCode and
 * display.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 搜索音乐请求
 */
public class SearchMusicReq extends JceStruct implements Cloneable
{
	/**
	 * A static template shared across instances; readFrom builds it on first use to tell the
	 * stream the type of tag 0.
	 */
	public static UserId cache_tId;
	//用户信息
	public UserId tId = null;

	//搜索关键字
	public String sKeyword = "";

	public SearchMusicReq()
	{
	}

	public SearchMusicReq(UserId tId, String sKeyword)
	{
		this.tId = tId;
		this.sKeyword = sKeyword;
	}

	public String className()
	{
		return "ZCOMM.SearchMusicReq";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.SearchMusicReq";
	}

	public void writeTo(JceOutputStream os)
	{
		if(null != tId)
		{
			os.write(tId, 0);
		}
		// An empty keyword is still written, since only null is skipped.
		if(null != sKeyword)
		{
			os.write(sKeyword, 1);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.tId, "tId");
		_os.display(this.sKeyword, "sKeyword");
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
		SearchMusicReq t = (SearchMusicReq) o;
		return (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.sKeyword, t.sKeyword));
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
		// Worked form: Arrays.hashCode gives 31*(31 + hash of tId) + hash of sKeyword, each hash
		// coming from JceUtil.hashCode.
		int[] _hashcode = new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(sKeyword)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		if (cache_tId == null)
		{
			cache_tId = new UserId();
		}
		tId = (UserId) is.read(cache_tId, 0, false);

		sKeyword = is.readString(1, false);
	}

}
