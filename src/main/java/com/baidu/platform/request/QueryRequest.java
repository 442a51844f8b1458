package com.baidu.platform.request;

import android.content.Context;

import com.baidu.platform.util.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/** The query for a key: its parameters are its JSON fields. */
public class QueryRequest extends JSONObject {

    public static QueryRequest create(Context context, String token, String key) {
        QueryRequest request = new QueryRequest();
        try {
            request.put("appId", SharedPrefs.getInstance(context).getString("mAppid"));
            request.put("token", token);
            request.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }
}
