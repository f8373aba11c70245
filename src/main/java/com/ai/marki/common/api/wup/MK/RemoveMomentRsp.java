/*
 * Holds one optional text field, sMsg, and encodes it under JCE tag 0. writeTo leaves the tag out
 * when sMsg is null, and readFrom reads the tag as optional. equals, hashCode and display compare
 * or print only that field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveMomentRsp
  extends JceStruct
  implements Cloneable
{
  public String sMsg;
  
  public RemoveMomentRsp()
  {
    // sMsg starts empty rather than null, so a default instance still writes tag 0.
    this.sMsg = "";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.sMsg, "sMsg");
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o != null) && (getClass() == o.getClass())) {
      return JceUtil.equals(this.sMsg, ((RemoveMomentRsp)o).sMsg);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.sMsg) });
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    String msg = this.sMsg;
    if (msg != null) {
      stream.write(msg, 0);
    }
  }
  
  public RemoveMomentRsp(String sMsg)
  {
    this.sMsg = sMsg;
  }
  
  public String className()
  {
    return "MK.RemoveMomentRsp";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      // This is a shallow copy through Object.clone, so the clone refers to the same sMsg string.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.RemoveMomentRsp";
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    this.sMsg = stream.readString(0, false);
  }
}
