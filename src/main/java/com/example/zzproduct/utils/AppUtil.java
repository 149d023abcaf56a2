/*
 * Multiplies two decimal strings exactly: "0.85" and "10" give "8.5", not "8.50".
 */
package com.example.zzproduct.utils;

import java.math.BigDecimal;

public class AppUtil {

  public static String doubleMult2(String v1, String v2) {
    return new BigDecimal(v1).multiply(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
  }
}
