/*
 * Carries a message string and an integer type through a JCE stream at tags 0 and 1. readFrom and
 * writeTo share that tag order, and equals and hashCode cover both fields.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ModMusicTypeRsp extends JceStruct implements Cloneable {
    public String sMsg = "";
    public int iType = 0;

    public ModMusicTypeRsp() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(sMsg, "sMsg");
      _os.display(iType, "iType");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      if (o == null || getClass() != o.getClass())
	return false;
      ModMusicTypeRsp other = (ModMusicTypeRsp) o;
      return (JceUtil.equals(sMsg, other.sMsg))
      && 
      (JceUtil.equals(iType, other.iType))
      ;
    }

    @Override
    public int hashCode() {
	// For example, with JceUtil hashes a for sMsg and b for iType, Arrays.hashCode returns 961 +
	// 31 * a + b.
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(sMsg)
	  ,
	  JceUtil.hashCode(iType)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      sMsg = (String)_is.readString(0, false);
      // If tag 1 is absent the current iType is kept, which is 0 on a freshly constructed
      // response.
      iType = (int)_is.read(iType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      // Only a null sMsg is skipped; iType always goes out, even as 0.
      if (null != sMsg)
      _os.write(sMsg, 0);
      _os.write(iType, 1);
    }

    public ModMusicTypeRsp(String sMsg, int iType) {
    this.sMsg = sMsg;
    this.iType = iType;
    }

    public String className() {
      return "ZCOMM.ModMusicTypeRsp";
    }

    @Override
    public Object clone() {
      Object o = null;
      try {
	o = super.clone();
      }
      catch (CloneNotSupportedException ex) {
      }
      // Returns null only if Object.clone refuses the copy, which it does not do for a class
      // implementing Cloneable.
      return o;
    }

    public String fullClassName() {
      return "com.dralavo.common.ZCOMM.ModMusicTypeRsp";
    }
  }
