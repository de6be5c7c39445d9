/*
 * A city name with its localities, one level of the location tree.
 */
package com.welneLia.entity.amazon;

import java.io.Serializable;
import java.util.ArrayList;

public class FlexCity implements Serializable {
    public String cityName;
    public ArrayList<FlexLocality> localities;
}
