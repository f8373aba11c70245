package com.ai.marki.common.api.bean

/** Reply of the server-time request: the server's time, in milliseconds, under data.timestamp. */
class GetTimestampRsp : RestResponse<GetTimestampRsp.Data>() {
    class Data(val timestamp: Long = 0)
}
