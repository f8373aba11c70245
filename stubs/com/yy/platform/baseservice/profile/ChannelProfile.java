// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the server address the channel connects to.
package com.yy.platform.baseservice.profile;

public interface ChannelProfile {
    String ipAddress();

    int ipPort();
}
