package com.example.zzproduct.mvp.model.bean;

/** A "my shop" menu entry: its name and the count shown on its badge. */
public class NumBean {
  private String name;
  private String num;

  public String getName() { return name; }

  public String getNum() { return num; }
}
