package com.baidu.platform.request;

import android.content.Context;

import org.json.JSONObject;

/** The query for a key: its parameters are its JSON fields. */
public class QueryRequest extends JSONObject {

    public static QueryRequest create(Context context, String token, String key) {
        return FloatWindowRequest.fill(new QueryRequest(), context, token, "key", key);
    }
}
