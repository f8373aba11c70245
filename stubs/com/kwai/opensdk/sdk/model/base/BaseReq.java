// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.model.base;

import android.os.Bundle;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray = new String[0];

    public void setPlatformArray(String[] platforms) { platformArray = platforms == null ? new String[0] : platforms.clone(); }

    public String[] getPlatformArray() { return platformArray.clone(); }

    /** The command this request asks the Kuaishou app to run. */
    public abstract String getCommand();

    /** Writes the request into the extras of the intent sent to the Kuaishou app. */
    public void toBundle(Bundle bundle) {
        bundle.putString("kwai_command", getCommand());
        bundle.putString("kwai_session_id", sessionId);
        bundle.putString("kwai_transaction", transaction);
        bundle.putStringArray("kwai_platform", platformArray);
    }
}
