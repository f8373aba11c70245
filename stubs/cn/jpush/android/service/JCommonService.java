// A stand-in for JCore's JCommonService (the JiGuang SDK is not served here): the SDK's long-running service; with no JiGuang connection nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
