package com.example.zzproduct.utils;

import java.math.BigDecimal;

public class AppUtil {

  /** Multiplies two decimal strings exactly, e.g. "0.85" and "10" give "8.5". */
  public static String doubleMult2(String v1, String v2) {
    return new BigDecimal(v1).multiply(new BigDecimal(v2)).stripTrailingZeros().toPlainString();
  }
}
