/*
 * Carries a user id (tId, tag 0) and a user base record (tBase, tag 1) as JCE-encoded structs.
 * writeTo emits each one only when it is non-null. readFrom reads both tags as optional, in the
 * same tag order, so the tag numbers in the two methods must stay in step. equals and hashCode
 * compare the same two fields through JceUtil, so equal instances also get equal hashes.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RegisterUserInfoReq
  extends JceStruct
  implements Cloneable
{
  /**
   * These are static prototype instances passed to the stream reader so it knows which struct type
   * to decode for each tag. Each is created on the first readFrom that needs it, and all instances
   * of this class share it.
   */
  public static UserBase cache_tBase;
  
  public static UserId cache_tId;
  public UserBase tBase;
  public UserId tId;
  
  public RegisterUserInfoReq()
  {
    this.tId = null;
    this.tBase = null;
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tId, "tId");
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
    o = (RegisterUserInfoReq)o;
    if (!JceUtil.equals(this.tId, ((RegisterUserInfoReq)o).tId)) {
      return false;
    }
    return JceUtil.equals(this.tBase, ((RegisterUserInfoReq)o).tBase);
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.tBase) });
  }
  
  @Override
  public void readFrom(JceInputStream stream)
  {
    if (cache_tId == null) {
      cache_tId = new UserId();
    }
    this.tId = ((UserId)stream.read(cache_tId, 0, false));
    if (cache_tBase == null) {
      cache_tBase = new UserBase();
    }
    this.tBase = ((UserBase)stream.read(cache_tBase, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream stream)
  {
    UserId userId = this.tId;
    if (userId != null) {
      stream.write(userId, 0);
    }
    UserBase userBase = this.tBase;
    if (userBase != null) {
      stream.write(userBase, 1);
    }
  }
  
  public RegisterUserInfoReq(UserId tId, UserBase tBase)
  {
    this.tId = tId;
    this.tBase = tBase;
  }
  
  public String className()
  {
    return "MK.RegisterUserInfoReq";
  }
  
  @Override
  public Object clone()
  {
    try
    {
      // This is a shallow copy through Object.clone, so the clone shares the same tId and tBase
      // objects with this instance.
      Object cloned = super.clone();
      return cloned;
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }
  
  public String fullClassName()
  {
    return "com.ai.marki.common.api.wup.MK.RegisterUserInfoReq";
  }
}
