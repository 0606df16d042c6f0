package com.hx.lib_common.utils;

import com.google.gson.Gson;

/**
 * Plain Gson: JSON keys are the bean field names, and Date fields take ISO-8601 strings such as
 * "2026-12-17T07:31:41Z".
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
