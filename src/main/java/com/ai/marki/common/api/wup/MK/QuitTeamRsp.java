/*
 * Holds one optional text field, sMsg, and moves it to and from a JCE stream under tag 0. writeTo
 * skips the field when it is null, and readFrom reads it back as optional. equals, hashCode and
 * display all work on that single field.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class QuitTeamRsp
  extends JceStruct
  implements Cloneable
{
  public String sMsg;
  
  public QuitTeamRsp()
  {
    // sMsg starts empty rather than null, so writeTo emits tag 0 for a default instance.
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
      return JceUtil.equals(this.sMsg, ((QuitTeamRsp)o).sMsg);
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
  
  public QuitTeamRsp(String sMsg)
  {
    this.sMsg = sMsg;
  }
  
  public String className()
  {
    return "MK.QuitTeamRsp";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.QuitTeamRsp";
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    // required is false, so a stream that lacks tag 0 still decodes without throwing.
    this.sMsg = stream.readString(0, false);
  }
}
