/*
 * Shows and edits the form for one insured member, the entry at position `index` in the shared
 * `InsuranceData` member list. `onCreate` reads that position from the arguments. `initFragment`
 * wires the views, fills the dropdowns and chip lists from the host activity's intent extras, and
 * prefills every field from the stored member. For the first member, a checkbox can copy the
 * proposer's own details into the form. The Next and Add buttons run the same validation, build a
 * new `ProposalMember` and pass it with `index` to the `MemberCallback`, so `setListener` must be
 * called before the user presses them.
 */
package com.welneLia.kotlin.insurance.proposal.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.reginald.editspinner.EditSpinner;
import com.welneLia.R;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.entity.ProposerDetails;
import com.welneLia.kotlin.insurance.interfaces.MemberCallback;
import com.welneLia.kotlin.insurance.model.InsuranceData;
import com.welneLia.kotlin.insurance.proposal.adapter.MaritalStatusAdapter;
import com.welneLia.kotlin.insurance.proposal.adapter.TitleAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ProposerAddMemberFragment extends Fragment {
    private static final String ARG_PARAM1 = "obj";
    /**
     * Argument key for this member's position in the shared member list.
     */
    private static final String ARG_PARAM2 = "obj2";
    /**
     * Argument key for the maximum member count, stored in `maxMemberAllowed`.
     */
    private static final String ARG_PARAM3 = "obj3";

    /**
     * These option lists are read from the host activity's intent extras in `initFragment`, not
     * from the fragment arguments.
     */
    private ArrayList<String> occupations;
    private ArrayList<String> idProofTypeList;
    private ArrayList<String> gstTypeList;
    private ArrayList<String> maritalList;
    private ArrayList<String> titleList;
    private ArrayList<String> relationList;
    private MemberCallback callback;

    private Button btMale;
    private Button btFemale;
    private Button addMore;
    private Button btnNext;
    private Button btDeleteMember;
    private EditSpinner occupation;
    private EditSpinner idProofType;
    private EditSpinner relation;
    private EditText etFirstName;
    private EditText etDob;
    private EditText etMiddleName;
    private EditText etLastName;
    private EditText etEmail;
    private EditText etPhone;
    private EditText etHeightFeet;
    private EditText etHeightInches;
    private EditText etWeight;
    private EditText etIdProofNumber;
    private RecyclerView rvTitle;
    private RecyclerView rvMarital;
    private MaritalStatusAdapter maritalAdapter;
    private TitleAdapter titleAdapter;
    private LinearLayout llCheckBox;
    private CheckBox checkBox;

    private DatePickerDialog datePickerDialog;

    private LinearLayoutManager manager;
    private LinearLayoutManager managerMarital;

    /**
     * The position in `InsuranceData`'s member list. It is used to load the stored member and is
     * passed back through the callback on save and delete.
     */
    private int index = -1;
    /**
     * Always "Male" or "Female". The gender buttons and the prefill code set it, and it is written
     * into the saved member.
     */
    private String genderString = "Male";
    private int maxMemberAllowed = 1;

    public ProposerAddMemberFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry ints under "obj2" and "obj3". `getInt` returns 0 for a missing key,
     * so a bundle without "obj2" edits the first member.
     */
    public static ProposerAddMemberFragment newInstance(Bundle bundle) {
        ProposerAddMemberFragment fragment = new ProposerAddMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These reads happen only when arguments exist. Without them `index` stays -1 and
            // `maxMemberAllowed` stays 1.
            index = getArguments().getInt(ARG_PARAM2);
            maxMemberAllowed = getArguments().getInt(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.insurance_proposal_member_item, container, false);
        // Runs on every view creation, so the form is rebuilt from the stored member each time the
        // view is recreated.
        initFragment(view);
        return view;
    }

    private void initFragment(View view) {
        llCheckBox = view.findViewById(R.id.linearLayoutCheckbox);
        checkBox = view.findViewById(R.id.checkbox);

        btMale = view.findViewById(R.id.bt_member_gender_male);
        btFemale = view.findViewById(R.id.bt_member_gender_female);
        etFirstName = view.findViewById(R.id.et_proposer_name);
        etMiddleName = view.findViewById(R.id.et_proposer_middle_name);
        etLastName = view.findViewById(R.id.et_proposer_last_name);
        etDob = view.findViewById(R.id.et_proposer_dob);
        etEmail = view.findViewById(R.id.et_proposer_email);
        etPhone = view.findViewById(R.id.et_proposer_mobile_no);
        etIdProofNumber = view.findViewById(R.id.et_proposer_id_number);

        rvTitle = view.findViewById(R.id.rv_member_title);
        rvMarital = view.findViewById(R.id.rv_member_marital);

        etWeight = view.findViewById(R.id. et_proposer_weight);
        etHeightFeet = view.findViewById(R.id.et_proposer_height_feet);
        etHeightInches = view.findViewById(R.id. et_proposer_height_inches);
        occupation = view.findViewById(R.id.et_member_occupation);
        idProofType = view.findViewById(R.id.et_member_id_proof_type);

        maritalAdapter = new MaritalStatusAdapter(getActivity());
        titleAdapter = new TitleAdapter(getActivity());

        relation = view.findViewById(R.id.et_proposer_relation);
        addMore = view.findViewById(R.id.btn_add_member_proposer);
        btDeleteMember = view.findViewById(R.id.btn_delete_member_proposer);
        btnNext = view.findViewById(R.id. btn_member_next);

        // Dropdown and chip data come from the activity's intent. The adapters below use all four
        // lists, so the intent must supply occupations, idProofType, title, marital and relation.
        Bundle bundle = getActivity().getIntent().getExtras();
        if(bundle != null) {
            occupations = bundle.getStringArrayList("occupations");
            idProofTypeList = bundle.getStringArrayList("idProofType");
            gstTypeList = bundle.getStringArrayList("gstType");
            maritalList = bundle.getStringArrayList("marital");
            titleList = bundle.getStringArrayList("title");
            relationList = bundle.getStringArrayList("relation");
        }

        // Each dropdown preselects its first option. It is left blank only when the list is empty.
        ArrayAdapter idProofAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, idProofTypeList);
        idProofType.setAdapter(idProofAdapter);
        idProofType.setText(idProofTypeList.size() > 0 ? idProofTypeList.get(0) : "");

        ArrayAdapter occupationAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, occupations);
        occupation.setAdapter(occupationAdapter);
        occupation.setText(occupations.size() > 0 ? occupations.get(0) : "");

        ArrayAdapter relationAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, relationList);
        relation.setAdapter(relationAdapter);
        relation.setText(relationList.size() > 0 ? relationList.get(0) : "");

        // Each RecyclerView needs its own LayoutManager, because one manager instance can be
        // attached to only one RecyclerView.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        managerMarital = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        // The title and marital selections are later set by position from `titleList.indexOf` and
        // `maritalList.indexOf`. The adapters must therefore hold these exact lists in the same
        // order.
        titleAdapter = new TitleAdapter(getActivity());
        titleAdapter.addData(titleList);
        maritalAdapter = new MaritalStatusAdapter(getActivity());
        maritalAdapter.addData(maritalList);

        rvTitle.setLayoutManager(manager);
        rvMarital.setLayoutManager(managerMarital);
        rvTitle.setAdapter(titleAdapter);
        rvMarital.setAdapter(maritalAdapter);

        // Male is the default selection. The selected button gets the filled drawable and white
        // text, and the other button gets the outline drawable.
        genderString = "Male";
        btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
        btMale.setTextColor(getResources().getColor(R.color.white));
        btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
        btFemale.setTextColor(getResources().getColor(R.color.app_login_color));

        // The date of birth is only set through the picker in `openCalendar`, which writes the
        // formatted text back into this field.
        etDob.setOnClickListener(v -> {
            openCalendar();
        });

        btMale.setOnClickListener(v -> {
            genderString = "Male";
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btMale.setTextColor(getResources().getColor(R.color.white));
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
        });

        btFemale.setOnClickListener(v -> {
            genderString = "Female";
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btFemale.setTextColor(getResources().getColor(R.color.white));
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btMale.setTextColor(getResources().getColor(R.color.app_login_color));
        });

        // Add and Next share all validation in `openNextAction` and differ only in the flag passed
        // to the callback.
        addMore.setOnClickListener(v -> {
            openNextAction(true);
        });

        btnNext.setOnClickListener(v -> {
            openNextAction(false);
        });

        // Delete hands this member's position to the callback, which performs the removal.
        btDeleteMember.setOnClickListener(v -> {
            callback.remove(index);
        });


        // Both buttons start hidden, so Next is the only action button shown when the form opens.
        addMore.setVisibility(View.GONE);
        btDeleteMember.setVisibility(View.GONE);
        // The copy-from-proposer checkbox is offered only for the member at position 0.
        llCheckBox.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

        // Unchecking happens before the listener is attached, so this call does not trigger the
        // clearing branch below.
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Reads the proposer from the shared `InsuranceData` singleton. Null fields pass
                // through `setValue` and become empty text.
                ProposerDetails proposerDetails = InsuranceData._instance.getProposerDetails();

                etFirstName.setText(setValue(proposerDetails.getFirstName()));
                etMiddleName.setText(setValue(proposerDetails.getMiddleName()));
                etLastName.setText(setValue(proposerDetails.getLastName()));
                etEmail.setText(setValue(proposerDetails.getEmail()));
                etPhone.setText(setValue(proposerDetails.getPhoneNumber()));
                etDob.setText(setValue(proposerDetails.getDateOfBirth()));

                String maritalStatus = setValue(proposerDetails.getMaritalStatus());
                // This local `index` shadows the field inside the lambda, so the member position
                // is unaffected. `indexOf` returns -1 when the status is not in the list, and the
                // current selection is then kept.
                int index = maritalList.indexOf(maritalStatus);
                if(index != -1) {
                    maritalAdapter.setLastCheckedPosition(index);
                }

                String titleString = setValue(proposerDetails.getTitle());
                index = titleList.indexOf(titleString);
                if(index != -1) {
                    titleAdapter.setLastCheckedPosition(index);
                }

                // Matching is case-sensitive. Any value other than exactly "Male" or "Female"
                // leaves the current gender selection in place.
                String gender = setValue(proposerDetails.getGender());
                if (gender.equals("Male")) {
                    genderString = gender;
                    btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
                    btMale.setTextColor(getResources().getColor(R.color.white));
                    btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
                    btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
                } else if (gender.equals("Female")) {
                    genderString = gender;
                    btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
                    btFemale.setTextColor(getResources().getColor(R.color.white));
                    btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
                    btMale.setTextColor(getResources().getColor(R.color.app_login_color));
                }

                // Occupation and ID type are overwritten only when the proposer has a non-empty
                // value, so otherwise the dropdown keeps its current text. Relation, height and
                // weight are not copied from the proposer.
                if (!setValue(proposerDetails.getOccupation()).isEmpty())
                    occupation.setText(setValue(proposerDetails.getOccupation()));

                if (!setValue(proposerDetails.getIdProofType()).isEmpty())
                    idProofType.setText(setValue(proposerDetails.getIdProofType()));

                etIdProofNumber.setText(setValue(proposerDetails.getIdProofNumber()));
            } else {
                etFirstName.setText("");
                etMiddleName.setText("");
                etLastName.setText("");
                etEmail.setText("");
                etPhone.setText("");
                etDob.setText("");
                genderString = "Male";
                btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
                btMale.setTextColor(getResources().getColor(R.color.white));
                btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
                btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
                occupation.setText("");
                relation.setText("");
                etHeightFeet.setText("");
                etHeightInches.setText("");
                etWeight.setText("");
                idProofType.setText("");
                etIdProofNumber.setText("");
            }
        });


        // This `index` is still the field, because the local of the same name is declared further
        // down. The shared list must hold an entry at this position.
        ProposalMember proposalMember = InsuranceData._instance.getMemberArrayList().get(index);

        etFirstName.setText(setValue(proposalMember.getFirstName()));
        etMiddleName.setText(setValue(proposalMember.getMiddleName()));
        etLastName.setText(setValue(proposalMember.getLastName()));
        etEmail.setText(setValue(proposalMember.getEmail()));
        etPhone.setText(setValue(proposalMember.getPhone()));
        etDob.setText(setValue(proposalMember.getDob()));

        String maritalStatus = setValue(proposalMember.getMaritalStatus());
        // From here on, `index` names a local used only for chip positions. The field keeps the
        // member position.
        int index = maritalList.indexOf(maritalStatus);
        if(index != -1) {
            maritalAdapter.setLastCheckedPosition(index);
        }

        String titleString = setValue(proposalMember.getTitle());
        index = titleList.indexOf(titleString);
        if(index != -1) {
            titleAdapter.setLastCheckedPosition(index);
        }

        String gender = setValue(proposalMember.getGender());
        if (gender.equals("Male")) {
            genderString = gender;
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btMale.setTextColor(getResources().getColor(R.color.white));
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btFemale.setTextColor(getResources().getColor(R.color.app_login_color));
        } else if (gender.equals("Female")) {
            genderString = gender;
            btFemale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges_selected));
            btFemale.setTextColor(getResources().getColor(R.color.white));
            btMale.setBackground(getResources().getDrawable(R.drawable.insurance_bt_round_edges));
            btMale.setTextColor(getResources().getColor(R.color.app_login_color));
        }

        // Occupation and relation keep the default first option when the stored value is empty.
        if (!setValue(proposalMember.getOccupation()).isEmpty())
            occupation.setText(setValue(proposalMember.getOccupation()));

        if (!setValue(proposalMember.getRelation()).isEmpty())
            relation.setText(setValue(proposalMember.getRelation()));

        // Heights and weight are stored as strings, so they go into the text fields without
        // conversion.
        etHeightFeet.setText(setValue(proposalMember.getHeightInFeet()));
        etHeightInches.setText(setValue(proposalMember.getHeightInInches()));
        etWeight.setText(setValue(proposalMember.getWeight()));

        if (!setValue(proposalMember.getIdProofType()).isEmpty())
            idProofType.setText(setValue(proposalMember.getIdProofType()));

        etIdProofNumber.setText(setValue(proposalMember.getIdProofNumber()));
    }

    /**
     * Reads every field, checks the title against the gender, then checks the required fields in a
     * fixed order. It shows a toast only for the first failure. When all checks pass, it builds a
     * fresh `ProposalMember` and hands it to the callback.
     */
    private void openNextAction(boolean isAddButton) {
        String firstName = getFirstName();
        String lastName = getLastName();
        String middleName = getMiddleName();
        String phone = getPhone();
        String email = getEmail();
        String dob = getDob();
        String marital = getMarital();
        String occuptn = getOccupation();
        String idP = getidProof();
        String idProofNumber = getIdProofNumber();
        String relation = getRelation();
        int heightFeet = getHeightFeet();
        int heightMie = getHeightInches();
        int weight = getWeight();
        String title = getTitle();


        //gender and title combination validation

        if(genderString.equalsIgnoreCase("female")){

            if(title.equalsIgnoreCase("boy")
                ||title.equalsIgnoreCase("mr.")||
                title.toLowerCase().contains("baby boy")||title.toLowerCase().contains("master")){
                Toast.makeText(getActivity(), "Title and gender combination is not correct", Toast.LENGTH_SHORT).show();
                return;
            }

        }else if(genderString.equalsIgnoreCase("male")){

            if(    title.equalsIgnoreCase("girl")||
                title.equalsIgnoreCase("mrs.")||
                title.toLowerCase().contains("baby girl")||title.toLowerCase().contains("miss.")
            ){
                Toast.makeText(getActivity(), "Title and gender combination is not correct", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // An empty title matches none of the patterns above, so it reaches this check and is
        // rejected here.
        if(title.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first failing field is reported. Email must be present and match the email
        // pattern. Height in inches must be 0 to 12 inclusive: "0" passes, while an empty field
        // reads as -1 and fails.
        if(firstName.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(genderString.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(marital.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(lastName.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(phone.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(!isValidEmail(email)) {
            Toast.makeText(getActivity(), "Invalid Email Address", Toast.LENGTH_SHORT).show();
        } else if(dob.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(heightFeet <= 0) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(heightMie < 0 || heightMie > 12) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(weight <= 0) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(occuptn.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(idP.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(idProofNumber.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else if(relation.equals("")) {
            Toast.makeText(getActivity(), "Fill all details", Toast.LENGTH_SHORT).show();
        } else {
            // Built only from the current form values. The middle name may be empty, and the
            // numbers are stored as decimal strings, so a weight of 70 becomes "70".
            ProposalMember proposalMember = new ProposalMember();
            proposalMember.setFirstName(firstName);
            proposalMember.setMiddleName(middleName);
            proposalMember.setLastName(lastName);
            proposalMember.setDob(dob);
            proposalMember.setEmail(email);
            proposalMember.setGender(genderString);
            proposalMember.setPhone(phone);
            proposalMember.setHeightInFeet(String.valueOf(heightFeet));
            proposalMember.setHeightInInches(String.valueOf(heightMie));
            proposalMember.setRelation(relation);
            proposalMember.setOccupation(occuptn);
            proposalMember.setIdProofType(idP);
            proposalMember.setIdProofNumber(idProofNumber);
            proposalMember.setWeight(String.valueOf(weight));
            proposalMember.setMaritalStatus(marital);
            proposalMember.setTitle(title);
            // Without a registered callback, a valid form is validated but nothing is saved and
            // the buttons are unchanged.
            if(callback != null) {
                // On the add path, both extra buttons are hidden before the callback runs.
                if(isAddButton) {
                    addMore.setVisibility(View.GONE);
                    btDeleteMember.setVisibility(View.GONE);
                }

                // Passes the field `index`, the position read from the arguments, so the receiver
                // knows which list entry this data belongs to.
                callback.memberInfo(proposalMember, isAddButton, index);
            }
        }
    }

    /**
     * Opens a date picker that starts 18 years before today. It accepts any day up to and
     * including today and writes the chosen day into the date of birth field as dd/MM/yyyy.
     */
    private void openCalendar() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR) - 18;
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The cutoff is the moment the dialog was opened, including the time of day.
        Date date = calendar.getTime();
        datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view1, year, month, day) -> {
            String dateStr = getDateFormat(year, month, day);
            // The chosen day is formatted and then parsed back, which yields midnight of that day.
            // Today at midnight is before the cutoff and is accepted, while tomorrow is rejected
            // with a toast.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Date myDate = null;
            try {
                myDate = formatter.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (myDate != null) {
                if (myDate.before(date) || myDate.equals(date)) {
                    etDob.setText(getDateFormat(year, month, day));
                    etDob.setError( null );
                } else {
                    Toast.makeText(getContext(), R.string.error_select_date, Toast.LENGTH_SHORT).show();
                }
            }

        }, mYear, mMonth, mDay);

        datePickerDialog.setTitle("Set a Date");
        // The positive button uses the dialog itself as its click listener, which makes the
        // date-set callback above run. The neutral button empties the date of birth field.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Set", datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Clear", (dialog, which) -> etDob.setText(""));

        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * The month is zero-based, as the picker supplies it. Day and month are zero-padded to two
     * digits to match dd/MM/yyyy: (2001, 0, 5) gives "05/01/2001", and (1999, 10, 23) gives
     * "23/11/1999".
     */
    public String getDateFormat(int year, int month, int dayOfMonth) {
        if (dayOfMonth < 10) {
            if (month < 9) {
                return String.format("0%d/0%d/%d", dayOfMonth, month + 1, year);
            } else {
                return String.format("0%d/%d/%d", dayOfMonth, month + 1, year);
            }
        } else {
            if (month < 9) {
                return String.format("%d/0%d/%d", dayOfMonth, month + 1, year);
            } else {
                return String.format("%d/%d/%d", dayOfMonth, month + 1, year);
            }
        }
    }

    private String getFirstName() {
        return etFirstName.getText().toString();
    }

    private String getMiddleName() {
        return etMiddleName.getText().toString();
    }

    private String getLastName() {
        return etLastName.getText().toString();
    }

    private String getEmail() {
        return etEmail.getText().toString();
    }

    private String getDob() {
        return etDob.getText().toString();
    }

    private String getPhone() {
        return etPhone.getText().toString();
    }

    /**
     * Returns the chip the marital adapter holds as selected. Validation treats an empty string as
     * nothing chosen.
     */
    private String getMarital() {
        return maritalAdapter.getLastCheckedValue();
    }

    private String getTitle() {
        return titleAdapter.getLastCheckedValue();
    }

    private String getOccupation() {
        return occupation.getText().toString();
    }

    private String getidProof() {
        return idProofType.getText().toString();
    }

    private String getIdProofNumber() {
        return etIdProofNumber.getText().toString();
    }

    public String getRelation() {
        return relation.getText().toString();
    }

    /**
     * An empty or non-integer entry returns 0, which validation rejects. For example, "5" gives 5,
     * while "5.5" fails to parse and gives 0.
     */
    private int getHeightFeet() {
        int heightFeet = 0;

        try {
            if (!etHeightFeet.getText().toString().isEmpty()) {
                heightFeet = Integer.parseInt(etHeightFeet.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return heightFeet;
    }

    /**
     * Defaults to -1 rather than 0, so an empty or unparsable field fails the 0 to 12 check, while
     * an explicit "0" passes.
     */
    private int getHeightInches() {
        int heightInches = -1;

        try {
            if (!etHeightInches.getText().toString().isEmpty()) {
                heightInches = Integer.parseInt(etHeightInches.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return heightInches;
    }

    /**
     * Follows the same rule as feet: empty or non-integer input gives 0, which validation rejects.
     */
    public int getWeight() {
        int weight = 0;
        try {
            if (!etWeight.getText().toString().isEmpty()) {
                weight = Integer.parseInt(etWeight.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return weight;
    }

    /**
     * Registers the receiver for saved and deleted members. Saving does nothing without it, and
     * the delete button calls it directly.
     */
    public void setListener(MemberCallback callback) {
        this.callback = callback;
    }

    /**
     * Turns null into an empty string so the stored values can be put into text fields and
     * compared safely.
     */
    private String setValue(String value) {
        return value != null ? value : "";
    }

    /**
     * Returns false for empty input. Otherwise the whole text must match Android's built-in
     * `EMAIL_ADDRESS` pattern.
     */
    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
