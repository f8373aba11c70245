package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its builder. Unset strings read as empty and unset numbers
 * as zero, not null.
 */
public interface WorkOrderExportInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:WorkOrderExportInfo)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *"内部使用"
   * </pre>
   *
   * <code>uint64 id = 1;</code>
   */
  long getId();

  /**
   * <pre>
   *uid
   * </pre>
   *
   * <code>uint64 uid = 2;</code>
   */
  long getUid();

  /**
   * <pre>
   *工单id
   * </pre>
   *
   * <code>string show_id = 3;</code>
   */
  String getShowId();
  /**
   * <pre>
   *工单id
   * </pre>
   *
   * <code>string show_id = 3;</code>
   */
  ByteString
      getShowIdBytes();

  /**
   * <code>string content = 4;</code>
   */
  String getContent();
  /**
   * <code>string content = 4;</code>
   */
  ByteString
      getContentBytes();

  /**
   * <code>repeated string images = 5;</code>
   */
  java.util.List<String>
      getImagesList();
  /**
   * <code>repeated string images = 5;</code>
   */
  int getImagesCount();
  /**
   * <code>repeated string images = 5;</code>
   */
  String getImages(int index);
  /**
   * <code>repeated string images = 5;</code>
   */
  ByteString
      getImagesBytes(int index);

  /**
   * <pre>
   *视频,音频,文件
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 6;</code>
   */
  java.util.List<WorkMediumInfo> 
      getMediaList();
  /**
   * <pre>
   *视频,音频,文件
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 6;</code>
   */
  WorkMediumInfo getMedia(int index);
  /**
   * <pre>
   *视频,音频,文件
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 6;</code>
   */
  int getMediaCount();

  /**
   * <code>repeated string comment_imgs = 12;</code>
   */
  java.util.List<String>
      getCommentImgsList();
  /**
   * <code>repeated string comment_imgs = 12;</code>
   */
  int getCommentImgsCount();
  /**
   * <code>repeated string comment_imgs = 12;</code>
   */
  String getCommentImgs(int index);
  /**
   * <code>repeated string comment_imgs = 12;</code>
   */
  ByteString
      getCommentImgsBytes(int index);

  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>string add_time = 8;</code>
   */
  String getAddTime();
  /**
   * <pre>
   *创建时间
   * </pre>
   *
   * <code>string add_time = 8;</code>
   */
  ByteString
      getAddTimeBytes();

  /**
   * <pre>
   *修改时间
   * </pre>
   *
   * <code>string update_time = 9;</code>
   */
  String getUpdateTime();
  /**
   * <pre>
   *修改时间
   * </pre>
   *
   * <code>string update_time = 9;</code>
   */
  ByteString
      getUpdateTimeBytes();

  /**
   * <pre>
   *状态
   * </pre>
   *
   * <code>.EWorkOrderStatus status = 10;</code>
   */
  int getStatusValue();
  /**
   * <pre>
   *状态
   * </pre>
   *
   * <code>.EWorkOrderStatus status = 10;</code>
   */
  EWorkOrderStatus getStatus();

  /**
   * <pre>
   *工单创建人
   * </pre>
   *
   * <code>string creator = 11;</code>
   */
  String getCreator();
  /**
   * <pre>
   *工单创建人
   * </pre>
   *
   * <code>string creator = 11;</code>
   */
  ByteString
      getCreatorBytes();

  /**
   * <pre>
   *当前工单执行人
   * </pre>
   *
   * <code>uint64 worker_uid = 14;</code>
   */
  long getWorkerUid();

  /**
   * <pre>
   *附件信息
   * </pre>
   *
   * <code>repeated string attach = 13;</code>
   */
  java.util.List<String>
      getAttachList();
  /**
   * <pre>
   *附件信息
   * </pre>
   *
   * <code>repeated string attach = 13;</code>
   */
  int getAttachCount();
  /**
   * <pre>
   *附件信息
   * </pre>
   *
   * <code>repeated string attach = 13;</code>
   */
  String getAttach(int index);
  /**
   * <pre>
   *附件信息
   * </pre>
   *
   * <code>repeated string attach = 13;</code>
   */
  ByteString
      getAttachBytes(int index);

  /**
   * <code>string date = 15;</code>
   */
  String getDate();
  /**
   * <code>string date = 15;</code>
   */
  ByteString
      getDateBytes();

  /**
   * <code>string start_time = 16;</code>
   */
  String getStartTime();
  /**
   * <code>string start_time = 16;</code>
   */
  ByteString
      getStartTimeBytes();

  /**
   * <code>string end_time = 17;</code>
   */
  String getEndTime();
  /**
   * <code>string end_time = 17;</code>
   */
  ByteString
      getEndTimeBytes();

  /**
   * <pre>
   *当前工单执行人
   * </pre>
   *
   * <code>string worker = 18;</code>
   */
  String getWorker();
  /**
   * <pre>
   *当前工单执行人
   * </pre>
   *
   * <code>string worker = 18;</code>
   */
  ByteString
      getWorkerBytes();

  /**
   * <code>string status_desc = 19;</code>
   */
  String getStatusDesc();
  /**
   * <code>string status_desc = 19;</code>
   */
  ByteString
      getStatusDescBytes();

  /**
   * <code>string progress_desc = 20;</code>
   */
  String getProgressDesc();
  /**
   * <code>string progress_desc = 20;</code>
   */
  ByteString
      getProgressDescBytes();

  /**
   * <code>string team_name = 21;</code>
   */
  String getTeamName();
  /**
   * <code>string team_name = 21;</code>
   */
  ByteString
      getTeamNameBytes();

  /**
   * <code>uint32 ExpireTime = 22;</code>
   */
  int getExpireTime();

  /**
   * <code>uint64 team_id = 23;</code>
   */
  long getTeamId();

  /**
   * <code>string Expire_desc = 25;</code>
   */
  String getExpireDesc();
  /**
   * <code>string Expire_desc = 25;</code>
   */
  ByteString
      getExpireDescBytes();

  /**
   * <code>repeated .AttachInfo attach_info = 26;</code>
   */
  java.util.List<AttachInfo> 
      getAttachInfoList();
  /**
   * <code>repeated .AttachInfo attach_info = 26;</code>
   */
  AttachInfo getAttachInfo(int index);
  /**
   * <code>repeated .AttachInfo attach_info = 26;</code>
   */
  int getAttachInfoCount();
}
