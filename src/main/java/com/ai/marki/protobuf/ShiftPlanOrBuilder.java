package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by ShiftPlan and its Builder. Each getter returns 0 for a field that was
 * never set.
 */
public interface ShiftPlanOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <code>int64 teamId = 2;</code>
     */
    long getTeamId();

    /**
     * <code>int64 dt = 3;</code>
     */
    long getDt();

    /**
     * <code>int64 shiftId = 4;</code>
     */
    long getShiftId();
}
