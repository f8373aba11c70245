package com.duowan.appupdatelib.http.dns;

/**
 * GslbDns 的解析方式: 异步(先给缓存结果)或同步
 */
public enum DnsType {
    ASYNC,
    SYNC
}
