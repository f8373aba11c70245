/*
 * Holds the single message string of a reply, written and read at JCE tag 0; equals, hashCode and
 * display cover only that field.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 上传音乐回包
 */
public class PostMusicRsp extends JceStruct implements Cloneable
{
	//返回信息
	public String sMsg = "";

	public PostMusicRsp()
	{
	}

	public PostMusicRsp(String sMsg)
	{
		this.sMsg = sMsg;
	}

	public String className()
	{
		return "ZCOMM.PostMusicRsp";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.PostMusicRsp";
	}

	public void writeTo(JceOutputStream os)
	{
		// A null sMsg writes nothing, so a peer reading this data finds tag 0 missing.
		if(null != sMsg)
		{
			os.write(sMsg, 0);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.sMsg, "sMsg");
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
		PostMusicRsp t = (PostMusicRsp) o;
		return (JceUtil.equals(this.sMsg, t.sMsg));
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
		// Arrays.hashCode over a one-element array yields 31 + JceUtil.hashCode(sMsg), so equal
		// messages give equal codes, matching equals.
		int[] _hashcode = new int[]{JceUtil.hashCode(sMsg)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		// Tag 0 is read as optional (false), so input without it does not stop decoding.
		this.sMsg = is.readString(0, false);
	}

}
