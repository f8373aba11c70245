/*
 * Pairs a text message (sMsg, tag 0) with a user base struct (tBase, tag 1) for JCE encoding.
 * writeTo writes each field only when it is non-null. readFrom reads tag 0 as a string and tag 1
 * as a UserBase, with both optional. display, equals and hashCode all cover these two fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserInfoRsp
  extends JceStruct
  implements Cloneable
{
  /**
   * This is the static type template for decoding tag 1, created once on the first readFrom and
   * reused afterwards.
   */
  public static UserBase cache_tBase;
  public String sMsg;
  public UserBase tBase;
  
  public SetUserInfoRsp()
  {
    this.sMsg = "";
    // With sMsg empty and tBase null, a default instance writes only tag 0.
    this.tBase = null;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sMsg, "sMsg");
    displayer.display(this.tBase, "tBase");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    o = (SetUserInfoRsp)o;
    if (!JceUtil.equals(this.sMsg, ((SetUserInfoRsp)o).sMsg)) {
      return false;
    }
    return JceUtil.equals(this.tBase, ((SetUserInfoRsp)o).tBase);
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sMsg), JceUtil.hashCode(this.tBase) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    this.sMsg = stream.readString(0, false);
    if (cache_tBase == null) {
      cache_tBase = new UserBase();
    }
    this.tBase = ((UserBase)stream.read(cache_tBase, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    String msg = this.sMsg;
    if (msg != null) {
      stream.write(msg, 0);
    }
    UserBase userBase = this.tBase;
    if (userBase != null) {
      stream.write(userBase, 1);
    }
  }
  
  public SetUserInfoRsp(String sMsg, UserBase tBase)
  {
    this.sMsg = sMsg;
    this.tBase = tBase;
  }
  
  public String className()
  {
    return "MK.SetUserInfoRsp";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      // This is a shallow copy, so the clone shares the same tBase object.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.SetUserInfoRsp";
  }
}
