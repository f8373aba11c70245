/*
 * Read accessors for a check-in list response: a return code, a message as text and as bytes, a
 * next id, optional team static info, and two indexed lists with their counts.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckInListRspOrBuilder extends
        MessageLiteOrBuilder {

  int getIRet();

  String getSMsg();
  ByteString
  getSMsgBytes();

  long getLNextId();

  boolean hasTStaticInfo();
  TeamStaticInfo getTStaticInfo();

  java.util.List<CheckInInfo>
  getTListList();
  CheckInInfo getTList(int index);
  int getTListCount();

  java.util.List<ShiftInfo>
  getShiftInfoList();
  ShiftInfo getShiftInfo(int index);
  int getShiftInfoCount();
}
