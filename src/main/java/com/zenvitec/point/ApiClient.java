package com.zenvitec.point;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP client of the point server's API (PointServiceApi): a base path, headers sent with every
 * request, and JSON answers read with Gson. Calls block; callers run them off the main thread.
 */
public class ApiClient {
    private String basePath = "https://pointhub.zenvitec.com/buzzbenefit";
    private final Map<String, String> defaultHeaders = new LinkedHashMap<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        defaultHeaders.put(key, value);
        return this;
    }

    /** GETs basePath + path and reads the answer as type; a non-2xx answer throws IOException. */
    public <T> T get(String path, Class<T> type) throws IOException {
        Request.Builder request = new Request.Builder().url(basePath + path);
        for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = httpClient.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + path);
            }
            return gson.fromJson(response.body().charStream(), type);
        }
    }
}
