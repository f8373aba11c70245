// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): what the app tells the channel at start.
package com.yy.platform.baseservice.profile;

public interface ServiceProfileFactory {
    /** The fixed server to use, or null to let the channel pick one. */
    ChannelProfile channelProfile();

    /** The channel's log settings. */
    Object logProfile();
}
