package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a GroupVipLog, shared by the message and its builder. Each string field also
 * has a ByteString getter that returns the raw UTF-8 bytes. There are no has-methods, so an unset
 * numeric field cannot be told apart from 0, and an unset string cannot be told apart from "".
 */
public interface GroupVipLogOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *id
   * </pre>
   *
   * @return The id.
   */
  long getId();

  /**
   * <pre>
   *商品编号
   * </pre>
   *
   * @return The itemId.
   */
  long getItemId();

  /**
   * <pre>
   *商品类型
   * </pre>
   *
   * @return The itemType.
   */
  int getItemType();

  /**
   * @return The num.
   */
  int getNum();

  /**
   * <pre>
   *公司名称
   * </pre>
   *
   * @return The companyName.
   */
  String getCompanyName();
  /**
   * <pre>
   *公司名称
   * </pre>
   *
   * @return The bytes for companyName.
   */
  ByteString
      getCompanyNameBytes();

  /**
   * <pre>
   *岗位
   * </pre>
   *
   * @return The job.
   */
  String getJob();
  /**
   * <pre>
   *岗位
   * </pre>
   *
   * @return The bytes for job.
   */
  ByteString
      getJobBytes();

  /**
   * <pre>
   *支付姓名
   * </pre>
   *
   * @return The payName.
   */
  String getPayName();
  /**
   * <pre>
   *支付姓名
   * </pre>
   *
   * @return The bytes for payName.
   */
  ByteString
      getPayNameBytes();

  /**
   * <pre>
   *支付手机号
   * </pre>
   *
   * @return The phone.
   */
  String getPhone();
  /**
   * <pre>
   *支付手机号
   * </pre>
   *
   * @return The bytes for phone.
   */
  ByteString
      getPhoneBytes();

  /**
   * <pre>
   *状态
   * </pre>
   *
   * @return The status.
   */
  int getStatus();

  /**
   * <pre>
   *总金额
   * </pre>
   *
   * @return The amount.
   */
  long getAmount();

  /**
   * <pre>
   *支付时间
   * </pre>
   *
   * @return The payTime.
   */
  long getPayTime();

  /**
   * <pre>
   *开始时间
   * </pre>
   *
   * @return The startTime.
   */
  long getStartTime();

  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * @return The endTime.
   */
  long getEndTime();
}
