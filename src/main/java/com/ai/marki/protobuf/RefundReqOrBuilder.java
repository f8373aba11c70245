package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * This is the read-only view shared by RefundReq and its Builder. Getters never return null for
 * message fields: an absent user or refund reads as the default instance, so use hasUser or
 * hasRefund to test presence. Context keys must be non-null. getContextOrThrow rejects an absent
 * key, and getBillIDList expects an index within [0, count).
 */
public interface RefundReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */

    boolean hasUser();

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.OrderUser user = 1;</code>
     */

    OrderUser getUser();

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */

    boolean hasRefund();

    /**
     * <pre>
     *退款信息
     * </pre>
     *
     * <code>.RefundInfo refund = 2;</code>
     */

    RefundInfo getRefund();

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */

    String getCallback();

    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>string callback = 3;</code>
     */

    ByteString
    getCallbackBytes();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    int getContextCount();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    boolean containsContext(

            String key);

    /**
     * Use {@link #getContextMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getContext();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    Map<String, String>
    getContextMap();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    String getContextOrDefault(

            String key,
            String defaultValue);

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>map&lt;string, string&gt; context = 4;</code>
     */

    String getContextOrThrow(

            String key);

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    java.util.List<Long> getBillIDListList();

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    int getBillIDListCount();

    /**
     * <pre>
     *订单 bill id 队列
     * </pre>
     *
     * <code>repeated int64 billIDList = 5;</code>
     */
    long getBillIDList(int index);
}
