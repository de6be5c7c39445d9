/*
 * Pairs a Theatre and a Product, bound through Gson annotations, with a totalDist value that is
 * set through its setter. DistComparator orders instances by that distance.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class TheatreDetails implements Serializable {

  @SerializedName("theatre")
  private Theatre theatre;

  @SerializedName("product")
  private Product product;

  /**
   * Carries no annotation and is not set by the constructor, so it stays 0.0 until setTotalDist
   * runs.
   */
  private double totalDist;


  public TheatreDetails() {
    theatre = new Theatre();
    product = new Product();
  }

  public void setTheatre(Theatre theatre) {
    this.theatre = theatre;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public Product getProduct() {
    return product;
  }

  public Theatre getTheatre() {
    return theatre;
  }


  public double getTotalDist() {
    return totalDist;
  }

  public void setTotalDist(double totalDist) {
    this.totalDist = totalDist;
  }


  /**
   * Sorts in descending order of distance. For example, 5.0 against 2.0 returns -1, so the 5.0
   * entry comes first, and equal distances return 0.
   */
  public static class DistComparator implements Comparator<TheatreDetails> {

    @Override
    public int compare(TheatreDetails object1, TheatreDetails object2) {
      double dist1 = object1.getTotalDist();
      double dist2 = object2.getTotalDist();
      if (dist1 == dist2) {
        return 0;
      } else if (dist1 > dist2) {
        return -1;
      } else {
        return 1;
      }
    }


  }
}
