/*
 * Holds a pincode together with the list of incentive rows for it.
 */
package com.welneLia.entity.amazondpl;

import java.util.ArrayList;

public class AmazonIncentive {
    public String pincode;
    public ArrayList<AmazonIncentiveData> incentiveDataList;
}
