// A stand-in for the HMS Push Kit message: the data message's text, as the bundle the push service delivers carries it.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The message's data (the "data" entry of the delivered bundle), or null. */
    public String getData() {
        return bundle.getString("data");
    }
}
