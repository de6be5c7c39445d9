/*
 * A locality name with the pincodes that belong to it.
 */
package com.welneLia.entity.amazon;

import java.io.Serializable;
import java.util.ArrayList;

public class FlexLocality implements Serializable {
    public String localityName;
    public ArrayList<String> pincodes;
}
