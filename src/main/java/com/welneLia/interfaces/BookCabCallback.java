/*
 * Callback receiving a booked cab's vehicle, driver, ride, contact, image, timing and coordinate
 * values.
 */
package com.welneLia.interfaces;

public interface BookCabCallback {

    void setCabDetails(String vCarType,String vDriver,String vRideNo,String vPhone,String vImage,
                       int iDriverVehicleId,int cabTime, String vLatitude, String vLongitude);
}
