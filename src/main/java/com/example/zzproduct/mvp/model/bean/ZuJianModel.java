/*
 * Three address strings, province, city and distrit, in a nested class with getters only, so they
 * are filled from JSON.
 */
package com.example.zzproduct.mvp.model.bean;

public class ZuJianModel {

  public static class DataBeanX {
    private String province;
    private String city;
    private String distrit;

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrit() { return distrit; }
  }
}
