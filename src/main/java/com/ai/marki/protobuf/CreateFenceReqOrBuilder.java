package com.ai.marki.protobuf;

/**
 * Read access shared by CreateFenceReq and its Builder, so callers can accept either one without
 * first building a message.
 */
public interface CreateFenceReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  boolean hasFence();
  /**
   * <code>.FenceInfo fence = 2;</code>
   */
  FenceInfo getFence();

  /**
   * <code>repeated int64 mems = 3;</code>
   */
  java.util.List<Long> getMemsList();
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  int getMemsCount();
  /**
   * <code>repeated int64 mems = 3;</code>
   */
  long getMems(int index);
}
