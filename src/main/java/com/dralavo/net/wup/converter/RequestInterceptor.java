package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

/**
 * Sees (and may fill in) each WUP request struct before it is packed.
 */
public interface RequestInterceptor {
    void proceed(String serviceName, String function, JceStruct request);
}
