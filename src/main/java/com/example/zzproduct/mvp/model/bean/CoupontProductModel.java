package com.example.zzproduct.mvp.model.bean;

/**
 * A coupon as the server sends it. type: 1 amount off, 2 discount; used: 20 goods, 30 category,
 * 40 shop; validType: 1 from start to end time, 2 a number of days after taking it.
 */
public class CoupontProductModel {
  private int type;
  private String usedAmount;
  private String usedDiscount;
  private String withAmount;
  private String name;
  private int used;
  private int takeCount;
  private int quota;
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
