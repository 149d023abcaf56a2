package com.example.zzproduct;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row: its type picks the layout; the id tells the screen which row was tapped. */
public class BaseEntity implements MultiItemEntity {
  private int itemType;
  private Object data;
  /**
   * Null until setId is called; the constructor leaves it unset.
   */
  private String id;

  /**
   * data may be null, as for Example's rows of types 2 to 6.
   */
  public BaseEntity(int itemType, Object data) {
    this.itemType = itemType;
    this.data = data;
  }

  @Override public int getItemType() { return itemType; }

  public Object getData() { return data; }

  public String getId() { return id; }

  public void setId(String id) { this.id = id; }
}
