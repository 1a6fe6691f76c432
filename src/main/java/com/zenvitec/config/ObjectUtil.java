package com.zenvitec.config;

import java.util.Arrays;

/** Equality and hash helpers of the config API's models (V1ListConfigsResponse), written from their callers. */
public class ObjectUtil {
  public static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static int hash(Object... values) {
    return Arrays.hashCode(values);
  }
}
