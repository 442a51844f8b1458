package com.baidu.platform.request;

import android.content.Context;

import com.baidu.platform.util.SharedPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/** The float-window request: its parameters are its JSON fields. */
public class FloatWindowRequest extends JSONObject {

    public static FloatWindowRequest create(Context context, String token, int userType) {
        FloatWindowRequest request = new FloatWindowRequest();
        try {
            request.put("appId", SharedPrefs.getInstance(context).getString("mAppid"));
            request.put("token", token);
            request.put("userType", userType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }
}
