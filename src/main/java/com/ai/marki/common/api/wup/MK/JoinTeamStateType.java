/*
 * Fixed set of four named states, each pairing an int value with its name. Lookups by value or by
 * name scan a shared registry array that the private constructor fills.
 */
package com.ai.marki.common.api.wup.MK;

public final class JoinTeamStateType {
    /**
     * This array must stay declared above the four constants: static fields initialize in source
     * order and each constructor call writes into it, so moving it lower would leave it null when
     * they run.
     */
    private static JoinTeamStateType[] __values = new JoinTeamStateType[4];

    public static final int _E_APPROVAL_NULL = 0;

    public static final int _E_APPROVAL_ING = 1;

    public static final int _E_APPROVAL_SUCC = 2;

    public static final int _E_APPROVAL_REJECT = 3;

    public static final JoinTeamStateType E_APPROVAL_NULL = new JoinTeamStateType(0, 0, "E_APPROVAL_NULL");

    public static final JoinTeamStateType E_APPROVAL_ING = new JoinTeamStateType(1, 1, "E_APPROVAL_ING");

    public static final JoinTeamStateType E_APPROVAL_SUCC = new JoinTeamStateType(2, 2, "E_APPROVAL_SUCC");

    public static final JoinTeamStateType E_APPROVAL_REJECT = new JoinTeamStateType(3, 3, "E_APPROVAL_REJECT");

    public int value() {
        return this.__value;
    }

    /**
     * Scans all four entries and returns the first whose value matches, or null when none does;
     * convert(2) returns E_APPROVAL_SUCC.
     */
    public static JoinTeamStateType convert(int val) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == val) {
                return __values[i];
            }
        }
        return null;
    }

    /**
     * Matches the stored name exactly and case-sensitively; a null or unknown name returns null.
     */
    public static JoinTeamStateType convert(String s) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(s)) {
                return __values[i];
            }
        }
        return null;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * index picks the registry slot and val is the reported value; both are equal for every
     * constant here.
     */
    private JoinTeamStateType(int index, int val, String s) {
        this.__T = new String();

        this.__T = s;
        this.__value = val;
        __values[index] = this;
    }

    private int __value;
    private String __T;
}
