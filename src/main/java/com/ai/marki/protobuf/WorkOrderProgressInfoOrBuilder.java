/*
 * Declares the read-only view shared by a work-order progress record and its builder, so code can
 * read either one without knowing which it holds. Enum fields come in pairs: the Value getter
 * returns the raw wire number, which may match no known constant, and the other getter returns the
 * enum form. Message fields pair a has check with a getter, and string fields also expose their
 * UTF-8 bytes.
 */
package com.ai.marki.protobuf;

public interface WorkOrderProgressInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  long getId();

  int getAddTime();

  int getEndTime();

  int getOriginWorkOrderStatusValue();
  EWorkOrderStatus getOriginWorkOrderStatus();

  int getWorkOrderStatusValue();
  EWorkOrderStatus getWorkOrderStatus();

  boolean hasOriginWorker();
  com.ai.marki.protobuf.UserBase getOriginWorker();

  boolean hasWorker();
  com.ai.marki.protobuf.UserBase getWorker();

  boolean hasCreator();
  com.ai.marki.protobuf.UserBase getCreator();

  java.lang.String getContent();
  com.google.protobuf.ByteString
      getContentBytes();

  java.util.List<java.lang.String>
      getImagesList();
  int getImagesCount();
  java.lang.String getImages(int index);
  com.google.protobuf.ByteString
      getImagesBytes(int index);

  java.util.List<WorkMediumInfo> 
      getMediaList();
  WorkMediumInfo getMedia(int index);
  int getMediaCount();

  java.util.List<com.ai.marki.protobuf.AttachInfo> 
      getAttachsList();
  com.ai.marki.protobuf.AttachInfo getAttachs(int index);
  int getAttachsCount();

  int getProgressTypeValue();
  EWorkOrderProgressType getProgressType();

  long getWorkOrderId();

  long getOriginWorkerUid();

  long getWorkerUid();

  long getWorkerTeamId();

  long getOriginWorkerTeamId();

  long getUid();

  int getOriginEndTime();
}
