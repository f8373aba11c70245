/*
 * Decodes a response body as a UniPacket and turns it into the shape chosen by the factory's
 * ResponseConfig. Integer gives the bare return code, a Jce class gives the struct stored under
 * the response key, and WupResponse wraps both. Both parsing helpers log decode failures with the
 * packet's service and function names instead of throwing, so callers get a sentinel code or a
 * null struct.
 */
package com.dralavo.net.wup.converter;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import com.dralavo.log.Logs;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class WupResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public ResponseConfig config;

    public WupResponseBodyConverter(ResponseConfig config) {
        this.config = config;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // 按wup的方式解包
        byte[] bytes = value.bytes();
        UniPacket packet = new UniPacket();
        packet.setEncodeName("UTF-8");
        packet.decode(bytes);

        // 是否是code接口
        if (Integer.class.isAssignableFrom(config.rawType)) {
            return (T) parseCode(packet);
        }

        // 获取返回结构响应的KEY
        String response = null;
        Annotation[] items = config.annotations;
        for (Annotation item: items) {
            if (item instanceof ResponseKey) {
                response = ((ResponseKey) item).value();
                // The first @ResponseKey wins.
                break;
            }
        }

        // 设置默认值
        if (StringUtils.isEmpty(response)) {
            response = "tRsp";
        }

        // For a bare struct, rawType and dataType are the same class.
        if (JceStruct.class.isAssignableFrom(config.rawType)) {
            return (T)parseStruct(packet, response, (Class<JceStruct>) config.dataType);
        } else if (WupResponse.class.isAssignableFrom(config.rawType)) {
            WupResponse<JceStruct> wupResponse = new WupResponse<>();
            wupResponse.code = parseCode(packet);
            wupResponse.data = parseStruct(packet, response, (Class<JceStruct>) config.dataType);
            return (T) wupResponse;
        }

        // Not reached for configs built by WupConverterFactory, which admits only these three raw
        // types.
        return null;
    }

    public final Integer parseCode(UniPacket packet) {

        Throwable error = null;

        // -1000000 marks "no code". It is also the value returned on failure, so a real server
        // code equal to it would be logged as a failure too.
        int code = -1000000;
        try {
            // The return code is looked up under an empty key, with the Integer 0 passed as the
            // type prototype for decoding.
            Integer nCode = packet.getByClass("", 0);
            if (nCode != null) {
                code = nCode;
            }
        } catch (Throwable t) {
            error = t;
        }

        if (code == -1000000) {
            if (error == null) {
                Logs.withTag("WupConverter").e("解析wup返回码失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            } else {
                Logs.withTag("WupConverter").e(error, "解析wup返回码失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            }
        }

        return code;
    }

    public final JceStruct parseStruct(UniPacket packet, String key, Class<JceStruct> type) {
        Throwable error = null;
        JceStruct result = null;
        try {
            // A fresh instance serves as the decoding prototype; a null from getByClass is logged
            // the same way as an exception.
            result = type.newInstance();
            result = packet.getByClass(key, result);
        } catch (Throwable t) {
            error = t;
        }

        if (result == null) {
            if (error == null) {
                Logs.withTag("WupConverter").e("解析wup响应结构失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            } else {
                Logs.withTag("WupConverter").e(error, "解析wup响应结构失败 service=%s function=%s", packet.getServantName(), packet.getFuncName());
            }
        }
        return result;
    }
}
