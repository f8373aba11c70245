package com.ai.marki.protobuf;

/**
 * <pre>
 * 积分类型枚举
 * </pre>
 */
public enum HonorScoreType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UnKnowScoreType = 0;</code>
   */
  UnKnowScoreType(0),
  /**
   * <pre>
   * 登录次数
   * </pre>
   *
   * <code>LoginNum = 1;</code>
   */
  LoginNum(1),
  /**
   * <pre>
   * 拍照天数
   * </pre>
   *
   * <code>TakePhotoDayNum = 2;</code>
   */
  TakePhotoDayNum(2),
  /**
   * <pre>
   * 拍照次数
   * </pre>
   *
   * <code>TakePhoneNum = 3;</code>
   */
  TakePhoneNum(3),
  /**
   * <pre>
   * 邀请成员次数
   * </pre>
   *
   * <code>InviteNum = 4;</code>
   */
  InviteNum(4),
  /**
   * <pre>
   * 完成的工单数量
   * </pre>
   *
   * <code>FinishWorkOrderNum = 5;</code>
   */
  FinishWorkOrderNum(5),
  /**
   * <pre>
   * 验收的工单数量
   * </pre>
   *
   * <code>VerifyWorkOrderNum = 7;</code>
   */
  VerifyWorkOrderNum(7),
  /**
   * <pre>
   * 创建的工单数量
   * </pre>
   *
   * <code>CreateWorkOrderNum = 6;</code>
   */
  CreateWorkOrderNum(6),
  /**
   * <pre>
   * 打卡完结巡查点个数
   * </pre>
   *
   * <code>FinishInspectionPointNum = 8;</code>
   */
  FinishInspectionPointNum(8),
  /**
   * <pre>
   * 完成巡查路线数量
   * </pre>
   *
   * <code>FinishInspectionRouteNum = 9;</code>
   */
  FinishInspectionRouteNum(9),
  /**
   * <pre>
   * 创建巡查路线数量
   * </pre>
   *
   * <code>CreateInspectionRouteNum = 10;</code>
   */
  CreateInspectionRouteNum(10),
  /**
   * <pre>
   * 创建群组数量
   * </pre>
   *
   * <code>CreateTeamNum = 11;</code>
   */
  CreateTeamNum(11),
  /**
   * <pre>
   * 创建地标数量
   * </pre>
   *
   * <code>CreateTeamMarkNum = 12;</code>
   */
  CreateTeamMarkNum(12),
  /**
   * Holds -1. forNumber never returns this constant, so it cannot come back from a number lookup.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UnKnowScoreType = 0;</code>
   */
  public static final int UnKnowScoreType_VALUE = 0;
  /**
   * <pre>
   * 登录次数
   * </pre>
   *
   * <code>LoginNum = 1;</code>
   */
  public static final int LoginNum_VALUE = 1;
  /**
   * <pre>
   * 拍照天数
   * </pre>
   *
   * <code>TakePhotoDayNum = 2;</code>
   */
  public static final int TakePhotoDayNum_VALUE = 2;
  /**
   * <pre>
   * 拍照次数
   * </pre>
   *
   * <code>TakePhoneNum = 3;</code>
   */
  public static final int TakePhoneNum_VALUE = 3;
  /**
   * <pre>
   * 邀请成员次数
   * </pre>
   *
   * <code>InviteNum = 4;</code>
   */
  public static final int InviteNum_VALUE = 4;
  /**
   * <pre>
   * 完成的工单数量
   * </pre>
   *
   * <code>FinishWorkOrderNum = 5;</code>
   */
  public static final int FinishWorkOrderNum_VALUE = 5;
  /**
   * <pre>
   * 创建的工单数量
   * </pre>
   *
   * <code>CreateWorkOrderNum = 6;</code>
   */
  public static final int CreateWorkOrderNum_VALUE = 6;
  /**
   * <pre>
   * 验收的工单数量
   * </pre>
   *
   * <code>VerifyWorkOrderNum = 7;</code>
   */
  public static final int VerifyWorkOrderNum_VALUE = 7;
  /**
   * <pre>
   * 打卡完结巡查点个数
   * </pre>
   *
   * <code>FinishInspectionPointNum = 8;</code>
   */
  public static final int FinishInspectionPointNum_VALUE = 8;
  /**
   * <pre>
   * 完成巡查路线数量
   * </pre>
   *
   * <code>FinishInspectionRouteNum = 9;</code>
   */
  public static final int FinishInspectionRouteNum_VALUE = 9;
  /**
   * <pre>
   * 创建巡查路线数量
   * </pre>
   *
   * <code>CreateInspectionRouteNum = 10;</code>
   */
  public static final int CreateInspectionRouteNum_VALUE = 10;
  /**
   * <pre>
   * 创建群组数量
   * </pre>
   *
   * <code>CreateTeamNum = 11;</code>
   */
  public static final int CreateTeamNum_VALUE = 11;
  /**
   * <pre>
   * 创建地标数量
   * </pre>
   *
   * <code>CreateTeamMarkNum = 12;</code>
   */
  public static final int CreateTeamMarkNum_VALUE = 12;


  /**
   * Returns the wire number. Do not rely on ordinal(): in HonorScoreType, VerifyWorkOrderNum (7)
   * is declared before CreateWorkOrderNum (6), so their ordinals are 6 and 7, the reverse of their
   * wire numbers.
   */
  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static HonorScoreType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HonorScoreType forNumber(int value) {
    // The cases follow wire numbers, not declaration order, so 6 maps to CreateWorkOrderNum and 7
    // to VerifyWorkOrderNum. Every number from 0 to 12 is covered with no gaps. Any other value,
    // including -1, gives null.
    switch (value) {
      case 0: return UnKnowScoreType;
      case 1: return LoginNum;
      case 2: return TakePhotoDayNum;
      case 3: return TakePhoneNum;
      case 4: return InviteNum;
      case 5: return FinishWorkOrderNum;
      case 6: return CreateWorkOrderNum;
      case 7: return VerifyWorkOrderNum;
      case 8: return FinishInspectionPointNum;
      case 9: return FinishInspectionRouteNum;
      case 10: return CreateInspectionRouteNum;
      case 11: return CreateTeamNum;
      case 12: return CreateTeamMarkNum;
      default: return null;
    }
  }

  /**
   * Lookup handed to the protobuf runtime. It delegates to forNumber and shares its null result
   * for unknown numbers.
   */
  public static com.google.protobuf.Internal.EnumLiteMap<HonorScoreType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      HonorScoreType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HonorScoreType>() {
          @java.lang.Override
          public HonorScoreType findValueByNumber(int number) {
            return HonorScoreType.forNumber(number);
          }
        };

  private final int value;

  /**
   * Each constant stores its wire number here. New constants must keep their number unique,
   * because forNumber maps each number to exactly one constant.
   */
  private HonorScoreType(int value) {
    this.value = value;
  }

}
