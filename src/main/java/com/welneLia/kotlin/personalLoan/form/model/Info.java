package com.welneLia.kotlin.personalLoan.form.model;

/**
 * The "info" object of a form submission's answer. No caller reads its keys, so Gson keeps none.
 */
public class Info {
}
