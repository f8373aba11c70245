/*
 * Describes a user-team setting change: a user id at tag 0, a team id at tag 1, an int type at tag
 * 2, two flags at tags 3 and 4, and a list of team ids at tag 5, all JCE-encoded. Field
 * initializers set both flags to true and the two references to null, and the no-arg constructor
 * adds nothing to that. writeTo skips tId and vTeamId when they are null and always writes the
 * primitives. readFrom reads tags 0 to 5 in order, and each one is optional.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class SetUserTeamReq
  extends JceStruct
  implements Cloneable
{
  public static UserId cache_tId;
  /**
   * This is the static template for tag 5. It is shared by every instance and filled on the first
   * readFrom.
   */
  public static ArrayList<Long> cache_vTeamId;
  /**
   * Both flags default to true, so a default instance sends true at tags 3 and 4. readFrom passes
   * the current value as the fallback, so a read that finds those tags absent keeps true.
   */
  public boolean bSetting = true;
  public boolean bSyncMoment = true;
  public int iType;
  public long lTeamId;
  public UserId tId = null;
  public ArrayList<Long> vTeamId = null;
  
  public SetUserTeamReq() {}
  
  public SetUserTeamReq(UserId tId, long lTeamId, int iType, boolean bSyncMoment, boolean bSetting, ArrayList<Long> vTeamId)
  {
    this.tId = tId;
    this.lTeamId = lTeamId;
    this.iType = iType;
    this.bSyncMoment = bSyncMoment;
    this.bSetting = bSetting;
    this.vTeamId = vTeamId;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tId, "tId");
    displayer.display(this.lTeamId, "lTeamId");
    displayer.display(this.iType, "iType");
    displayer.display(this.bSyncMoment, "bSyncMoment");
    displayer.display(this.bSetting, "bSetting");
    displayer.display(this.vTeamId, "vTeamId");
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
    o = (SetUserTeamReq)o;
    if (!JceUtil.equals(this.tId, ((SetUserTeamReq)o).tId)) {
      return false;
    }
    if (!JceUtil.equals(this.lTeamId, ((SetUserTeamReq)o).lTeamId)) {
      return false;
    }
    if (!JceUtil.equals(this.iType, ((SetUserTeamReq)o).iType)) {
      return false;
    }
    if (!JceUtil.equals(this.bSyncMoment, ((SetUserTeamReq)o).bSyncMoment)) {
      return false;
    }
    if (!JceUtil.equals(this.bSetting, ((SetUserTeamReq)o).bSetting)) {
      return false;
    }
    return JceUtil.equals(this.vTeamId, ((SetUserTeamReq)o).vTeamId);
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lTeamId), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.bSyncMoment), JceUtil.hashCode(this.bSetting), JceUtil.hashCode(this.vTeamId) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_tId == null) {
      cache_tId = new UserId();
    }
    this.tId = ((UserId)stream.read(cache_tId, 0, false));
    // The primitives are read with their current values as fallbacks, so any missing tag among 1
    // to 4 leaves that field as it was.
    this.lTeamId = stream.read(this.lTeamId, 1, false);
    this.iType = stream.read(this.iType, 2, false);
    this.bSyncMoment = stream.read(this.bSyncMoment, 3, false);
    this.bSetting = stream.read(this.bSetting, 4, false);
    if (cache_vTeamId == null)
    {
      // one sample element tells the reader the list's element type
      cache_vTeamId = new ArrayList();
      Long element = Long.valueOf(0L);
      cache_vTeamId.add(element);
    }
    this.vTeamId = ((ArrayList)stream.read(cache_vTeamId, 5, false));
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    // value is declared as Object and reused for two fields, so the casts select the JceStruct
    // overload for tag 0 and the Collection overload for tag 5.
    Object value = this.tId;
    if (value != null) {
      stream.write((JceStruct)value, 0);
    }
    stream.write(this.lTeamId, 1);
    stream.write(this.iType, 2);
    stream.write(this.bSyncMoment, 3);
    stream.write(this.bSetting, 4);
    value = this.vTeamId;
    if (value != null) {
      stream.write((Collection)value, 5);
    }
  }
  
  public String className()
  {
    return "MK.SetUserTeamReq";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      // This is a shallow copy: the clone shares the same tId and the same vTeamId list, so adding
      // to one list changes the other.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.SetUserTeamReq";
  }
}
