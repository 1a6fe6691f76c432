package com.zenvitec.config.api;

import com.zenvitec.config.model.V1ListConfigsResponse;
import com.zenvitec.point.ApiClient;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The config server's API, written from its caller (ConfigRemoteDataSource): the configs of an app's unit.
 * The HTTP client is the point API's (same base path, default headers and JSON reading). The path is a guess
 * after the v4 configs path (buzzbenefit/api/v4/configs): no v1 path appears in the code.
 */
public class ConfigServiceApi {
    private final ApiClient apiClient = new ApiClient();

    public ApiClient getApiClient() {
        return apiClient;
    }

    public V1ListConfigsResponse listConfigs(String appId, String unitId, String ifa) throws IOException {
        StringBuilder path = new StringBuilder("/buzzbenefit/api/v1/configs?app_id=").append(URLEncoder.encode(appId, "UTF-8"))
            .append("&unit_id=").append(URLEncoder.encode(unitId, "UTF-8"));
        if (ifa != null) {
            path.append("&ifa=").append(URLEncoder.encode(ifa, "UTF-8"));
        }
        return apiClient.get(path.toString(), V1ListConfigsResponse.class);
    }
}
