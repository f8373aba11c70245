/*
 * Defines thirteen app type constants, each with a numeric code and a name string, which register
 * themselves in VALUES by position as the class initializes.
 */
package app.constants;

public final class AppType {
	public String name;
	public int code;
	/**
	 * VALUES must be declared before the constants because static fields initialize in order and
	 * each constructor stores into it. An index of 13 or more throws.
	 */
	public static AppType[] VALUES = new AppType[13];
	public AppType(int index, int code_, String name_) {
		name = new String();
		name = name_;
		code = code_;
		VALUES[index] = this;
	}
	@Override
	public String toString() {
		return name;
	}

	public final static AppType ZB = new AppType(0, 1, "E_APP_ZB");
	public final static AppType VZM = new AppType(1, 2, "E_APP_VZM");
	public final static AppType BD = new AppType(2, 3, "E_APP_BD");
	public final static AppType JS = new AppType(3, 4, "E_APP_JS");
	public final static AppType SB = new AppType(4, 5, "E_APP_SB");
	public final static AppType CAT = new AppType(5, 6, "E_APP_CAT");
	public final static AppType MY = new AppType(6, 7, "E_APP_MY");
	public final static AppType AGED_HZ = new AppType(7, 8, "E_APP_AGED_HZ");
	/**
	 * From here the code no longer follows the index: VFLY has index 8 but code 12.
	 */
	public final static AppType VFLY = new AppType(8, 12, "E_APP_VFLY");
	public final static AppType BIU = new AppType(9, 16, "E_APP_BIU");
	public final static AppType NW = new AppType(10, 17, "E_APP_NW");
	public final static AppType MK = new AppType(11, 18, "E_APP_MK");
	public final static AppType MKS = new AppType(12, 19, "E_APP_MKS");
}
