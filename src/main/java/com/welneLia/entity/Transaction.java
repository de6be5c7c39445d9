/*
 * Gson-mapped response that holds a success string and the array under the "transaction" key, each
 * element mapped to the inner Zone type. There are no setters, so values come only from
 * deserialization or the constructor defaults.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Transaction implements Serializable {

  @SerializedName("success")
  private String success;

  /**
   * Holds the "transaction" array. The constructor starts it as an empty list, so a response
   * without that key still gives callers a non-null list.
   */
  @SerializedName("transaction")
  private ArrayList<Zone> zones;

  public Transaction() {
    success = "";
    zones = new ArrayList<>();
  }


  public String getSuccess() {
    return success;
  }

  public ArrayList<Zone> getZones() {
    return zones;
  }


  /**
   * A non-static inner class, so each Zone holds a reference to its enclosing Transaction. Java
   * serialization of a Zone therefore also writes that Transaction.
   */
  public class Zone implements Serializable {

    @SerializedName("txn_amount")
    private int txn_amount;

    @SerializedName("status")
    private String status;

    @SerializedName("respmsg")
    private String respmsg;

    @SerializedName("currency_code")
    private String currency;

    @SerializedName("currency_unicode")
    private String currencyUnicode;

    @SerializedName("txt_id")
    private String txt_id;

    @SerializedName("created_at")
    private String created_at;


    public int getAmount() {
      return txn_amount;
    }

    public String getStatus() {
      return status;
    }

    public String getId() {
      return txt_id;
    }

    /**
     * Returns the created_at string under a different name; no date parsing happens.
     */
    public String dateStart() {
      return created_at;
    }

    public String getRespMsg() {
      return respmsg;
    }

    public String getCurrency() {
      return currency;
    }

    /**
     * The only getter here with a null guard. A missing currency_unicode becomes "", while status,
     * respmsg and the other strings can come back null when their keys are absent.
     */
    public String getCurrencyUnicode() {
      if (currencyUnicode != null)
        return currencyUnicode;
      else
        return "";
    }

  }//zone


}
