/*
 * Carries a user id and a music record as one JCE message: writeTo puts tId at tag 0 and tMusic at
 * tag 1, and readFrom reads the same tags back, so the tag numbers on both sides must stay in
 * step. equals, hashCode and display all cover exactly these two fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 上传音乐请求
 */
public class PostMusicReq extends JceStruct implements Cloneable
{
	/**
	 * Shared by every instance, built on the first readFrom and passed to the stream as the type
	 * to decode tag 0 into.
	 */
	public static UserId cache_tId;
	//用户信息
	public UserId tId = null;

	public static Music cache_tMusic;
	//上传音乐信息
	public Music tMusic = null;

	public PostMusicReq()
	{
	}

	public PostMusicReq(UserId tId, Music tMusic)
	{
		this.tId = tId;
		this.tMusic = tMusic;
	}

	public String className()
	{
		return "ZCOMM.PostMusicReq";
	}

	public String fullClassName()
	{
		return "com.dralavo.common.ZCOMM.PostMusicReq";
	}

	public void writeTo(JceOutputStream os)
	{
		// Null fields are left out of the output entirely, so a reader sees that tag as absent.
		if(null != tId)
		{
			os.write(tId, 0);
		}
		if(null != tMusic)
		{
			os.write(tMusic, 1);
		}
	}

	@Override
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os =  new JceDisplayer(sb, level);
		_os.display(this.tId, "tId");
		_os.display(this.tMusic, "tMusic");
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
		PostMusicReq t = (PostMusicReq) o;
		return (JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.tMusic, t.tMusic));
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
		int[] _hashcode = new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(tMusic)};
		return Arrays.hashCode(_hashcode);
	}

	public void readFrom(JceInputStream is)
	{
		if (cache_tId == null)
		{
			cache_tId = new UserId();
		}
		tId = (UserId) is.read(cache_tId, 0, false);

		if (cache_tMusic == null)
		{
			cache_tMusic = new Music();
		}
		tMusic = (Music) is.read(cache_tMusic, 1, false);
	}

}
