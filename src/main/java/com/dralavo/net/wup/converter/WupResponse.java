/*
 * Holder that pairs the wup return code with the decoded response struct.
 */
package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

public class WupResponse<T extends JceStruct> {

    /**
     * 接口返回码
     */
    public int code;

    /**
     * 接口返回数据
     */
    public T data;

}
