/*
 * Enum-style pair of codes, 1 and 2. Each instance registers itself in a static array during class
 * initialization and is found again by code or by name through convert.
 */
package com.ai.marki.common.api.wup.MK;

public final class EUserTeamSetting
{
	public static final int _E_UTS_SYNC_MOMENT = 1;
	public static final int _E_UTS_TOP_TEAM = 2;

	private static EUserTeamSetting[] __values = new EUserTeamSetting[2];
	/**
	 * Array index and code differ: index 0 holds code 1. So convert(2) scans to index 1 and
	 * returns E_UTS_TOP_TEAM, while convert(0) returns null.
	 */
	public static final EUserTeamSetting E_UTS_SYNC_MOMENT = new EUserTeamSetting(0, 1, "E_UTS_SYNC_MOMENT");
	public static final EUserTeamSetting E_UTS_TOP_TEAM = new EUserTeamSetting(1, 2, "E_UTS_TOP_TEAM");

	public int value() {
		return this.__value;
	}

	public static EUserTeamSetting convert(int value) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		return null;
	}

	public static EUserTeamSetting convert(String name) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].toString().equals(name)) {
				return __values[i];
			}
		}
		return null;
	}

	public String toString() {
		return this.__T;
	}

	private EUserTeamSetting(int index, int value, String s) {
		this.__T = s;

		this.__value = value;
		__values[index] = this;
	}

	private String __T = new String();

	private int __value = 0;
}
