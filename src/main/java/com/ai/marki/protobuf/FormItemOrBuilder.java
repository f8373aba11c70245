/*
 * Read-only view shared by a FormItem message and its builder: plain getters for the scalar
 * fields, a presence check for the creator message, paired String and UTF-8 ByteString getters for
 * each text field, and indexed access to the images and posters string lists.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FormItemOrBuilder extends
    // @@protoc_insertion_point(interface_extends:FormItem)
    MessageLiteOrBuilder {

  long getProjectID();

  boolean hasCreator();
  UserBase getCreator();

  String getName();
  ByteString
      getNameBytes();

  int getStatus();

  String getCodeURL();
  ByteString
      getCodeURLBytes();

  int getIsCustomOption();

  long getVisitCount();

  long getRegistrationCount();

  int getSceneTypeValue();
  QRCodeSceneType getSceneType();

  String getTips();
  ByteString
      getTipsBytes();

  java.util.List<String>
      getImagesList();
  int getImagesCount();
  String getImages(int index);
  ByteString
      getImagesBytes(int index);

  java.util.List<String>
      getPostersList();
  int getPostersCount();
  String getPosters(int index);
  ByteString
      getPostersBytes(int index);

  int getCreateTime();
}
