package com.welneLia.kotlin.insurance.entity;

import java.util.ArrayList;

/**
 * A family member of a quote: whether he is insured, his date of birth, pincode and relation, and
 * whether he has pre-existing diseases ("Yes"/"No") with the diseases picked.
 */
public class FamilyMember {
    private boolean isSelected;
    private String dob;
    private String pincode;
    private String relation;
    private String haveAnyPreExistingDisease = "No";
    private ArrayList<Diseases> diseases = new ArrayList<>();

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getHaveAnyPreExistingDisease() {
        return haveAnyPreExistingDisease;
    }

    public void setHaveAnyPreExistingDisease(String haveAnyPreExistingDisease) {
        this.haveAnyPreExistingDisease = haveAnyPreExistingDisease;
    }

    public ArrayList<Diseases> getDiseases() {
        return diseases;
    }

    public void setDiseases(ArrayList<Diseases> diseases) {
        this.diseases = diseases;
    }
}
