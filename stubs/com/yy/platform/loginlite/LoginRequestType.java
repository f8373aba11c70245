// Stand-in for the maker's account SDK (com.yy.platform.loginlite): how requests reach the account server.
package com.yy.platform.loginlite;

public enum LoginRequestType {
    SERVICE,
    HTTP
}
