package com.group.darsoone.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.group.darsoone.Loader;
import com.group.darsoone.models.ApiResponse;
import com.group.darsoone.utils.Utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs a JSON body to a full URL, like ServerConnection does for BaseUrl paths, and hands the
 * reply parsed as ApiResponse to the callback. Status false goes to onFailed with the "error" text,
 * which is also shown as a toast.
 */
public class ApiController {

    public static void requestServer(Context context, String url, JSONObject params, String authorization, ServerCallback callback) {
        Log.e("url", url);
        StringRequest request = new StringRequest(Request.Method.POST, url,
                result -> {
                    Log.e("Received", result);
                    ApiResponse apiResponse = Loader.gson.fromJson(result, ApiResponse.class);
                    if (apiResponse.status)
                        callback.onResponse(apiResponse);
                    else {
                        callback.onFailed(apiResponse.error);
                        Utils.showToast(context, apiResponse.error);
                    }
                },
                error -> callback.onFailed(error.toString())) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return params != null ? params.toString().getBytes() : null;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Accept", "application/json");
                if (authorization != null)
                    headers.put("Authorization", "Bearer " + authorization);
                return headers;
            }
        };
        if (queue == null)
            queue = Volley.newRequestQueue(Loader.context);
        queue.add(request);
    }

    /** One queue for every request, so its dispatcher threads are started once. */
    private static RequestQueue queue;

    public interface ServerCallback {
        void onResponse(ApiResponse apiResponse);

        void onFailed(String errorMessage);
    }
}
