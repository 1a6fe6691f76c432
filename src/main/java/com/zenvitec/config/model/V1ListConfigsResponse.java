/*
 * Holds the response to a request that lists configs: a list of configs and an expiry string,
 * which Gson reads and writes under the keys configs and expires_at. Both fields start null until
 * Gson, a setter or a chaining method fills them. The chaining methods return this, so calls can
 * be strung together. equals, hashCode and toString all work from the same two fields.
 */
package com.zenvitec.config.model;

import com.zenvitec.config.ObjectUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ListConfigsResponse
 */

public class V1ListConfigsResponse {
  @SerializedName("configs")
  private List<V1Config> configs = null;

  @SerializedName("expires_at")
  private String expiresAt = null;

  /**
   * Creates the list on first use, so calling this twice on a fresh object leaves a list of size
   * two. If a list was passed to configs or setConfigs earlier, the item goes into that same
   * caller-held list, because those methods store the reference without copying it.
   */
  public V1ListConfigsResponse addConfigsItem(V1Config configsItem) {
    if (this.configs == null) {
      this.configs = new ArrayList<V1Config>();
    }
    this.configs.add(configsItem);
    return this;
  }

   /**
   * Get configs
   * @return configs
  **/
  public List<V1Config> getConfigs() {
    return configs;
  }

  public void setConfigs(List<V1Config> configs) {
    this.configs = configs;
  }

  public V1ListConfigsResponse configs(List<V1Config> configs) {
    this.configs = configs;
    return this;
  }

   /**
   * Get expiresAt
   * @return expiresAt
  **/
  public String getExpiresAt() {
    return expiresAt;
  }

  public void setExpiresAt(String expiresAt) {
    this.expiresAt = expiresAt;
  }

  public V1ListConfigsResponse expiresAt(String expiresAt) {
    this.expiresAt = expiresAt;
    return this;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    V1ListConfigsResponse v1ListConfigsResponse = (V1ListConfigsResponse) o;
    return ObjectUtil.equals(this.configs, v1ListConfigsResponse.configs) &&
        ObjectUtil.equals(this.expiresAt, v1ListConfigsResponse.expiresAt);
  }

  @Override
  public int hashCode() {
    return ObjectUtil.hash(configs, expiresAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class V1ListConfigsResponse {\n");
    
    // A nested value that prints on several lines has its later lines shifted right. For example,
    // "a\nb" becomes "a\n    b", so it stays under this field's label.
    sb.append("    configs: ").append(toIndentedString(configs)).append("\n");
    sb.append("    expiresAt: ").append(toIndentedString(expiresAt)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
