/*
 * Identifies a moment to remove: a user id struct at tag 0, plus two long ids, lMomId at tag 1 and
 * lTeamId at tag 2, all encoded with JCE. writeTo skips tId when it is null but always writes both
 * longs, so a default instance sends 0 for each. readFrom reads the three tags in the same order.
 * equals and hashCode cover all three fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RemoveMomentReq
  extends JceStruct
  implements Cloneable
{
  /**
   * This static prototype tells the reader to decode tag 0 as a UserId. It is built on the first
   * readFrom.
   */
  public static UserId cache_tId;
  public long lMomId;
  public long lTeamId;
  public UserId tId;
  
  public RemoveMomentReq()
  {
    this.tId = null;
    this.lMomId = 0L;
    this.lTeamId = 0L;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tId, "tId");
    displayer.display(this.lMomId, "lMomId");
    displayer.display(this.lTeamId, "lTeamId");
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
    o = (RemoveMomentReq)o;
    if (!JceUtil.equals(this.tId, ((RemoveMomentReq)o).tId)) {
      return false;
    }
    if (!JceUtil.equals(this.lMomId, ((RemoveMomentReq)o).lMomId)) {
      return false;
    }
    return JceUtil.equals(this.lTeamId, ((RemoveMomentReq)o).lTeamId);
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.lMomId), JceUtil.hashCode(this.lTeamId) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_tId == null) {
      cache_tId = new UserId();
    }
    this.tId = ((UserId)stream.read(cache_tId, 0, false));
    // The field's current value is passed as the fallback. If tag 1 is absent, lMomId keeps what
    // it held before the read, which is 0 on a fresh instance.
    this.lMomId = stream.read(this.lMomId, 1, false);
    this.lTeamId = stream.read(this.lTeamId, 2, false);
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    UserId userId = this.tId;
    if (userId != null) {
      stream.write(userId, 0);
    }
    stream.write(this.lMomId, 1);
    stream.write(this.lTeamId, 2);
  }
  
  public RemoveMomentReq(UserId tId, long lMomId, long lTeamId)
  {
    this.tId = tId;
    this.lMomId = lMomId;
    this.lTeamId = lTeamId;
  }
  
  public String className()
  {
    return "MK.RemoveMomentReq";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      // This is a shallow copy: the two longs are copied by value, but tId is the same object in
      // both instances.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.RemoveMomentReq";
  }
}
