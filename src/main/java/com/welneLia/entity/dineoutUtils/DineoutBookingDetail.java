/*
 * Serves as the Gson target for a booking list response. The top level holds a status and
 * output_param, output_param holds a count string and a list of BookingData, and each BookingData
 * carries the booking's fields as raw strings. BookingData also holds dateTime, coupon and
 * dealType, which have no SerializedName, and DateComparator orders bookings by that dateTime.
 * Nothing in this class fills dateTime from dining_date, so it must be set through setDateTime
 * before sorting means anything.
 */
package com.welneLia.entity.dineoutUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DineoutBookingDetail implements Serializable {

    @SerializedName("status")
    private Boolean status;

    /**
     * Here the key is output_param (singular), while the cancel, deal and time slot responses in
     * this package use output_params.
     */
    @SerializedName("output_param")
    private OutputList outputList;


    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public OutputList getOutputList() {
        return outputList;
    }

    public void setOutputList(OutputList outputList) {
        this.outputList = outputList;
    }


    public static class OutputList implements Serializable {


        @SerializedName("num_found")
        private String numFound;

        /**
         * Starts empty, so a response without data gives an empty list rather than null.
         */
        @SerializedName("data")
        private List<BookingData> data = new ArrayList<>();

        public List<BookingData> getData() {
            return data;
        }

        public void setData(List<BookingData> data) {
            this.data = data;
        }

        public String getNumFound() {
            return numFound;
        }

        public void setNumFound(String numFound) {
            this.numFound = numFound;
        }
    }


    public static class BookingData implements Serializable {

        @SerializedName("restaurant_name")
        private String restName;

        @SerializedName("special_requirement")
        private String spclReq;

        @SerializedName("booking_status")
        private String bookingStatus;

        @SerializedName("booking_id")
        private String bId;

        @SerializedName("dining_date")
        private String diningDtTime;

        @SerializedName("offer")
        private String offerText;

        @SerializedName("no_of_people")
        private String cntCovers;

        @SerializedName("no_of_kids")
        private String cntKids;

        @SerializedName("booking_added_date")
        private String creationDt;

        @SerializedName("diner_name")
        private String dinerName;

        @SerializedName("diner_phone")
        private String dinerPhone;

        /**
         * dateTime, coupon and dealType carry no SerializedName, but Gson still maps them by field
         * name if the JSON has keys with those exact names; otherwise they keep their defaults or
         * whatever code sets.
         */
        private Date dateTime;

        /**
         * coupon and tblAllocStatus default to an empty string, and dealType defaults to 1.
         */
        private String coupon = "";

        private int dealType = 1;

        @SerializedName("tbl_alloc_status")
        private String tblAllocStatus = "";

        @SerializedName("city_name")
        private String cityName;

        @SerializedName("area_name")
        private String areaName;

        @SerializedName("locality_name")
        private String localityName;

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public int getDealType() {
            return dealType;
        }

        public void setDealType(int dealType) {
            this.dealType = dealType;
        }

        public Date getDateTime() {
            return dateTime;
        }

        public void setDateTime(Date dateTime) {
            this.dateTime = dateTime;
        }

        /**
         * Compares two bookings by their dateTime field.
         */
        public static class DateComparator implements Comparator<BookingData> {

            @Override
            public int compare(BookingData o1, BookingData o2) {
                // Returns 0 when either side has no dateTime. For example, with dates A earlier
                // than B and an entry N with none, compare(A,N) and compare(N,B) are both 0 while
                // compare(A,B) is negative.
                if (o1.getDateTime() != null && o2.getDateTime() != null) {
                    // Date.compareTo is negative when o1 is earlier, so sorting with this
                    // comparator puts the earliest booking first.
                    return o1.getDateTime().compareTo(o2.getDateTime());
                }
                return 0;
            }
        }

        public String getDinerName() {
            return dinerName;
        }

        public void setDinerName(String dinerName) {
            this.dinerName = dinerName;
        }

        public String getDinerPhone() {
            return dinerPhone;
        }

        public void setDinerPhone(String dinerPhone) {
            this.dinerPhone = dinerPhone;
        }

        public String getSpclReq() {
            return spclReq;
        }

        public void setSpclReq(String spclReq) {
            this.spclReq = spclReq;
        }

        public String getOfferText() {
            return offerText;
        }

        public void setOfferText(String offerText) {
            this.offerText = offerText;

        }

        public String getCntCovers() {
            return cntCovers;
        }

        public void setCntCovers(String cntCovers) {
            this.cntCovers = cntCovers;
        }

        public String getCntKids() {
            return cntKids;
        }

        public void setCntKids(String cntKids) {
            this.cntKids = cntKids;
        }

        public String getDiningDtTime() {
            return diningDtTime;
        }

        public void setDiningDtTime(String diningDtTime) {
            this.diningDtTime = diningDtTime;
        }

        public String getBookingStatus() {
            return bookingStatus;
        }

        public void setBookingStatus(String bookingStatus) {
            this.bookingStatus = bookingStatus;
        }

        public String getCreationDt() {
            return creationDt;
        }

        public void setCreationDt(String creationDt) {
            this.creationDt = creationDt;
        }

        public String getTblAllocStatus() {
            return tblAllocStatus;
        }

        public void setTblAllocStatus(String tblAllocStatus) {
            this.tblAllocStatus = tblAllocStatus;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLocalityName() {
            return localityName;
        }

        public void setLocalityName(String localityName) {
            this.localityName = localityName;
        }

        /**
         * The accessor is spelled getbId/setbId with a lowercase b, unlike getBId in
         * DineoutBookingCancelDetail.BookingData, so callers must use the exact spelling.
         */
        public String getbId() {
            return bId;
        }

        public void setbId(String bId) {
            this.bId = bId;
        }

        public String getRestName() {
            return restName;
        }

        public void setRestName(String restName) {
            this.restName = restName;
        }
    }

}
