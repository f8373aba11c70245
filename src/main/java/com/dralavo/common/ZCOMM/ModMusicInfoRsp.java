/*
 * Carries a message string and a long music id through a JCE stream at tags 0 and 1. The same two
 * fields drive display, equals and hashCode, and readFrom and writeTo must keep the tag order in
 * step.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicInfoRsp extends JceStruct implements Cloneable {
    public String sMsg = "";
    public long lMusicId = 0L;

    public ModMusicInfoRsp() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(sMsg, "sMsg");
      _os.display(lMusicId, "lMusicId");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      if (o == null || getClass() != o.getClass())
	return false;
      ModMusicInfoRsp other = (ModMusicInfoRsp) o;
      return (JceUtil.equals(sMsg, other.sMsg))
      && 
      (JceUtil.equals(lMusicId, other.lMusicId))
      ;
    }

    @Override
    public int hashCode() {
	// For two fields Arrays.hashCode gives 961 + 31 * a + b, with a and b the JceUtil hashes of
	// sMsg and lMusicId.
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(sMsg)
	  ,
	  JceUtil.hashCode(lMusicId)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      sMsg = (String)_is.readString(0, false);
      // The current lMusicId is passed as the fallback, so an id left out of the stream keeps its
      // prior value, which is 0 on a fresh object.
      lMusicId = (long)_is.read(lMusicId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      if (null != sMsg)
      _os.write(sMsg, 0);
      // The id is written even when it is 0, whereas a null message omits tag 0.
      _os.write(lMusicId, 1);
    }

    public ModMusicInfoRsp(String sMsg, long lMusicId) {
    this.sMsg = sMsg;
    this.lMusicId = lMusicId;
    }

    public String className() {
      return "ZCOMM.ModMusicInfoRsp";
    }

    @Override
    public Object clone() {
      Object o = null;
      try {
	o = super.clone();
      }
      catch (CloneNotSupportedException ex) {
      }
      return o;
    }

    public String fullClassName() {
      return "com.dralavo.common.ZCOMM.ModMusicInfoRsp";
    }
  }
