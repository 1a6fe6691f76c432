package com.zenvitec.config.model;

import com.google.gson.annotations.SerializedName;

/**
 * One config entry of V1ListConfigsResponse, written from its caller (ConfigMapper): a key and its value as a string.
 */
public class V1Config {
  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
