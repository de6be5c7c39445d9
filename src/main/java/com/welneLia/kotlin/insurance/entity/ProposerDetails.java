/*
 * Plain holder of the proposer's identity, contact, ID proof and GST details; every field is a
 * String with a getter and setter and no checks. With no annotations, Gson writes each field under
 * its Java name, so renaming a field renames its JSON key.
 */
package com.welneLia.kotlin.insurance.entity;

/**
 * The proposer of a health insurance proposal. Sent as "proposerDetails" by Gson under the field names.
 */
public class ProposerDetails {
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    /**
     * Serialized as "dateOfBirth", unlike the "dob" key used by the nominee and appointee holders.
     */
    private String dateOfBirth;
    private String maritalStatus;
    private String occupation;
    private String email;
    /**
     * Kept as text, so leading zeros and a country prefix survive.
     */
    private String phoneNumber;
    /**
     * ID type and ID number are independent fields; nothing here ties a number to its type.
     */
    private String idProofType;
    private String idProofNumber;
    /**
     * The GST type and number are likewise stored separately. Either may stay null, and a default
     * Gson then leaves that key out.
     */
    private String gstType;
    private String gstNumber;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getIdProofType() {
        return idProofType;
    }

    public void setIdProofType(String idProofType) {
        this.idProofType = idProofType;
    }

    public String getIdProofNumber() {
        return idProofNumber;
    }

    public void setIdProofNumber(String idProofNumber) {
        this.idProofNumber = idProofNumber;
    }

    public String getGstType() {
        return gstType;
    }

    public void setGstType(String gstType) {
        this.gstType = gstType;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

}
