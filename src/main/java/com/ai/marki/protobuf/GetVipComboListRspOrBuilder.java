/*
 * Read accessors shared by GetVipComboListRsp and its Builder, so either one can be read through a
 * single type.
 */
package com.ai.marki.protobuf;

public interface GetVipComboListRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getCode();

  java.lang.String getMsg();
  com.google.protobuf.ByteString
      getMsgBytes();

  java.util.List<VipCombo> 
      getListList();
  VipCombo getList(int index);
  int getListCount();

  boolean hasCouponConf();
  CouponConf getCouponConf();
}
