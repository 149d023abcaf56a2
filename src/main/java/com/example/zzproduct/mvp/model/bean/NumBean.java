/*
 * Name and count, both strings, filled from JSON since there are no setters.
 */
package com.example.zzproduct.mvp.model.bean;

public class NumBean {
  private String name;
  private String num;

  public String getName() { return name; }

  public String getNum() { return num; }
}
