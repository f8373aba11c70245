/*
 * Defines three client type constants whose code equals their index, each registered in VALUES by
 * its own constructor during class initialization.
 */
package app.constants;

public final class ClientType {
	public String name;
	public int code;
	public static ClientType[] VALUES = new ClientType[3];
	public ClientType(int index, int code_, String name_) {
		name = new String();
		name = name_;
		code = code_;
		VALUES[index] = this;
	}
	@Override
	public String toString() {
		return name;
	}

	public final static ClientType ADR = new ClientType(0, 0, "E_CLIENT_ADR");
	public final static ClientType IOS = new ClientType(1, 1, "E_CLIENT_IOS");
	public final static ClientType XCX = new ClientType(2, 2, "E_CLIENT_XCX");
}
