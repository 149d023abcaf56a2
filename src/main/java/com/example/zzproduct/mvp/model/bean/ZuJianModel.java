package com.example.zzproduct.mvp.model.bean;

/** Form components as the server sends them. */
public class ZuJianModel {

  /** The chosen values of an address item. */
  public static class DataBeanX {
    private String province;
    private String city;
    private String distrit;

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getDistrit() { return distrit; }
  }
}
