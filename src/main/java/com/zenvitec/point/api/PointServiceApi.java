/*
 * Each endpoint is one blocking GET through a single shared ApiClient, with Gson filling the
 * response model. Failed calls and non-2xx answers surface as IOException.
 */
package com.zenvitec.point.api;

import com.zenvitec.point.ApiClient;
import com.zenvitec.point.model.V1GetAppConfigResponse;
import com.zenvitec.point.model.V1GetBalanceResponse;

import java.io.IOException;

/**
 * The point server's API: the app's point settings and the user's balance.
 */
public class PointServiceApi {
    private final ApiClient apiClient = new ApiClient();

    /**
     * Callers reach the shared client here to change its base path or add default headers before
     * calling an endpoint.
     */
    public ApiClient getApiClient() {
        return apiClient;
    }

    public V1GetAppConfigResponse getAppConfig() throws IOException {
        return apiClient.get("/v1/app-config", V1GetAppConfigResponse.class);
    }

    public V1GetBalanceResponse getBalance() throws IOException {
        return apiClient.get("/v1/balance", V1GetBalanceResponse.class);
    }
}
