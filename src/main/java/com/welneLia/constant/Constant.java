package com.welneLia.constant;

import java.util.ArrayList;
import java.util.List;

/** App-wide values the deal screens share. */
public class Constant {

    /**
     * Upper-case names of zones that belong to a larger parent zone. Nothing in the app fills it,
     * so deals match on their own zone name or "Pan India".
     */
    public static final List<String> childZoneList = new ArrayList<>();
}
