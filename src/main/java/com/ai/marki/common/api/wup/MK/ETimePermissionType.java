/*
 * Fixed set of four named int codes, 0 to 3, in enum style. Each instance is built once during
 * class initialization, stored in a static array, and found again by code or by name through
 * convert.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETimePermissionType
{
	public static final int _ETM_PER_NULL = 0;
	public static final int _ETM_RANDOM = 1;
	public static final int _ETM_ONE_HOUR = 2;
	public static final int _ETM_TWENTY_HOURS = 3;

	/**
	 * This must stay declared before the constants, because their constructors write into it. Its
	 * length must equal the number of constants.
	 */
	private static ETimePermissionType[] __values = new ETimePermissionType[4];
	public static final ETimePermissionType ETM_PER_NULL = new ETimePermissionType(0, 0, "ETM_PER_NULL");
	public static final ETimePermissionType ETM_RANDOM = new ETimePermissionType(1, 1, "ETM_RANDOM");
	public static final ETimePermissionType ETM_ONE_HOUR = new ETimePermissionType(2, 2, "ETM_ONE_HOUR");
	public static final ETimePermissionType ETM_TWENTY_HOURS = new ETimePermissionType(3, 3, "ETM_TWENTY_HOURS");

	public int value() {
		return this.__value;
	}

	public static ETimePermissionType convert(int value) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == value) {
				return __values[i];
			}
		}
		// An unknown code, such as 4 or -1, gives null rather than an exception.
		return null;
	}

	public static ETimePermissionType convert(String name) {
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

	private ETimePermissionType(int index, int value, String s) {
		this.__T = s;

		this.__value = value;
		__values[index] = this;
	}

	private String __T = new String();

	private int __value = 0;
}
