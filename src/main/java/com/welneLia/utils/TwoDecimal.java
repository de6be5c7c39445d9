package com.welneLia.utils;

import java.text.DecimalFormat;

public class TwoDecimal {

    /**
     * This method convert decimal into a custom format
     * @param  decimalValue
     *         The Double value
     * @return  String
     */

    public static String convert(Double decimalValue){
        // Whole numbers print with no decimals, others with two: 5.0 gives "5", 5.456 gives
        // "5.46". A null Double throws on unboxing.
        if(decimalValue - decimalValue.intValue() != 0){ // Is there anything after the decimal place?
            return String.format("%s",new DecimalFormat("0.00").format(decimalValue));
        }
        return String.format("%s",new DecimalFormat("0").format(decimalValue));
    }

    public static String singleDecimal(Double decimalValue){
        // Fractions under 0.1 are dropped: 3.05 gives "3", 3.27 gives "3.3". Negative values
        // always take the whole-number branch, so -2.7 gives "-3".
        if(decimalValue - decimalValue.intValue() >= 0.1d){ // Is the fractional part at least 0.1?
            return String.format("%s",new DecimalFormat("0.0").format(decimalValue));
        }
        return String.format("%s",new DecimalFormat("0").format(decimalValue));
    }

    /**
     * This method convert String decimal into a custom format
     * @param  decimalValue
     *         The String value
     * @return  String
     */
    public static String convert(String decimalValue) {
        // Null or blank input is returned as it is.
        if (decimalValue == null || decimalValue.trim().isEmpty()) {
            return decimalValue;
        }
        try {
            double value = Double.parseDouble(decimalValue);
            // Input with a fraction is returned exactly as typed ("12.50" stays "12.50"), while
            // whole values are reformatted ("12.0" gives "12").
            if (value - (int) value != 0) {
                return decimalValue; // Check if there's a non-zero fractional part
            }
            return String.format("%s", new DecimalFormat("0").format(value));
        } catch (NumberFormatException e) {
            e.printStackTrace(); // Log the error for debugging
            return decimalValue; // Return the input unchanged in case of parsing failure
        }
    }

    public static String removeDecimal(Double decimalValue){
        // Only positive fractions keep one decimal, and rounding can carry: 4.96 gives "5.0", 4.26
        // gives "4.3".
        if(decimalValue - decimalValue.intValue() > 0){ // Is there anything after the decimal place?
            return String.format("%s",new DecimalFormat("0.0").format(decimalValue));
        }
        return String.format("%s",new DecimalFormat("0").format(decimalValue));
    }
}
