package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by the message and its Builder. The singular getters return a
 * default instance, not null, when the field is unset.
 */
public interface GetUserHonorInfoRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:GetUserHonorInfoRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  boolean hasCommon();
  /**
   * <pre>
   * 处理结果
   * </pre>
   *
   * <code>.CommonRsp Common = 1;</code>
   */
  CommonRsp getCommon();

  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  boolean hasHonor();
  /**
   * <pre>
   * 荣誉信息
   * </pre>
   *
   * <code>.HonorInfo Honor = 2;</code>
   */
  HonorInfo getHonor();

  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  java.util.List<LevelConf> 
      getLevelCfgListList();
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  LevelConf getLevelCfgList(int index);
  /**
   * <pre>
   * 等级配置信息列表
   * </pre>
   *
   * <code>repeated .LevelConf levelCfgList = 3;</code>
   */
  int getLevelCfgListCount();
}
