package com.welneLia.kotlin.yap.activity;

import java.util.ArrayList;

/**
 * One field of the driver form (page one) or one document to upload (page two), as the server's
 * driver_default_attributes describe it. uploadFields holds a picked document as file name, size
 * text and URI string; fieldTextValue holds the value (or document link) already saved when editing.
 */
public class GenericFields {
    public String name;
    public String attribute;
    public String parameter;
    public String checks;
    public boolean is_capital;
    public String keyboard_type;
    public ArrayList<String> uploadFields;
    public String fieldTextValue;
    public boolean is_editable;

    public GenericFields(String name, String attribute, String parameter, String checks, boolean is_capital,
                         String keyboard_type, ArrayList<String> uploadFields, String fieldTextValue, boolean is_editable) {
        this.name = name;
        this.attribute = attribute;
        this.parameter = parameter;
        this.checks = checks;
        this.is_capital = is_capital;
        this.keyboard_type = keyboard_type;
        this.uploadFields = uploadFields;
        this.fieldTextValue = fieldTextValue;
        this.is_editable = is_editable;
    }

    public boolean is_capital() {
        return is_capital;
    }

    public boolean is_editable() {
        return is_editable;
    }
}
