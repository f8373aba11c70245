/*
 * Holds a request that carries a UserId and a phone string, encoded to and decoded from a JCE
 * stream under tags 0 and 1. writeTo and readFrom must agree on those tags. equals and hashCode
 * both cover the same two fields, so a new field has to be added in all four places.
 */
package com.dralavo.common.ZCOMM;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MobileSMSReq extends JceStruct implements Cloneable {
    public UserId tId = null;
    public String sPhone = "";

    public MobileSMSReq() {

    }

    @Override
    public void display(StringBuilder sb, int l) {
      JceDisplayer _os = new JceDisplayer(sb, l);
      _os.display(tId, "tId");
      _os.display(sPhone, "sPhone");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o)
	return true;
      if (o == null || getClass() != o.getClass())
	return false;
      MobileSMSReq other = (MobileSMSReq) o;
      return (JceUtil.equals(tId, other.tId))
      && 
      (JceUtil.equals(sPhone, other.sPhone))
      ;
    }

    @Override
    public int hashCode() {
	return Arrays.hashCode(new int[] {
	  JceUtil.hashCode(tId)
	  ,
	  JceUtil.hashCode(sPhone)
    });}

    @Override
    public void readFrom(JceInputStream _is) {
      // The static template is built once and then shared by every instance; the stream uses it to
      // know which struct type to decode at tag 0.
      if (cache_tId == null) {
	cache_tId = new UserId();
      }
      tId = (UserId)_is.read(cache_tId, 0, false);
      sPhone = (String)_is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
      // A null tId or sPhone is left out of the stream entirely rather than written as an empty
      // value.
      if (null != tId)
      _os.write(tId, 0);
      if (null != sPhone)
      _os.write(sPhone, 1);
    }

    public static UserId cache_tId = null;

    public MobileSMSReq(UserId tId, String sPhone) {
    this.tId = tId;
    this.sPhone = sPhone;
    }

    public String className() {
      return "ZCOMM.MobileSMSReq";
    }

    /**
     * Object.clone copies shallowly, so the copy shares the same UserId instance with the
     * original.
     */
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
      return "com.dralavo.common.ZCOMM.MobileSMSReq";
    }
  }
