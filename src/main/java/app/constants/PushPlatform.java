/*
 * Defines eight push platform constants, each stored into VALUES by its own constructor as the
 * class initializes, so VALUES[i].code is i + 1.
 */
package app.constants;

public final class PushPlatform {
	public String name;
	public int code;
	/**
	 * Sized to the eight constants, and declared before them so the array exists when their
	 * constructors run.
	 */
	public static PushPlatform[] VALUES = new PushPlatform[8];
	public PushPlatform(int index, int code_, String name_) {
		name = new String();
		name = name_;
		code = code_;
		VALUES[index] = this;
	}
	@Override
	public String toString() {
		return name;
	}

	public final static PushPlatform IOS = new PushPlatform(0, 1, "E_PUSH_PLAT_IOS");
	public final static PushPlatform BAIDU = new PushPlatform(1, 2, "E_PUSH_PLAT_BAIDU");
	public final static PushPlatform MI = new PushPlatform(2, 3, "E_PUSH_PLAT_MI");
	public final static PushPlatform UMENG = new PushPlatform(3, 4, "E_PUSH_PLAT_UMENG");
	public final static PushPlatform HW = new PushPlatform(4, 5, "E_PUSH_PLAT_HW");
	public final static PushPlatform GOOGLE = new PushPlatform(5, 6, "E_PUSH_PLAT_GOOGLE");
	public final static PushPlatform OPPO = new PushPlatform(6, 7, "E_PUSH_PLAT_OPPO");
	public final static PushPlatform VIVO = new PushPlatform(7, 8, "E_PUSH_PLAT_VIVO");
}
