// A stand-in for the GeTui push SDK's GTServiceManager (the SDK is not served): keeps the components it was woken through; with no GeTui connection nothing is started.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GTServiceManager {

    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private final List<String> wakeUps = Collections.synchronizedList(new ArrayList<>());

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    /** The class names of the activities and services the SDK was woken through, oldest first. */
    public List<String> getWakeUps() {
        synchronized (wakeUps) {
            return new ArrayList<>(wakeUps);
        }
    }

    public void onActivityCreate(Activity activity) {
        wake(activity.getClass().getName());
    }

    public void onServiceCreate(Service service, Intent intent) {
        wake(service.getClass().getName());
    }

    private void wake(String component) {
        wakeUps.add(component);
        Log.i("GTServiceManager", "woken by " + component + "; no GeTui connection here");
    }
}
