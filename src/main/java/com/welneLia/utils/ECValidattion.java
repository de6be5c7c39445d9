package com.welneLia.utils;

/** Checks of the phone numbers entered for e-wallet payouts. */
public class ECValidattion {

    /**
     * A Philippine mobile number as typed after the +63 code: ten digits starting with 9, or
     * eleven starting with 09. validate returns the number itself when it passes, and otherwise
     * the message to show.
     */
    public static class PNValidator {

        public String validate(String number) {
            String digits = number == null ? "" : number.trim();
            if (digits.isEmpty()) return "Please enter your mobile number";
            if (!digits.matches("\\d+")) return "The mobile number may contain digits only";
            if (digits.matches("9\\d{9}") || digits.matches("09\\d{9}")) return number;
            return "Please enter a valid 10-digit mobile number starting with 9";
        }
    }
}
