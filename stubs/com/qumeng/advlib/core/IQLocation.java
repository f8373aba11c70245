// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.core;

public interface IQLocation {
    double getLatitude();

    double getLongitude();

    int getType();
}
