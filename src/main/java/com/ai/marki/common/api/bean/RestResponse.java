/*
 * Typed reply that adds a data payload to the base code and message.
 */
package com.ai.marki.common.api.bean;

public class RestResponse<T> extends BasicRestResponse {
    public T data;
}
