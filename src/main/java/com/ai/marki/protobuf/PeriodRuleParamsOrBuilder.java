package com.ai.marki.protobuf;

/**
 * Read-only view shared by PeriodRuleParams and its Builder. getPeriodTypeValue returns the raw
 * number, while getPeriodType maps unknown numbers to UNRECOGNIZED.
 */
public interface PeriodRuleParamsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:PeriodRuleParams)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  int getPeriodTypeValue();
  /**
   * <code>.AgreementPeriodType period_type = 1;</code>
   */
  AgreementPeriodType getPeriodType();

  /**
   * <code>int64 period = 2;</code>
   */
  long getPeriod();

  /**
   * <code>string execute_time = 3;</code>
   */
  String getExecuteTime();
  /**
   * <code>string execute_time = 3;</code>
   */
  com.google.protobuf.ByteString
      getExecuteTimeBytes();

  /**
   * <code>int64 single_amount = 4;</code>
   */
  long getSingleAmount();
}
