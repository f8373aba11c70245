package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by a WorkTag and its builder. getFormOptionList, getFormOption and
 * getFormOptionCount all read the same repeated formOption field.
 */
public interface WorkTagOrBuilder extends
    // @@protoc_insertion_point(interface_extends:WorkTag)
    MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   */
  long getId();

  /**
   * <code>int64 teamId = 2;</code>
   */
  long getTeamId();

  /**
   * <code>string name = 3;</code>
   */
  String getName();
  /**
   * <code>string name = 3;</code>
   */
  ByteString
      getNameBytes();

  /**
   * <code>repeated .WoFormOptions formOption = 4;</code>
   */
  List<WoFormOptions> 
      getFormOptionList();
  /**
   * <code>repeated .WoFormOptions formOption = 4;</code>
   */
  WoFormOptions getFormOption(int index);
  /**
   * <code>repeated .WoFormOptions formOption = 4;</code>
   */
  int getFormOptionCount();

  /**
   * <code>int64 selected = 5;</code>
   */
  long getSelected();
}
