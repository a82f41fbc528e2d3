/*
 * An xUtils response parser that logs each raw reply with its target type and then turns the whole
 * body into that type with Gson; the before and after request hooks do nothing.
 */
package com.k9.adsdk.bean;

import com.google.gson.Gson;
import com.k9.adsdk.r.h;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

/**
 * 返回json类型请求管理
 */
public class JsonResponseParser implements ResponseParser<String> {

    @Override
    public void beforeRequest(UriRequest request) {
    }

    @Override
    public void afterRequest(UriRequest request) {

    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass,
                        String result) {
        h.b("EasyCallback：type:" + resultType + "\n" + "result:"
                + result);
        // A new Gson is made for each call; a body that is not valid JSON for resultType makes
        // fromJson throw out of parse.
        return new Gson().fromJson(result, resultType);
    }
}
