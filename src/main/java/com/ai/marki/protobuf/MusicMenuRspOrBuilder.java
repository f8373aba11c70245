package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code can accept either without forcing
 * a build.
 */
public interface MusicMenuRspOrBuilder extends
    MessageLiteOrBuilder {
  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  List<MusicMenu> 
      getMenuList();
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  MusicMenu getMenu(int index);
  /**
   * <code>repeated MusicMenu menu = 3;</code>
   */
  int getMenuCount();
}
