/*
 * Carries a request to update one app's config data: an app id and a V1ConfigData body, which Gson
 * writes under the keys app_id and config_data. The chaining setters return this and the plain
 * setters return nothing. Both fields start null until set. Two requests are equal only when
 * ObjectUtil finds both the app id and the config data equal, and the hash code is built from the
 * same pair.
 */
package com.zenvitec.config.model;

import com.zenvitec.config.ObjectUtil;

import com.google.gson.annotations.SerializedName;

/**
 * UpdateConfigDataRequest
 */

public class V1UpdateConfigDataRequest {
  @SerializedName("app_id")
  private String appId = null;

  @SerializedName("config_data")
  private V1ConfigData configData = null;

  public V1UpdateConfigDataRequest appId(String appId) {
    this.appId = appId;
    return this;
  }

   /**
   * Get appId
   * @return appId
  **/
  public String getAppId() {
    return appId;
  }

  public void setAppId(String appId) {
    this.appId = appId;
  }

  public V1UpdateConfigDataRequest configData(V1ConfigData configData) {
    this.configData = configData;
    return this;
  }

   /**
   * Get configData
   * @return configData
  **/
  public V1ConfigData getConfigData() {
    return configData;
  }

  public void setConfigData(V1ConfigData configData) {
    this.configData = configData;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    V1UpdateConfigDataRequest v1UpdateConfigDataRequest = (V1UpdateConfigDataRequest) o;
    return ObjectUtil.equals(this.appId, v1UpdateConfigDataRequest.appId) &&
        ObjectUtil.equals(this.configData, v1UpdateConfigDataRequest.configData);
  }

  @Override
  public int hashCode() {
    return ObjectUtil.hash(appId, configData);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class V1UpdateConfigDataRequest {\n");
    
    sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
    sb.append("    configData: ").append(toIndentedString(configData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line configData such as "x\ny"
    // prints as "x\n    y" beneath its label. A null field prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
