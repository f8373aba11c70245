/*
 * Defines three platform constants whose code is one above their index, each registered in VALUES
 * by its own constructor during class initialization.
 */
package app.constants;

public final class PlatformType {
	public String name;
	public int code;
	public static PlatformType[] VALUES = new PlatformType[3];
	public PlatformType(int index, int code_, String name_) {
		name = new String();
		name = name_;
		code = code_;
		VALUES[index] = this;
	}
	@Override
	public String toString() {
		return name;
	}

	public final static PlatformType QQ = new PlatformType(0, 1, "E_PF_QQ");
	public final static PlatformType WECHAT = new PlatformType(1, 2, "E_PF_WeChat");
	public final static PlatformType WEIBO = new PlatformType(2, 3, "E_PF_WEIBO");
}
