/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.welneLia;

public class DataBindingTriggerClass {
}
