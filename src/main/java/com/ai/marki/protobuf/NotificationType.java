package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Numbers are what travel on the wire. Never renumber or reuse one. A new constant also needs a
 * matching _VALUE constant and a case in forNumber.
 */
public enum NotificationType
    implements Internal.EnumLite {
  /**
   * <code>Add = 0;</code>
   */
  Add(0),
  /**
   * <code>Quit = 1;</code>
   */
  Quit(1),
  /**
   * <code>SetAsAdmin = 2;</code>
   */
  SetAsAdmin(2),
  /**
   * <code>CancelAdmin = 3;</code>
   */
  CancelAdmin(3),
  /**
   * <code>NewComment = 4;</code>
   */
  NewComment(4),
  /**
   * <code>TeamMomentLike = 5;</code>
   */
  TeamMomentLike(5),
  /**
   * <code>TransferAdmin = 6;</code>
   */
  TransferAdmin(6),
  /**
   * <code>Mention = 7;</code>
   */
  Mention(7),
  /**
   * <code>TeamAnnouncement = 8;</code>
   */
  TeamAnnouncement(8),
  /**
   * <code>AskForLeave = 9;</code>
   */
  AskForLeave(9),
  /**
   * <code>WorkOrder = 10;</code>
   */
  WorkOrder(10),
  /**
   * <code>OrganizationRequest = 11;</code>
   */
  OrganizationRequest(11),
  /**
   * <code>JoinTeamRequest = 12;</code>
   */
  JoinTeamRequest(12),
  /**
   * <code>JoinTeamResponse = 13;</code>
   */
  JoinTeamResponse(13),
  /**
   * <code>JoinTeamWait = 14;</code>
   */
  JoinTeamWait(14),
  /**
   * <code>ChangeName = 15;</code>
   */
  ChangeName(15),
  /**
   * <code>TeamDissolution = 16;</code>
   */
  TeamDissolution(16),
  /**
   * <pre>
   * 人员越界
   * </pre>
   *
   * <code>OutOfBounds = 17;</code>
   */
  OutOfBounds(17),
  /**
   * <code>InBannedFence = 18;</code>
   */
  InBannedFence(18),
  /**
   * <code>WeekWorkSummary = 19;</code>
   */
  WeekWorkSummary(19),
  /**
   * <code>DayWorkSummary = 20;</code>
   */
  DayWorkSummary(20),
  /**
   * <code>ViolateMom = 21;</code>
   */
  ViolateMom(21),
  /**
   * <code>ViolateAvatar = 22;</code>
   */
  ViolateAvatar(22),
  /**
   * <code>ViolateText = 23;</code>
   */
  ViolateText(23),
  /**
   * <pre>
   * 简单文本提醒
   * </pre>
   *
   * <code>SimpleText = 24;</code>
   */
  SimpleText(24),
  /**
   * <pre>
   * 富文本+跳转提醒
   * </pre>
   *
   * <code>RichText = 25;</code>
   */
  RichText(25),
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>RenewalRemind = 26;</code>
   */
  RenewalRemind(26),
  /**
   * <code>BindChargeSysRequest = 27;</code>
   */
  BindChargeSysRequest(27),
  /**
   * <pre>
   * 视频算法监控警告
   * </pre>
   *
   * <code>VideoMonitorWarning = 28;</code>
   */
  VideoMonitorWarning(28),
  /**
   * Stands for any number this enum does not list. forNumber never returns it, and its getNumber
   * throws IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>Add = 0;</code>
   */
  public static final int Add_VALUE = 0;
  /**
   * <code>Quit = 1;</code>
   */
  public static final int Quit_VALUE = 1;
  /**
   * <code>SetAsAdmin = 2;</code>
   */
  public static final int SetAsAdmin_VALUE = 2;
  /**
   * <code>CancelAdmin = 3;</code>
   */
  public static final int CancelAdmin_VALUE = 3;
  /**
   * <code>NewComment = 4;</code>
   */
  public static final int NewComment_VALUE = 4;
  /**
   * <code>TeamMomentLike = 5;</code>
   */
  public static final int TeamMomentLike_VALUE = 5;
  /**
   * <code>TransferAdmin = 6;</code>
   */
  public static final int TransferAdmin_VALUE = 6;
  /**
   * <code>Mention = 7;</code>
   */
  public static final int Mention_VALUE = 7;
  /**
   * <code>TeamAnnouncement = 8;</code>
   */
  public static final int TeamAnnouncement_VALUE = 8;
  /**
   * <code>AskForLeave = 9;</code>
   */
  public static final int AskForLeave_VALUE = 9;
  /**
   * <code>WorkOrder = 10;</code>
   */
  public static final int WorkOrder_VALUE = 10;
  /**
   * <code>OrganizationRequest = 11;</code>
   */
  public static final int OrganizationRequest_VALUE = 11;
  /**
   * <code>JoinTeamRequest = 12;</code>
   */
  public static final int JoinTeamRequest_VALUE = 12;
  /**
   * <code>JoinTeamResponse = 13;</code>
   */
  public static final int JoinTeamResponse_VALUE = 13;
  /**
   * <code>JoinTeamWait = 14;</code>
   */
  public static final int JoinTeamWait_VALUE = 14;
  /**
   * <code>ChangeName = 15;</code>
   */
  public static final int ChangeName_VALUE = 15;
  /**
   * <code>TeamDissolution = 16;</code>
   */
  public static final int TeamDissolution_VALUE = 16;
  /**
   * <pre>
   * 人员越界
   * </pre>
   *
   * <code>OutOfBounds = 17;</code>
   */
  public static final int OutOfBounds_VALUE = 17;
  /**
   * <code>InBannedFence = 18;</code>
   */
  public static final int InBannedFence_VALUE = 18;
  /**
   * <code>WeekWorkSummary = 19;</code>
   */
  public static final int WeekWorkSummary_VALUE = 19;
  /**
   * <code>DayWorkSummary = 20;</code>
   */
  public static final int DayWorkSummary_VALUE = 20;
  /**
   * <code>ViolateMom = 21;</code>
   */
  public static final int ViolateMom_VALUE = 21;
  /**
   * <code>ViolateAvatar = 22;</code>
   */
  public static final int ViolateAvatar_VALUE = 22;
  /**
   * <code>ViolateText = 23;</code>
   */
  public static final int ViolateText_VALUE = 23;
  /**
   * <pre>
   * 简单文本提醒
   * </pre>
   *
   * <code>SimpleText = 24;</code>
   */
  public static final int SimpleText_VALUE = 24;
  /**
   * <pre>
   * 富文本+跳转提醒
   * </pre>
   *
   * <code>RichText = 25;</code>
   */
  public static final int RichText_VALUE = 25;
  /**
   * <pre>
   * 续费提醒
   * </pre>
   *
   * <code>RenewalRemind = 26;</code>
   */
  public static final int RenewalRemind_VALUE = 26;
  /**
   * <code>BindChargeSysRequest = 27;</code>
   */
  public static final int BindChargeSysRequest_VALUE = 27;
  /**
   * <pre>
   * 视频算法监控警告
   * </pre>
   *
   * <code>VideoMonitorWarning = 28;</code>
   */
  public static final int VideoMonitorWarning_VALUE = 28;


  /**
   * Wire number of this constant, for example 17 for OutOfBounds.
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
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static NotificationType valueOf(int value) {
    // Old name kept only as an alias; it behaves exactly like forNumber.
    return forNumber(value);
  }

  /**
   * Maps a wire number back to a constant. Only 0 to 28 match; any other number, including -1,
   * returns null, so callers must handle null.
   */
  public static NotificationType forNumber(int value) {
    switch (value) {
      case 0: return Add;
      case 1: return Quit;
      case 2: return SetAsAdmin;
      case 3: return CancelAdmin;
      case 4: return NewComment;
      case 5: return TeamMomentLike;
      case 6: return TransferAdmin;
      case 7: return Mention;
      case 8: return TeamAnnouncement;
      case 9: return AskForLeave;
      case 10: return WorkOrder;
      case 11: return OrganizationRequest;
      case 12: return JoinTeamRequest;
      case 13: return JoinTeamResponse;
      case 14: return JoinTeamWait;
      case 15: return ChangeName;
      case 16: return TeamDissolution;
      case 17: return OutOfBounds;
      case 18: return InBannedFence;
      case 19: return WeekWorkSummary;
      case 20: return DayWorkSummary;
      case 21: return ViolateMom;
      case 22: return ViolateAvatar;
      case 23: return ViolateText;
      case 24: return SimpleText;
      case 25: return RichText;
      case 26: return RenewalRemind;
      case 27: return BindChargeSysRequest;
      case 28: return VideoMonitorWarning;
      // An unknown number comes back as null rather than UNRECOGNIZED, so a newer sender's value
      // is not silently mapped to an existing type.
      default: return null;
    }
  }

  /**
   * Number-to-constant lookup for the protobuf runtime. It delegates to forNumber, so unknown
   * numbers give null here too.
   */
  public static Internal.EnumLiteMap<NotificationType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      NotificationType> internalValueMap =
        new Internal.EnumLiteMap<NotificationType>() {
          @Override
          public NotificationType findValueByNumber(int number) {
            return NotificationType.forNumber(number);
          }
        };


  /**
   * Fixed at construction and never changed, so getNumber is stable.
   */
  private final int value;

  private NotificationType(int value) {
    this.value = value;
  }
}
