package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its builder. workOrderId is a uint64 held in a signed long
 * and from is a uint32 held in an int, so values past the signed range read negative. For example,
 * a from of 4294967295 reads as -1. getTemplates(index) needs an index from 0 to
 * getTemplatesCount() minus one.
 */
public interface WorkOrderExternalUserOrBuilder extends
    // @@protoc_insertion_point(interface_extends:WorkOrderExternalUser)
    MessageLiteOrBuilder {

  /**
   * <code>uint64 workOrderId = 1;</code>
   */
  long getWorkOrderId();

  /**
   * <code>string userId = 2;</code>
   */
  String getUserId();
  /**
   * <code>string userId = 2;</code>
   */
  ByteString
      getUserIdBytes();

  /**
   * <code>string username = 3;</code>
   */
  String getUsername();
  /**
   * <code>string username = 3;</code>
   */
  ByteString
      getUsernameBytes();

  /**
   * <code>string phone = 4;</code>
   */
  String getPhone();
  /**
   * <code>string phone = 4;</code>
   */
  ByteString
      getPhoneBytes();

  /**
   * <code>string address = 5;</code>
   */
  String getAddress();
  /**
   * <code>string address = 5;</code>
   */
  ByteString
      getAddressBytes();

  /**
   * <code>string location = 6;</code>
   */
  String getLocation();
  /**
   * <code>string location = 6;</code>
   */
  ByteString
      getLocationBytes();

  /**
   * <code>string templateId = 7;</code>
   */
  String getTemplateId();
  /**
   * <code>string templateId = 7;</code>
   */
  ByteString
      getTemplateIdBytes();

  /**
   * <pre>
   *节点
   * </pre>
   *
   * <code>repeated .Template templates = 8;</code>
   */
  java.util.List<Template> 
      getTemplatesList();
  /**
   * <pre>
   *节点
   * </pre>
   *
   * <code>repeated .Template templates = 8;</code>
   */
  Template getTemplates(int index);
  /**
   * <pre>
   *节点
   * </pre>
   *
   * <code>repeated .Template templates = 8;</code>
   */
  int getTemplatesCount();

  /**
   * <code>uint32 from = 9;</code>
   */
  int getFrom();
}
