// A stand-in for JCore's JCollectionAuth (cn.jiguang jcore, not served here): keeps the data-collection consent flag.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static volatile boolean auth = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean isAuth) {
        auth = isAuth;
    }
}
