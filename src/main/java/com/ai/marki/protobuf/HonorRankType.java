package com.ai.marki.protobuf;

/**
 * Wire numbers for rank types. forNumber returns null for any number other than 0, 1 or 2.
 * UNRECOGNIZED is never returned by forNumber, and getNumber on it throws IllegalArgumentException.
 */
public enum HonorRankType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UnKnowRankType = 0;</code>
   */
  UnKnowRankType(0),
  /**
   * <pre>
   * 个人/团队 整体排名
   * </pre>
   *
   * <code>TeamRank = 1;</code>
   */
  TeamRank(1),
  /**
   * <pre>
   * 个人/团队 城市排名
   * </pre>
   *
   * <code>CityRank = 2;</code>
   */
  CityRank(2),
  /**
   * Holds -1, which is not a valid wire number for this type.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UnKnowRankType = 0;</code>
   */
  public static final int UnKnowRankType_VALUE = 0;
  /**
   * <pre>
   * 个人/团队 整体排名
   * </pre>
   *
   * <code>TeamRank = 1;</code>
   */
  public static final int TeamRank_VALUE = 1;
  /**
   * <pre>
   * 个人/团队 城市排名
   * </pre>
   *
   * <code>CityRank = 2;</code>
   */
  public static final int CityRank_VALUE = 2;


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
  public static HonorRankType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HonorRankType forNumber(int value) {
    switch (value) {
      case 0: return UnKnowRankType;
      case 1: return TeamRank;
      case 2: return CityRank;
      // Unknown numbers give null, so callers must check for it.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<HonorRankType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Number lookup handed to the protobuf runtime. It delegates to forNumber, so it also gives null
   * for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      HonorRankType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<HonorRankType>() {
          @java.lang.Override
          public HonorRankType findValueByNumber(int number) {
            return HonorRankType.forNumber(number);
          }
        };

  private final int value;

  private HonorRankType(int value) {
    this.value = value;
  }

}
