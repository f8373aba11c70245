/*
 * Read-only view shared by MomentBatchRsp and its Builder: lookups in a long-keyed map of Moment
 * messages and indexed access to a Moment list.
 */
package com.ai.marki.protobuf;

public interface MomentBatchRspOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  int getMomentMapCount();
  boolean containsMomentMap(
      long key);
  /**
   * Use {@link #getMomentMapMap()} instead.
   */
  @Deprecated
  java.util.Map<Long, com.ai.marki.protobuf.Moment>
  getMomentMap();
  java.util.Map<Long, com.ai.marki.protobuf.Moment>
  getMomentMapMap();

  /* nullable */
com.ai.marki.protobuf.Moment getMomentMapOrDefault(
      long key,
      /* nullable */
com.ai.marki.protobuf.Moment defaultValue);

  /**
   * Throws IllegalArgumentException for an absent key instead of returning null.
   */
  com.ai.marki.protobuf.Moment getMomentMapOrThrow(
      long key);

  java.util.List<com.ai.marki.protobuf.Moment> 
      getMomentList();
  com.ai.marki.protobuf.Moment getMoment(int index);
  int getMomentCount();

}
