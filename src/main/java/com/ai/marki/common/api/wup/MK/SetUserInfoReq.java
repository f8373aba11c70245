/*
 * Bundles a user id (tag 0), a user base record (tag 1), an int eMod (tag 2) and three strings for
 * JCE encoding: an invitation code, an access token and an open id at tags 3 to 5. writeTo walks
 * the tags in ascending order, skipping any null reference field but always writing eMod. readFrom
 * reads the same tags in the same order, and each one is optional. The tag numbers in the two
 * methods must stay matched, and equals and hashCode compare all six fields.
 */
package com.ai.marki.common.api.wup.MK;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetUserInfoReq
  extends JceStruct
  implements Cloneable
{
  public static int cache_eMod;
  /**
   * These are static type templates for decoding tags 0 and 1, each created inside readFrom the
   * first time it is needed.
   */
  public static UserBase cache_tBase;
  public static UserId cache_tId;
  public int eMod;
  public String sAccessToken;
  public String sInvitedCode;
  public String sOpenID;
  public UserBase tBase;
  public UserId tId;
  
  public SetUserInfoReq()
  {
    this.tId = null;
    this.tBase = null;
    this.eMod = 0;
    // The strings start empty rather than null, so a default instance writes tags 3 to 5 as empty
    // strings and skips tags 0 and 1.
    this.sInvitedCode = "";
    this.sAccessToken = "";
    this.sOpenID = "";
  }
  
  @Override
  public void display(StringBuilder builder, int level)
  {
    JceDisplayer displayer = new JceDisplayer(builder, level);
    displayer.display(this.tId, "tId");
    displayer.display(this.tBase, "tBase");
    displayer.display(this.eMod, "eMod");
    displayer.display(this.sInvitedCode, "sInvitedCode");
    displayer.display(this.sAccessToken, "sAccessToken");
    displayer.display(this.sOpenID, "sOpenID");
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
    o = (SetUserInfoReq)o;
    if (!JceUtil.equals(this.tId, ((SetUserInfoReq)o).tId)) {
      return false;
    }
    if (!JceUtil.equals(this.tBase, ((SetUserInfoReq)o).tBase)) {
      return false;
    }
    if (!JceUtil.equals(this.eMod, ((SetUserInfoReq)o).eMod)) {
      return false;
    }
    if (!JceUtil.equals(this.sInvitedCode, ((SetUserInfoReq)o).sInvitedCode)) {
      return false;
    }
    if (!JceUtil.equals(this.sAccessToken, ((SetUserInfoReq)o).sAccessToken)) {
      return false;
    }
    return JceUtil.equals(this.sOpenID, ((SetUserInfoReq)o).sOpenID);
  }
  
  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tId), JceUtil.hashCode(this.tBase), JceUtil.hashCode(this.eMod), JceUtil.hashCode(this.sInvitedCode), JceUtil.hashCode(this.sAccessToken), JceUtil.hashCode(this.sOpenID) });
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
    // eMod is passed its current value as the fallback, so a stream without tag 2 leaves it
    // unchanged; that value is 0 after the no-arg constructor.
    this.eMod = stream.read(this.eMod, 2, false);
    // Each string tag is read as optional, so a stream that omits any of tags 3 to 5 still
    // decodes.
    this.sInvitedCode = stream.readString(3, false);
    this.sAccessToken = stream.readString(4, false);
    this.sOpenID = stream.readString(5, false);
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
    stream.write(this.eMod, 2);
    // One local is reused for the three string fields. Each is written only if it is non-null, so
    // a null string leaves its tag out of the stream.
    String text = this.sInvitedCode;
    if (text != null) {
      stream.write(text, 3);
    }
    text = this.sAccessToken;
    if (text != null) {
      stream.write(text, 4);
    }
    text = this.sOpenID;
    if (text != null) {
      stream.write(text, 5);
    }
  }
  
  public SetUserInfoReq(UserId tId, UserBase tBase, int eMod, String sInvitedCode, String sAccessToken, String sOpenID)
  {
    this.tId = tId;
    this.tBase = tBase;
    this.eMod = eMod;
    this.sInvitedCode = sInvitedCode;
    this.sAccessToken = sAccessToken;
    this.sOpenID = sOpenID;
  }
  
  public String className()
  {
    return "MK.SetUserInfoReq";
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
    return "com.ai.marki.common.api.wup.MK.SetUserInfoReq";
  }
}
