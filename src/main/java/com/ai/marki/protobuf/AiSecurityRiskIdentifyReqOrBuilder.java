package com.ai.marki.protobuf;

/**
 * Read-only accessors shared by the message and its Builder, so code can accept either one.
 */
public interface AiSecurityRiskIdentifyReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:AiSecurityRiskIdentifyReq)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional .UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>optional .UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  java.util.List<ImageBase> getImgListList();
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  ImageBase getImgList(int index);
  /**
   * <code>repeated .ImageBase imgList = 2;</code>
   */
  int getImgListCount();
}
