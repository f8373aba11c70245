/*
 * Returns a message string at tag 0 and a list of Music results at tag 1 as a JCE message.
 * readFrom decodes the list using a static template list, and equals, hashCode and display all
 * cover both fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 搜索音乐返回
 */
public class SearchMusicRsp extends JceStruct implements Cloneable
{
	//返回信息
	public String sMsg = "";

	/**
	 * Static and shared; after the first readFrom it holds one Music element that stands as the
	 * element type for list decoding.
	 */
	public static ArrayList<Music> cache_vMusic;
	//搜索音乐结果
	public ArrayList<Music> vMusic = null;

	public SearchMusicRsp()
	{
	}

	public SearchMusicRsp(String sMsg, ArrayList<Music> vMusic)
	{
		this.sMsg = sMsg;
		this.vMusic = vMusic;
	}

	public String className()
	{
		return "ZCOMM.SearchMusicRsp";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.SearchMusicRsp";
	}

	public void writeTo(JceOutputStream os)
	{
		if(null != sMsg)
		{
			os.write(sMsg, 0);
		}
		if(null != vMusic)
		{
			os.write(vMusic, 1);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.sMsg, "sMsg");
		_os.display(this.vMusic, "vMusic");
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
		SearchMusicRsp t = (SearchMusicRsp) o;
		return (JceUtil.equals(this.sMsg, t.sMsg) && JceUtil.equals(this.vMusic, t.vMusic));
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
		int[] _hashcode = new int[]{JceUtil.hashCode(sMsg), JceUtil.hashCode(vMusic)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		this.sMsg = is.readString(0, false);

		if (cache_vMusic == null)
		{
			cache_vMusic = new ArrayList<>();
			// The template list holds one sample element, since an empty list would give the
			// stream no element type for the entries at tag 1.
			Music cache_vMusic_element = new Music();
			cache_vMusic.add(cache_vMusic_element);
		}

		// The cast to ArrayList<Music> is unchecked; vMusic becomes whatever list the stream
		// returns for tag 1.
		this.vMusic = (ArrayList<Music>) is.read(cache_vMusic, 1, false);
	}

}
