package com.ai.marki.protobuf;

/**
 * The numbers are wire values and run without gaps from 0 to 18. Adding a scene takes three
 * matching edits: an entry with a new number, a _VALUE constant, and a case in forNumber. Leaving
 * out the case makes that number read as null. Existing numbers must never be reused or
 * renumbered, because stored or received data would then name a different scene.
 */
public enum VipPrivilegeLimitScene
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *默认 
   * </pre>
   *
   * <code>VPLSDefault = 0;</code>
   */
  VPLSDefault(0),
  /**
   * <pre>
   *班次 
   * </pre>
   *
   * <code>VPLSShift = 1;</code>
   */
  VPLSShift(1),
  /**
   * <pre>
   *团队工单 
   * </pre>
   *
   * <code>VPLSTeamWorkOrder = 2;</code>
   */
  VPLSTeamWorkOrder(2),
  /**
   * <pre>
   *巡检 
   * </pre>
   *
   * <code>VPLSInspection = 3;</code>
   */
  VPLSInspection(3),
  /**
   * <pre>
   *动态导出 
   * </pre>
   *
   * <code>VPLSMomentExport = 4;</code>
   */
  VPLSMomentExport(4),
  /**
   * <pre>
   *组织工单 
   * </pre>
   *
   * <code>VPLSOrgWorkOrder = 5;</code>
   */
  VPLSOrgWorkOrder(5),
  /**
   * <pre>
   *违停处理 
   * </pre>
   *
   * <code>VPLSIllegalCar = 6;</code>
   */
  VPLSIllegalCar(6),
  /**
   * <pre>
   *盘点 
   * </pre>
   *
   * <code>VPLSStock = 7;</code>
   */
  VPLSStock(7),
  /**
   * <pre>
   *二维码
   * </pre>
   *
   * <code>VPLSQrcode = 8;</code>
   */
  VPLSQrcode(8),
  /**
   * <pre>
   *组织通讯录
   * </pre>
   *
   * <code>VPLSOrgData = 9;</code>
   */
  VPLSOrgData(9),
  /**
   * <pre>
   *组织OA审批
   * </pre>
   *
   * <code>VPLSOaApproval = 10;</code>
   */
  VPLSOaApproval(10),
  /**
   * <pre>
   *车位
   * </pre>
   *
   * <code>VPLSLot = 11;</code>
   */
  VPLSLot(11),
  /**
   * <pre>
   *电子围栏
   * </pre>
   *
   * <code>VPLSFence = 12;</code>
   */
  VPLSFence(12),
  /**
   * <pre>
   *自定义定制
   * </pre>
   *
   * <code>VPLSCustom = 13;</code>
   */
  VPLSCustom(13),
  /**
   * <pre>
   *定制相机
   * </pre>
   *
   * <code>VPLSCustomPhoto = 14;</code>
   */
  VPLSCustomPhoto(14),
  /**
   * <pre>
   *工单模版
   * </pre>
   *
   * <code>VPLSWorkOrderT = 15;</code>
   */
  VPLSWorkOrderT(15),
  /**
   * <pre>
   *工单打印模版
   * </pre>
   *
   * <code>VPLSWorkOrderStatic = 16;</code>
   */
  VPLSWorkOrderStatic(16),
  /**
   * <pre>
   *动态导出模版
   * </pre>
   *
   * <code>VPLSMomentExportT = 17;</code>
   */
  VPLSMomentExportT(17),
  /**
   * <pre>
   *带水印的动态导出模版
   * </pre>
   *
   * <code>VPLSWaterMarkExportT = 18;</code>
   */
  VPLSWaterMarkExportT(18),
  /**
   * Stands for a wire number not listed here, such as one sent by a newer peer. forNumber never
   * returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *默认 
   * </pre>
   *
   * <code>VPLSDefault = 0;</code>
   */
  public static final int VPLSDefault_VALUE = 0;
  /**
   * <pre>
   *班次 
   * </pre>
   *
   * <code>VPLSShift = 1;</code>
   */
  public static final int VPLSShift_VALUE = 1;
  /**
   * <pre>
   *团队工单 
   * </pre>
   *
   * <code>VPLSTeamWorkOrder = 2;</code>
   */
  public static final int VPLSTeamWorkOrder_VALUE = 2;
  /**
   * <pre>
   *巡检 
   * </pre>
   *
   * <code>VPLSInspection = 3;</code>
   */
  public static final int VPLSInspection_VALUE = 3;
  /**
   * <pre>
   *动态导出 
   * </pre>
   *
   * <code>VPLSMomentExport = 4;</code>
   */
  public static final int VPLSMomentExport_VALUE = 4;
  /**
   * <pre>
   *组织工单 
   * </pre>
   *
   * <code>VPLSOrgWorkOrder = 5;</code>
   */
  public static final int VPLSOrgWorkOrder_VALUE = 5;
  /**
   * <pre>
   *违停处理 
   * </pre>
   *
   * <code>VPLSIllegalCar = 6;</code>
   */
  public static final int VPLSIllegalCar_VALUE = 6;
  /**
   * <pre>
   *盘点 
   * </pre>
   *
   * <code>VPLSStock = 7;</code>
   */
  public static final int VPLSStock_VALUE = 7;
  /**
   * <pre>
   *二维码
   * </pre>
   *
   * <code>VPLSQrcode = 8;</code>
   */
  public static final int VPLSQrcode_VALUE = 8;
  /**
   * <pre>
   *组织通讯录
   * </pre>
   *
   * <code>VPLSOrgData = 9;</code>
   */
  public static final int VPLSOrgData_VALUE = 9;
  /**
   * <pre>
   *组织OA审批
   * </pre>
   *
   * <code>VPLSOaApproval = 10;</code>
   */
  public static final int VPLSOaApproval_VALUE = 10;
  /**
   * <pre>
   *车位
   * </pre>
   *
   * <code>VPLSLot = 11;</code>
   */
  public static final int VPLSLot_VALUE = 11;
  /**
   * <pre>
   *电子围栏
   * </pre>
   *
   * <code>VPLSFence = 12;</code>
   */
  public static final int VPLSFence_VALUE = 12;
  /**
   * <pre>
   *自定义定制
   * </pre>
   *
   * <code>VPLSCustom = 13;</code>
   */
  public static final int VPLSCustom_VALUE = 13;
  /**
   * <pre>
   *定制相机
   * </pre>
   *
   * <code>VPLSCustomPhoto = 14;</code>
   */
  public static final int VPLSCustomPhoto_VALUE = 14;
  /**
   * <pre>
   *工单模版
   * </pre>
   *
   * <code>VPLSWorkOrderT = 15;</code>
   */
  public static final int VPLSWorkOrderT_VALUE = 15;
  /**
   * <pre>
   *工单打印模版
   * </pre>
   *
   * <code>VPLSWorkOrderStatic = 16;</code>
   */
  public static final int VPLSWorkOrderStatic_VALUE = 16;
  /**
   * <pre>
   *动态导出模版
   * </pre>
   *
   * <code>VPLSMomentExportT = 17;</code>
   */
  public static final int VPLSMomentExportT_VALUE = 17;
  /**
   * <pre>
   *带水印的动态导出模版
   * </pre>
   *
   * <code>VPLSWaterMarkExportT = 18;</code>
   */
  public static final int VPLSWaterMarkExportT_VALUE = 18;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED.
   */
  @Override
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
  @Deprecated
  public static VipPrivilegeLimitScene valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VipPrivilegeLimitScene forNumber(int value) {
    // Only 0 through 18 map to an entry. Any other number, including -1 and every negative, gives
    // null rather than UNRECOGNIZED, so callers must check for null. Because 0 is the proto3
    // default, a field that is absent on the wire reads as VPLSDefault here, not as null.
    switch (value) {
      case 0: return VPLSDefault;
      case 1: return VPLSShift;
      case 2: return VPLSTeamWorkOrder;
      case 3: return VPLSInspection;
      case 4: return VPLSMomentExport;
      case 5: return VPLSOrgWorkOrder;
      case 6: return VPLSIllegalCar;
      case 7: return VPLSStock;
      case 8: return VPLSQrcode;
      case 9: return VPLSOrgData;
      case 10: return VPLSOaApproval;
      case 11: return VPLSLot;
      case 12: return VPLSFence;
      case 13: return VPLSCustom;
      case 14: return VPLSCustomPhoto;
      case 15: return VPLSWorkOrderT;
      case 16: return VPLSWorkOrderStatic;
      case 17: return VPLSMomentExportT;
      case 18: return VPLSWaterMarkExportT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VipPrivilegeLimitScene>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime looks numbers up through this map. It delegates to forNumber, so the two
   * always agree, null for unknown numbers included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VipPrivilegeLimitScene> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VipPrivilegeLimitScene>() {
          @Override
          public VipPrivilegeLimitScene findValueByNumber(int number) {
            return VipPrivilegeLimitScene.forNumber(number);
          }
        };

  private final int value;

  /**
   * Each entry keeps the number passed here. It must equal the matching _VALUE constant, since
   * code that switches on those constants and forNumber both rely on the pairing.
   */
  private VipPrivilegeLimitScene(int value) {
    this.value = value;
  }
}
