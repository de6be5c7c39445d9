/*
 * Serializable record of a single tracked event: user, corporate and vendor ids, browser and IP
 * strings, an int event code, detail and comment text, a creation-time string, a distance, a
 * success value and a rating. The constructor fills defaults, and the accessors only read and
 * write fields, with no checks.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class TrackingData implements Serializable {

  private int id;
  private int userId;
  private int corporateId;
  private int vendorId;
  private String browser;
  private String ip;
  private int event;
  private String details;
  private String created_at;
  private String comment;
  /**
   * A double that starts at 0.0; no unit is fixed by this class.
   */
  private double location_distance;
  private int success;
  private int rating;



  /**
   * id is not assigned here and keeps Java's default of 0. Strings start as "" instead of null, so
   * callers can use them without a null check.
   */
  public TrackingData() {
    userId = 0;
    corporateId = 0;
    vendorId = 0;
    browser = "";
    ip = "";
    event = 0;
    details = "";
    created_at = "";
    // success starts at 2, while every other numeric field starts at 0, so code reading this field
    // must not assume the default is 0.
    success = 2;
    comment = "";
    rating = 0;
    location_distance = 0.0;

  }

  public int getId() {
    return id;
  }

  public int getUserId() {
    return userId;
  }

  public int getCorporateId() {
    return corporateId;
  }

  public int getVendorId() {
    return vendorId;
  }

  public String getBrowser() {
    return browser;
  }

  public String getIp() {
    return ip;
  }

  public int getEvent() {
    return event;
  }

  public String getDetails() {
    return details;
  }

  public String getCreated_at() {
    return created_at;
  }

  public double getLocation_distance() {
    return location_distance;
  }

  public int getRating() {
    return rating;
  }

  public String getComment() {
    return comment;
  }

  public int getSuccess() {
    return success;
  }


  public void setId(int id) {
    this.id = id;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setCorporateId(int corporateId) {
    this.corporateId = corporateId;
  }

  public void setVendorId(int vendorId) {
    this.vendorId = vendorId;
  }

  public void setBrowser(String browser) {
    this.browser = browser;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public void setEvent(int event) {
    this.event = event;
  }

  public void setDetails(String details) {
    this.details = details;
  }

  public void setCreated_at(String created_at) {
    this.created_at = created_at;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setLocation_distance(double location_distance) {
    this.location_distance = location_distance;
  }

  public void setSuccess(int success) {
    this.success = success;
  }

  public void setRating(int rating) {
    this.rating = rating;
  }

}
