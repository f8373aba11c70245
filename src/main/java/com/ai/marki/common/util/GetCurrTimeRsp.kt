package com.ai.marki.common.util

/** Reply of /wms/getCurrentTimestamp: the server's time, in milliseconds, under data.timestamp. */
class GetCurrTimeRsp(val data: Data? = null) {
    class Data(val timestamp: Long = 0)
}
