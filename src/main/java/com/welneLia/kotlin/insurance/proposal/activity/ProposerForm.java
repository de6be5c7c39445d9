/*
 * Collects the proposer's personal details for an insurance proposal, checks them, and hands them
 * on to the member-adding screen. onCreate reads option lists and plan summary values from the
 * launching Intent and fills the title and marital-status rows and the three drop-downs. It then
 * restores any details already held in InsuranceData. onClick keeps the selected gender, opens a
 * date picker for the birth date, and on Next runs the checks in order. If every check passes,
 * Next stores a new ProposerDetails in InsuranceData and starts ProposerAddMemberActivity with the
 * same extras.
 */
package com.welneLia.kotlin.insurance.proposal.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.kotlin.insurance.entity.ProposerDetails;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.adapter.MaritalStatusAdapter;
import com.welneLia.kotlin.insurance.proposal.adapter.TitleAdapter;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetActionBarLogo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen state lives in the widget fields plus genderString. Nothing is saved until Next passes
 * every check.
 */
public class ProposerForm extends AppBaseActivity implements View.OnClickListener {

    private Button btMale,btFemale,btNext;
    /**
     * Holds either "Male" or "Female". The value is written to ProposerDetails and is also used to
     * check the chosen title.
     */
    private String genderString ="Male";

    private EditText etFirstName,etMiddleName,etLastName,etDob,etEmail,etPhone,etGstNumber,etIdProofNumber;
    private EditSpinner occupation,gstType,idProofType;
    private RecyclerView rvTitle,rvMarital;
    private TitleAdapter titleAdapter;
    private MaritalStatusAdapter maritalAdapter;
    private ArrayList<String> gender,occupations,idProofTypeList,gstTypeList,relation,maritalList,titleList;

    /**
     * Plan summary values copied from the incoming extras so they can be sent on unchanged to the
     * next screen.
     */
    String imgUrl = "";
    String premiumTitle = "";
    String premiumAmount = "";
    String sumInsuredAmount = "";
    /**
     * Replaced in onCreate by the "maxMemberAllowed" extra. Bundle.getInt gives 0 when that key is
     * missing, so the default of 1 does not survive.
     */
    int maxMemberAllowed =1;

    private DatePickerDialog datePickerDialog;
    private int actualDate;
    private int actualMonth;
    private int actualYear;

    /**
     * The title text is set and the logo image is hidden after SetActionBarLogo.setImage runs, so
     * this screen shows a text title. The home-up arrow enabled here is handled by
     * onOptionsItemSelected.
     */
    private void setToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView imageView = toolbar.findViewById(R.id.toolbar_title_img);

        SetActionBarLogo.setImage(this,imageView,tvTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle.setText("Add Proposer details");
        tvTitle.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_proposer_form);

        setToolbar();

        btMale = findViewById(R.id.bt_proposer_gender_male);
        btFemale = findViewById(R.id.bt_proposer_gender_female);

        btNext = findViewById(R.id.btn_proposer_next);
        etFirstName = findViewById(R.id.et_proposer_form_name);
        etMiddleName = findViewById(R.id.et_proposer_form_middle_name);
        etLastName = findViewById(R.id.et_proposer_form_last_name);
        etDob = findViewById(R.id.et_proposer_form_dob);
        etEmail = findViewById(R.id.et_proposer_form_email);
        etPhone = findViewById(R.id.et_proposer_form_mobile_no);
        etGstNumber = findViewById(R.id.et_proposer_form_gstin);
        etIdProofNumber = findViewById(R.id.et_proposer_form_id_number);

        // Every list read below must be present in the extras. size() is called on the id proof
        // and occupation lists and add() on the GST type list, so a missing key fails here.
        Bundle bundle = getIntent().getExtras();

        occupations = bundle.getStringArrayList("occupations");
        idProofTypeList = bundle.getStringArrayList("idProofType");
        gstTypeList = bundle.getStringArrayList("gstType");
        relation = bundle.getStringArrayList("relation");
        gstType = findViewById(R.id.et_proposer_gst_type);
        occupation = findViewById(R.id.et_proposer_occupation);
        idProofType = findViewById(R.id.et_proposer_id_proof_type);

        maritalList = bundle.getStringArrayList("marital");
        titleList = bundle.getStringArrayList("title");
        rvTitle = findViewById(R.id.rv_title_proposer);
        rvMarital = findViewById(R.id.rv_marital_proposer);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);

        titleAdapter =new TitleAdapter(this);
        maritalAdapter = new MaritalStatusAdapter(this);

        titleAdapter.addData(titleList);
        maritalAdapter.addData(maritalList);

        rvTitle.setLayoutManager(layoutManager);
        rvMarital.setLayoutManager(layoutManager1);
        rvTitle.setAdapter(titleAdapter);
        rvMarital.setAdapter(maritalAdapter);

        ArrayAdapter idProofTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,idProofTypeList);
        idProofType.setAdapter(idProofTypeAdapter);
        // The first id proof type is the default. An empty list leaves the field blank, and the
        // Next check then rejects it.
        if (idProofTypeList.size()>0){
            idProofType.setText(idProofTypeList.get(0));
        }
        else {
            idProofType.setText("");
        }

        // "NA" is inserted into the received list itself, so the copy forwarded on Next also
        // starts with "NA". For example, ["Regular"] becomes ["NA","Regular"].
        gstTypeList.add(0,"NA");
        ArrayAdapter gstTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,gstTypeList);
        gstType.setAdapter(gstTypeAdapter);
        // Picking "NA" at position 0 clears the field, so ProposerDetails stores an empty GST type
        // rather than "NA".
        gstType.setOnItemClickListener((adapterView, view, position, l) -> {
            if (position == 0){
                gstType.setText("");
            }
            else {
                gstType.setText(gstTypeList.get(position));
            }
        });

        ArrayAdapter occupationAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,occupations);
        occupation.setAdapter(occupationAdapter);
        // The first occupation is the default. An empty list leaves the field blank and blocks
        // Next.
        if (occupations.size()>0){
            occupation.setText(occupations.get(0));
        }
        else {
            occupation.setText("");
        }



        btMale.setOnClickListener(this);
        btFemale.setOnClickListener(this);
        btNext.setOnClickListener(this);
        etDob.setOnClickListener(this);

        // Male is selected by default here. The restore step below changes this only when the
        // stored gender is exactly "Male" or "Female".
        genderString = "Male";
        btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
        btMale.setTextColor(getResources().getColor(R.color.white));
        btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
        btFemale.setTextColor(getResources().getColor(R.color.app_login_color));

        ImageView imageView = findViewById(R.id.img_details_company_logo);
        TextView tvTitle = findViewById(R.id.tv_insurance_title);
        TextView tvPremiumAnnually = findViewById(R.id.tv_premium_annually_val);
        TextView tvSumInsured = findViewById(R.id.tv_sum_insured_val);

        imgUrl = bundle.getString("image_url");
        premiumTitle = bundle.getString("premium_title");
        premiumAmount = bundle.getString("premium_amount");
        sumInsuredAmount = bundle.getString("sum_insured");
        maxMemberAllowed = bundle.getInt("maxMemberAllowed");

        // Loads the plan logo from the URL in the extras and shows the small banner placeholder in
        // its place until then.
        GetData._instance.downloadPicassoImage(imageView,imgUrl,this, R.drawable.place_holder_small_banner);

        tvTitle.setText(premiumTitle);
        tvPremiumAnnually.setText(premiumAmount);
        tvSumInsured.setText(sumInsuredAmount);

        // getProposerDetails() is dereferenced straight away, so it must return an object even
        // before the first visit. setValue turns each null field into "".
        ProposerDetails proposerDetails = InsuranceData._instance.getProposerDetails();

        // set values if page1 is already filled

        etFirstName.setText(setValue(proposerDetails.getFirstName()));
        etMiddleName.setText(setValue(proposerDetails.getMiddleName()));
        etLastName.setText(setValue(proposerDetails.getLastName()));
        etPhone.setText(setValue(proposerDetails.getPhoneNumber()));
        etEmail.setText(setValue(proposerDetails.getEmail()));
        etDob.setText(setValue(proposerDetails.getDateOfBirth()));
        etIdProofNumber.setText(setValue(proposerDetails.getIdProofNumber()));
        // The saved value replaces the first-item default only when it is non-empty.
        if (!setValue(proposerDetails.getIdProofType()).isEmpty()){
            idProofType.setText(setValue(proposerDetails.getIdProofType()));
        }
        etGstNumber.setText(setValue(proposerDetails.getGstNumber()));
        if (!setValue(proposerDetails.getGstType()).isEmpty()){
            gstType.setText(setValue(proposerDetails.getGstType()));
        }
        if (!setValue(proposerDetails.getOccupation()).isEmpty()){
            occupation.setText(setValue(proposerDetails.getOccupation()));
        }
        String marital = setValue(proposerDetails.getMaritalStatus());
        // indexOf is -1 when the saved status is empty or not in the current list. In that case
        // the adapter's selection is left as it is.
        int positionOfMarital = maritalList.indexOf(marital);
        if (positionOfMarital != -1){
            maritalAdapter.setLastCheckedPosition(positionOfMarital);
        }
        String title = setValue(proposerDetails.getTitle());
        // Same lookup as marital status. The stored title must exactly match an entry in titleList
        // to be re-selected.
        int positionOfTitle = titleList.indexOf(title);
        if (positionOfTitle !=-1){
            titleAdapter.setLastCheckedPosition(positionOfTitle);
        }
        // Only exact, case-sensitive "Male" or "Female" re-selects a button. Any other stored
        // value keeps the Male default set above.
        String gender = setValue(proposerDetails.getGender());
        if ( gender.equals("Male") ){
            genderString = gender;
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btMale.setTextColor(getResources().getColor(R.color.white));
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
        }
        else if (gender.equals("Female")){
            genderString = gender;
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btFemale.setTextColor(getResources().getColor(R.color.white));
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btMale.setTextColor(getResources().getColor(R.color.app_login_color));
        }

    }

    /**
     * Every menu item, including the home-up arrow, closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Each case ends in break. On Next, each failed check shows its message and breaks out
        // early, so nothing is stored and no navigation happens.
        switch (view.getId()){

            // Each gender button swaps the selected and unselected drawables and colours so only
            // one looks active, and records the matching genderString.
            case R.id.bt_proposer_gender_male:

                btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
                btMale.setTextColor(getResources().getColor(R.color.white));
                btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
                btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
                genderString = "Male";
                break;

            case R.id.bt_proposer_gender_female:
                btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
                btFemale.setTextColor(getResources().getColor(R.color.white));
                btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
                btMale.setTextColor(getResources().getColor(R.color.app_login_color));
                genderString = "Female";
                break;

            case R.id.btn_proposer_next:

                // Reads the currently selected title and marital status from the adapters. The
                // title is compared against the gender before any field check runs.
                String title = titleAdapter.getLastCheckedValue();
                String martial = maritalAdapter.getLastCheckedValue();

                String firstName = etFirstName.getText().toString();
                String middleName = etMiddleName.getText().toString();
                String lastName = etLastName.getText().toString();
                String dob = etDob.getText().toString();
                String phone = etPhone.getText().toString();
                String email = etEmail.getText().toString();

                String occupationText = occupation.getText().toString();
                String idProofTypeText = idProofType.getText().toString();
                String idProofNumberText = etIdProofNumber.getText().toString();

                String gstTypeString = gstType.getText().toString();
                String gstNumber = etGstNumber.getText().toString();

                // For Female, the titles "boy" and "mr." are rejected, compared ignoring case. So
                // is any title containing "baby boy" or "master". For example, "Mr." with Female
                // fails here.
                if (genderString.equalsIgnoreCase("female")){
                    if (title.equalsIgnoreCase("boy") || title.equalsIgnoreCase("mr.") || title.toLowerCase().contains("baby boy") || title.toLowerCase().contains("master")){
                        Toast.makeText(this,"Title and gender combination is not correct",Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                else if(genderString.equalsIgnoreCase("male")){
                    // For Male, "girl" and "mrs." are rejected, and so is any title containing
                    // "baby girl" or "miss.". For example, "Miss." with Male fails.
                    if (title.equalsIgnoreCase("girl") || title.equalsIgnoreCase("mrs.") || title.toLowerCase().contains("baby girl") || title.toLowerCase().contains("miss.")){
                        Toast.makeText(this,"Title and gender combination is not correct",Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                // An empty message makes setEditTextError show the generic required-field text.
                if (firstName.trim().isEmpty()){
                    setEditTextError(etFirstName,"");
                    break;
                }
                // The middle name has no check and may be left empty.
                if (lastName.trim().isEmpty()){
                    setEditTextError(etLastName,"");
                    break;
                }
                if (dob.trim().isEmpty()){
                    Toast.makeText(this, "Date of Birth can not be empty",Toast.LENGTH_SHORT).show();
                    break;
                }

                // The trimmed email is checked, but the untrimmed text is what gets stored in
                // setEmail below.
                if (!isValidEmail(email.trim())) {
                    setEditTextError(etEmail,"Invalid Email Address");
                    break;
                }
                // Only the trimmed length is checked. For example, "98765" (5 characters) fails,
                // while any text of 10 or more characters passes.
                if (phone.trim().length() < 10 ){
                    setEditTextError(etPhone,"");
                    break;
                }

                // These come from the drop-downs. Either one is empty when its list was empty, or
                // when the user cleared the text.
                if (occupationText.isEmpty() || idProofTypeText.isEmpty()){
                    Toast.makeText(this,"Please provide occupation and id type", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The comparison is exact and case-sensitive. A passport number needs at least 9
                // characters and a PAN at least 10. Other id types have no length rule, and the
                // GST number is not checked at all.
                if (idProofTypeText.equals("passport") && idProofNumberText.length() < 9){
                    Toast.makeText(this,"please provide correct passport details",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (idProofTypeText.equals("pan") && idProofNumberText.length() < 10){
                    Toast.makeText(this,"please provide correct pan details",Toast.LENGTH_SHORT).show();
                    break;
                }


                ProposerDetails proposerDetails = new ProposerDetails();

                proposerDetails.setFirstName(firstName);
                proposerDetails.setMiddleName(middleName);
                proposerDetails.setLastName(lastName);
                proposerDetails.setEmail(email);
                proposerDetails.setPhoneNumber(phone);
                proposerDetails.setDateOfBirth(dob);
                proposerDetails.setOccupation(occupationText);
                proposerDetails.setGstType(gstTypeString);
                proposerDetails.setGstNumber(gstNumber);
                proposerDetails.setIdProofType(idProofTypeText);
                proposerDetails.setIdProofNumber(idProofNumberText);
                proposerDetails.setTitle(title);
                proposerDetails.setGender(genderString);
                proposerDetails.setMaritalStatus(martial);

                // The page1 flag and the new details are stored before navigation. When this
                // screen is recreated, onCreate restores the form from these details.
                InsuranceData._instance.setPage1(true);
                InsuranceData._instance.setProposerDetails(proposerDetails);

                Intent intent = new Intent(this, ProposerAddMemberActivity.class);
                // Forwards the same lists and plan values this screen received. This screen is not
                // finished, so going back returns to the filled form.
                intent.putStringArrayListExtra("marital",maritalList);
                intent.putStringArrayListExtra("occupations",occupations);
                intent.putStringArrayListExtra("gstType",gstTypeList);
                intent.putStringArrayListExtra("relation",relation);
                intent.putStringArrayListExtra("title",titleList);
                intent.putStringArrayListExtra("idProofType",idProofTypeList);

                intent.putExtra("image_url",imgUrl);
                intent.putExtra("premium_title",premiumTitle);
                intent.putExtra("premium_amount",premiumAmount);
                intent.putExtra("sum_insured",sumInsuredAmount);
                intent.putExtra("maxMemberAllowed",maxMemberAllowed);

                startActivity(intent);

                break;

            case R.id.et_proposer_form_dob:
                openCalendar();
                break;
        }
    }

    private void openCalendar() {

        // date is the current moment and is captured once when the dialog is built. The picker
        // itself opens 25 years earlier, on the same month and day.
        final Calendar calendar = Calendar.getInstance();

        // picker opens 25 years back from today
        int year = calendar.get(Calendar.YEAR)-25;
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        Date date = calendar.getTime();

        // The chosen date is formatted and then parsed back to get a Date at midnight of that day.
        // A parse failure leaves check null, and the selection is ignored.
        datePickerDialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, selectedYear, selectedMonth, dayOfMonth) -> {
            String dateFormat = getDateFormat(selectedYear, selectedMonth, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date check = null;
            try {
                check = sdf.parse(dateFormat);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            setAgeId(selectedYear,selectedMonth, dayOfMonth);

            if (check != null) {

                // Because the parsed date is at 00:00, choosing today is earlier than the captured
                // current time and is accepted. Choosing tomorrow shows the error toast and leaves
                // the field unchanged.
                if (check.before(date) || check.equals(date)) {

                    etDob.setText(getDateFormat(selectedYear, selectedMonth, dayOfMonth));
                    etDob.setError( null );

                }
                else {
                    Toast.makeText(getApplicationContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                }
            }
        }, year, month, day);
        datePickerDialog.setTitle("Set a Date");
        // The dialog is its own listener for "Set", so pressing it delivers the picked date to the
        // callback above. "Clear" only empties the birth-date field.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", (dialog, which) -> etDob.setText(""));
        // A transparent window background shows only the dialog's content.
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Builds dd/MM/yyyy with zero padding. The month argument is zero-based, as the picker gives
     * it, so 1 is added, and month < 9 means the shown month is a single digit. For example,
     * (1990, 0, 5) gives "05/01/1990" and (1990, 10, 15) gives "15/11/1990".
     */
    public String getDateFormat(int year, int month, int dayOfYear) {
        String date;
        if (dayOfYear < 10) {
            if (month < 9) {
                date = String.format("0%d/0%d/%d", dayOfYear, month + 1, year);
            } else {
                date = String.format("0%d/%d/%d", dayOfYear, month + 1, year);
            }
        } else {
            if (month < 9) {
                date = String.format("%d/0%d/%d", dayOfYear, month + 1, year);
            } else {
                date = String.format("%d/%d/%d", dayOfYear, month + 1, year);
            }
        }
        return date;
    }

    public void setAgeId(int DOByear, int DOBmonth, int DOBday) {
        Calendar today = Calendar.getInstance();
        today.get(Calendar.YEAR);
        today.get(Calendar.MONTH);
        today.get(Calendar.DATE);
    }

    /**
     * An empty message means the generic required-field string is shown. Focus moves to the field
     * so the user lands on the error.
     */
    private void setEditTextError(EditText editText, String str){
       if(str.isEmpty()){
           editText.setError(getString(R.string.necessary_field_empty));
       }
       else {
           editText.setError(str);
       }
        editText.requestFocus();
    }

    /**
     * Turns a null field from ProposerDetails into "" so the later isEmpty, indexOf and equals
     * calls can run on it.
     */
    private String setValue(String str){
        if (str != null ){
            return str;
        }
        return "";
    }

    /**
     * An empty or null input returns false. Otherwise the whole text must match Android's
     * EMAIL_ADDRESS pattern, not just a part of it.
     */
    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

}
