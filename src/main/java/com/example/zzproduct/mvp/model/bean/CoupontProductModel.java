/*
 * Read-only coupon record filled from JSON: amounts and discounts are strings, counts and codes
 * are ints, and any field the JSON omits stays null or 0.
 */
package com.example.zzproduct.mvp.model.bean;

public class CoupontProductModel {
  private int type;
  private String usedAmount;
  private String usedDiscount;
  private String withAmount;
  private String name;
  private int used;
  private int takeCount;
  private int quota;
  /**
   * In the test data, validType 1 comes with validStartTime and validEndTime, and 2 comes with
   * validDays.
   */
  private int validType;
  private String validStartTime;
  private String validEndTime;
  private int validDays;

  public int getType() { return type; }

  public String getUsedAmount() { return usedAmount; }

  public String getUsedDiscount() { return usedDiscount; }

  public String getWithAmount() { return withAmount; }

  public String getName() { return name; }

  public int getUsed() { return used; }

  public int getTakeCount() { return takeCount; }

  public int getQuota() { return quota; }

  public int getValidType() { return validType; }

  public String getValidStartTime() { return validStartTime; }

  public String getValidEndTime() { return validEndTime; }

  public int getValidDays() { return validDays; }
}
