/*
 * Plain holder with public fields set once by its constructor, which stores the given references
 * as they are, nulls included. It has no Gson annotations and is not Serializable.
 */
package com.welneLia.entity;

import java.util.ArrayList;
import java.util.List;

public class DealSectionDetails {
    public  String headerValue;
    public String contentValue;
    public List<Address> addressValue;
    public ArrayList<Object> imgValue;
    public DealSectionDetails(String headerValue, String contentValue, List<Address> addressValue, ArrayList<Object> imgValue){
        this.headerValue = headerValue;
        this.contentValue = contentValue;
        this.addressValue = addressValue;
        this.imgValue = imgValue;
    }
}
