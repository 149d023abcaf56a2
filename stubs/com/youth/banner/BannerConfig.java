// Stand-in for youth banner 1.4.x's BannerConfig.
package com.youth.banner;

public class BannerConfig {
  public static final int NOT_INDICATOR = 0;
}
