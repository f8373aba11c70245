/*
 * Read accessors for a work-order message, implemented by both the message and its builder.
 * Scalars have plain getters, each string also has a raw-bytes form, nested messages pair a has
 * check with a getter, and repeated fields offer a whole list, a count and indexed access.
 */
package com.ai.marki.protobuf;

public interface ScheduleWorkOrderInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  long getId();

  /**
   * Each string getter has a ByteString twin that returns the same text as UTF-8 bytes.
   */
  String getPreviewImg();
  com.google.protobuf.ByteString
      getPreviewImgBytes();

  int getStatus();

  String getContent();
  com.google.protobuf.ByteString
      getContentBytes();

  /**
   * The has methods tell whether a nested message was set at all, because its getter returns a
   * default instance when it is unset.
   */
  boolean hasSchedule();
  ScheduleInfo getSchedule();

  boolean hasTeamInfo();
  TeamInfo getTeamInfo();

  int getWorkOrderModel();

  boolean hasCreator();
  UserBase getCreator();

  boolean hasWorkerTeam();
  TeamInfo getWorkerTeam();

  java.util.List<UserBase>
      getWorkerListList();
  UserBase getWorkerList(int index);
  int getWorkerListCount();

  java.util.List<WorkMediumInfo>
      getMediaList();
  WorkMediumInfo getMedia(int index);
  int getMediaCount();

  long getCreateTime();

  int getStart();

  int getEnd();

  java.util.List<AttachInfo>
      getAttachesList();
  AttachInfo getAttaches(int index);
  int getAttachesCount();

  java.util.List<String>
      getImagesList();
  int getImagesCount();
  String getImages(int index);
  com.google.protobuf.ByteString
      getImagesBytes(int index);
}
