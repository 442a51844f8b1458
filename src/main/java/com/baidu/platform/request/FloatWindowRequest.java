package com.baidu.platform.request;

import android.content.Context;

import com.baidu.platform.util.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/** The float-window request: its parameters are its JSON fields. */
public class FloatWindowRequest extends JSONObject {

    public static FloatWindowRequest create(Context context, String token, int userType) {
        return fill(new FloatWindowRequest(), context, token, "userType", userType);
    }

    /** Puts the app id and the token that every request carries, and the request's own parameter. */
    static <T extends JSONObject> T fill(T request, Context context, String token, String name, Object value) {
        try {
            request.put("appId", SharedPrefs.getInstance(context).getString("mAppid"));
            request.put("token", token);
            request.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }
}
