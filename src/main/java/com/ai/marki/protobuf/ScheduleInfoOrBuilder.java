/*
 * Read-only accessors shared by ScheduleInfo and its Builder, so callers can read either one the
 * same way.
 */
package com.ai.marki.protobuf;

public interface ScheduleInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getSTypeValue();
  ScheduleType getSType();

  long getStartTime();

  long getEndTime();

  int getEndTimeType();

  java.util.List<Integer> getDateListList();
  int getDateListCount();
  int getDateList(int index);
}
