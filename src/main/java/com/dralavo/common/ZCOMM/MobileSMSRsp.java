/*
 * Wraps a single message string that a JCE stream carries under tag 0; readFrom and writeTo must
 * keep using that tag, and equals and hashCode compare only that string.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSRsp extends JceStruct implements Cloneable {
    public String sMsg = "";

    public MobileSMSRsp() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(sMsg, "sMsg");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      if (o == null || getClass() != o.getClass())
	return false;
      MobileSMSRsp other = (MobileSMSRsp) o;
      return (JceUtil.equals(sMsg, other.sMsg))
      ;
    }

    @Override
    public int hashCode() {
	// With one element, Arrays.hashCode yields 31 + h, where h is JceUtil's hash of sMsg, so two
	// responses with equal messages hash alike.
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(sMsg)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      sMsg = (String)_is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      // A null message writes nothing, so the reader sees tag 0 as absent.
      if (null != sMsg)
      _os.write(sMsg, 0);
    }

    public MobileSMSRsp(String sMsg) {
    this.sMsg = sMsg;
    }

    /**
     * Returns the JCE-side name with the ZCOMM prefix, unlike fullClassName, which gives the Java
     * package path.
     */
    public String className() {
      return "ZCOMM.MobileSMSRsp";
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
      return "com.dralavo.common.ZCOMM.MobileSMSRsp";
    }
  }
