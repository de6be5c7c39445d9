/*
 * Enum singleton holding one proposal's state, shared across screens for the life of the process:
 * five page-completion flags, company and product ids, nominee, appointee and proposer objects,
 * the member list and the insured list. Callers read and replace each piece through plain getters
 * and setters. The getters return the live objects, so edits made through them change the shared
 * state directly. reset assigns a new instance to every object and list field rather than clearing
 * the old ones, so references that callers still hold keep their old contents.
 */
package com.welneLia.kotlin.insurance.model;

import com.welneLia.kotlin.insurance.entity.AppointeeAddress;
import com.welneLia.kotlin.insurance.entity.NomineeAddress;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.entity.ProposerDetails;

import java.util.ArrayList;

public enum InsuranceData {
    /**
     * The single shared value; every screen that reads or writes proposal state goes through this
     * constant.
     */
    _instance;

    // All the flag values
    private boolean page1= false;
    private boolean page2 = false;
    private boolean page3 = false;
    private boolean page4 = false;
    private boolean page5 = false;
    private String companyId = "";
    private String productId = "";

    // All Data classes
    NomineeAddress nominee =  new NomineeAddress();
    AppointeeAddress appointee =  new AppointeeAddress();
    ProposerDetails proposerDetails = new ProposerDetails();
    ArrayList<ProposalMember> memberArrayList = new ArrayList<>();
    ArrayList<String> insuredList = new ArrayList<>();

    /**
     * Reassigns every field to a new value, so any flag, id or list saved from before the reset no
     * longer reaches the shared state.
     */
    public void reset(){
        page1= false;
        page2 = false;
        page3 = false;
        page4 = false;
        page5 = false;
        companyId = "";
        productId = "";

        // All Data classes
        nominee =  new NomineeAddress();
        appointee =  new AppointeeAddress();
        proposerDetails = new ProposerDetails();
        memberArrayList = new ArrayList<>();
        insuredList = new ArrayList<>();
    }

    public ArrayList<ProposalMember> getMemberArrayList() {
        return memberArrayList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up here too.
     */
    public void setMemberArrayList(ArrayList<ProposalMember> memberArrayList) {
        this.memberArrayList = memberArrayList;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setProposerDetails(ProposerDetails proposerDetails) {
        this.proposerDetails = proposerDetails;
    }

    public ProposerDetails getProposerDetails() {
        return proposerDetails;
    }

    public AppointeeAddress getAppointee() {
        return appointee;
    }

    public void setAppointee(AppointeeAddress appointee) {
        this.appointee = appointee;
    }

    public NomineeAddress getNominee() {
        return nominee;
    }

    public void setNominee(NomineeAddress nominee) {
        this.nominee = nominee;
    }

    /**
     * Returned list is the live shared list; MedicalHistoryActivity keeps this reference and sizes
     * its pages from it.
     */
    public ArrayList<String> getInsuredList() {
        return insuredList;
    }

    public void setInsuredList(ArrayList<String> insuredList) {
        this.insuredList = insuredList;
    }

    /**
     * MakeJson checks these flags from page5 down to page1 to derive the saved page number, so the
     * highest true flag decides it.
     */
    public boolean isPage1() {
        return page1;
    }

    public boolean isPage2() {
        return page2;
    }

    public boolean isPage3() {
        return page3;
    }

    public boolean isPage4() {
        return page4;
    }

    public boolean isPage5() {
        return page5;
    }

    public void setPage1(boolean page1) {
        this.page1 = page1;
    }

    public void setPage2(boolean page2) {
        this.page2 = page2;
    }

    public void setPage3(boolean page3) {
        this.page3 = page3;
    }

    public void setPage4(boolean page4) {
        this.page4 = page4;
    }

    public void setPage5(boolean page5) {
        this.page5 = page5;
    }
}
