/*
 * Shows the medical and lifestyle questionnaire for one proposal member and returns the answers
 * through a MedicalCallback. The layout holds twelve yes/no rows that are looked up by resource
 * name: rows 0 to 6 are lifestyle questions, and rows 7 to 11 are previous-insurer questions. A
 * separate section keeps a disease list whose rows the user can add and remove. Two Volley
 * requests fill the disease and previous-insurer spinners asynchronously. Pressing Next checks the
 * answers and hands them, with the member index, to the callback. setListener must be called
 * before Next is pressed, or the answers are dropped.
 */
package com.welneLia.kotlin.insurance.proposal.fragment;

import com.welneLia.constant.server.URLConstant;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.databinding.InsurancePpsalMedicalItemBinding;
import com.welneLia.kotlin.insurance.entity.Diseases;
import com.welneLia.kotlin.insurance.entity.MedicalHistory;
import com.welneLia.kotlin.insurance.entity.ProposalFormEntity;
import com.welneLia.kotlin.insurance.entity.ProposalFormInsurer;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.interfaces.DateInterface;
import com.welneLia.kotlin.insurance.interfaces.MedicalCallback;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ProposalMedicalFragment extends Fragment {
    private static final String ARG_PARAM1 = "obj";
    /**
     * Argument key for the member position; onCreate reads it into index, and the Next button
     * passes it back to the callback.
     */
    private static final String ARG_PARAM2 = "obj1";
    private static final String ARG_PARAM3 = "obj2";
    /**
     * Argument key for the ProposalMember parcelable whose saved answers prefill this screen.
     */
    private static final String ARG_PARAM4 = "obj3";
    private InsurancePpsalMedicalItemBinding binding;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int index=0;
    /**
     * Slots 0 to 6 hold the lifestyle question groups and slots 7 to 11 the previous-insurer
     * groups; tvQuestions, rbYes and rbNo use the same numbering.
     */
    private RadioGroup[] radioGroups = new RadioGroup[12];
    private ProposalMember proposalMemberMedicalData;


    private TextView tvQuestions[] = new TextView[12];
    /**
     * Only the seven lifestyle rows have since and detail fields, so these arrays are shorter than
     * the radio arrays.
     */
    private EditText etSince[] = new EditText[7];
    private EditText etDetails[] = new EditText[7];
    private RadioButton rbYes[] = new RadioButton[12];
    private RadioButton rbNo[] = new RadioButton[12];

    /**
     * The order of this list decides which lifestyle row each question appears in. Its
     * extraInfoNeeded flag decides whether a yes answer shows and requires the since and detail
     * fields.
     */
    private List<ProposalFormEntity> lifestyleData;
    private ArrayList<ProposalFormInsurer> previousInsurerList;
    /**
     * Working list of disease entries. The add and remove buttons change it, and it is passed to
     * the callback as it stands when Next is pressed.
     */
    private ArrayList<MedicalHistory> diseases;


    /**
     * Stays null until setListener is called; Next then only validates and sends nothing.
     */
    private MedicalCallback callback;

    public ProposalMedicalFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry the keys above; without the member parcelable, setDiseaseView fails
     * when the view is built.
     */
    public static ProposalMedicalFragment newInstance(Bundle bundle) {
        ProposalMedicalFragment fragment = new ProposalMedicalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both index and proposalMemberMedicalData keep their defaults.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_PARAM2);
            proposalMemberMedicalData = getArguments().getParcelable(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        binding = InsurancePpsalMedicalItemBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Must run after binding is assigned, because every setup step below reads views through
        // binding.
        initFragment(view);

        return view;
    }

    private void initFragment(View view) {
        // Views are found by building their id names; for example, i = 0 looks up
        // "et_medical_since_1" and "et_medical_detail_1".
        for (int i = 0; i < 7; i++) {
            String resName = "et_medical_since_" + (i + 1);
            etSince[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));

            resName = "et_medical_detail_" + (i + 1);
            etDetails[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));
        }
        // For example, i = 7 finds "rg_question_8", "tv_medical_item_header_8",
        // "radio_medical_yes_8" and "radio_medical_no_8", the first previous-insurer row.
        for (int i = 0; i < 12; i++) {
            String resName = "rg_question_" + (i + 1);
            radioGroups[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));

            resName = "tv_medical_item_header_" + (i + 1);
            tvQuestions[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));

            resName = "radio_medical_yes_" + (i + 1);
            rbYes[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));

            resName = "radio_medical_no_" + (i + 1);
            rbNo[i] = view.findViewById(getResources().getIdentifier(resName, "id",
                    getActivity().getPackageName()));
        }

        // These five entries fill rows 7 to 11 in this order, and the second argument is the
        // internal code sent back with each answer.
        previousInsurerList = new ArrayList<>();
        previousInsurerList.add(new ProposalFormInsurer("Has any proposal for health insurance been declined?","HASDECLINED"));
        previousInsurerList.add(new ProposalFormInsurer("Has already covered under any other health insurance?","HASCOVERED"));
        previousInsurerList.add(new ProposalFormInsurer("Have you or any other member has gone through any surgery in last 5 years?","SURGINLAST5Y"));
        previousInsurerList.add(new ProposalFormInsurer("Have any Injury in last 48 hours?","INJINLAST48H"));
        previousInsurerList.add(new ProposalFormInsurer("Have you filed a claim from previous insurer?","PRECLAIMINSURENCE"));
        // Only OTHERS and SMO are built with extraInfoNeeded true, so only rows 0 and 5 ask for
        // since and details.
        lifestyleData = new LinkedList<>();
        lifestyleData.add(new ProposalFormEntity("Any other disease / health adversity / condition / treatment not mentioned above?","OTHERS", true));
        lifestyleData.add(new ProposalFormEntity("Is Proposer engaged in Manual Labour?","ENGAGEMANUALLABOUR", false));
        lifestyleData.add(new ProposalFormEntity("Is Proposer engaged in Winter Sports?","ENGAGEWINTERSPORT", false));
        lifestyleData.add(new ProposalFormEntity("Has any of the Proposed to be Insured been hospitalized or has been under any prolonged treatment for any illness/injury or has undergone surgery other than for childbirth/minor injuries?","SURGERYINJURY", false));
        lifestyleData.add(new ProposalFormEntity("Is any of the insured pregnant?","PREGNANT", false));
        lifestyleData.add(new ProposalFormEntity("Do You smoke, consume alcohol, or chew tobacco, ghutka or paan or use any recreational drugs? If ‘Yes’ then please provide the frequency & amount consumed.","SMO", true));
        lifestyleData.add(new ProposalFormEntity("Is Personal accident coverage required? (It is applicable for only one insured member and not applicable for children)","PERSACC", false));
        

        // setPreviousInsurerList and setLifeStyle read the two question lists built above, so they
        // must run after those lists are filled. The spinner requests only start here and finish
        // later.
        setDiseaseView();
        getPreviousInsurerList(binding.spInsurer);

        setPreviousInsurerList();
        setLifeStyle();


        binding.btnNext.setOnClickListener(v -> {
            boolean flag = true;
            ArrayList<ProposalFormEntity> list = new ArrayList<>();
            // Each lifestyle row becomes one entity. A yes answer on a row that needs extra info,
            // with a blank since or details field, clears flag and ends the loop. A toast is then
            // shown and nothing is sent.
            for (int i=0;i<7;i++) {
                ProposalFormEntity entity = new ProposalFormEntity();
                if (rbYes[i].isChecked()){
                    Log.e("checked",""+i);
                    if (lifestyleData.get(i).isExtraInfoNeeded()) {
                        if (etSince[i].getText().toString().trim().isEmpty() || etDetails[i].getText().toString().trim().isEmpty()) {
                            Log.e("position",""+i);
                            flag =false;
                            break;
                        }
                    }
                } else {
                    Log.e("unchecked",""+i);
                }
                // The question text, answer, trimmed since and details text, and extra-info flag
                // are copied into a fresh entity, so the template list is not changed.
                entity.setName(lifestyleData.get(i).getName());
                entity.setValue(rbYes[i].isChecked()?"Y":"N");
                entity.setSince(etSince[i].getText().toString().trim());
                entity.setDetails(etDetails[i].getText().toString().trim());
                entity.setExtraInfoNeeded(lifestyleData.get(i).isExtraInfoNeeded());
                list.add(entity);
            }

            ArrayList<ProposalFormInsurer> listInsurer = new ArrayList<>();
            // Insurer answers sit seven slots up in rbYes; for example, i = 0 reads rbYes[7] and
            // is sent with the code "HASDECLINED".
            for (int i=0;i<5;i++) {
                ProposalFormInsurer entity = new ProposalFormInsurer();
                entity.setName(previousInsurerList.get(i).getName());
                entity.setInternalCode(previousInsurerList.get(i).getInternalCode());
                entity.setValue(rbYes[i+7].isChecked()?"Y":"N");
                listInsurer.add(entity);
            }
            Object selectedInsurer = binding.spInsurer.getSelectedItem();
            // When nothing is selected, the same placeholder used as the spinner's first entry is
            // sent, so "no choice" looks the same either way.
            String previousInsurer = selectedInsurer != null ? selectedInsurer.toString() : "Previous Insurer";
            if (flag) {
                if (callback !=null) {
                    callback.medicalInfo(list,listInsurer,diseases,previousInsurer,index);
                }
            } else {
                Toast.makeText(getActivity(),getActivity().getString(R.string.necessary_field_empty),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the receiver for the Next button's results; a later call replaces the earlier one.
     */
    public void setListener(MedicalCallback medicalCallback) {
        this.callback = medicalCallback;
    }
    private void setDiseaseView() {

        // Copies the member's disease list into a new list, so adding or removing here does not
        // change the member's own list object.
        diseases = new ArrayList<>(Objects.requireNonNull(proposalMemberMedicalData.getDiseases()));
        // If diseases were saved, Yes is preselected and both the list and the add controls are
        // shown.
        if (diseases.size() > 0) {
            binding.llDiseaseMain.rgQuestion.check(R.id.radio_disease_yes);
            binding.llDiseaseMain.llDisease.setVisibility(View.VISIBLE);
            binding.llDiseaseMain.llAddDisease.setVisibility(View.VISIBLE);
            for (MedicalHistory history : diseases) {
                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Each saved disease gets its own inflated row, filled with the name and since
                // text.
                final View view = layoutInflater.inflate(R.layout.insurance_disease_since, null);
                binding.llDiseaseMain.llDisease.addView(view);

                TextView tvDisease = view.findViewById(R.id.tv_disease);
                TextView tvSince = view.findViewById(R.id.tv_disease_since);
                ImageButton btnRemove = view.findViewById(R.id.btn_remove_disease);
                tvDisease.setText(history.getDiseaseName());
                tvSince.setText(history.getExistingSince());
                btnRemove.setOnClickListener(v -> {
                    // Removal is posted to the container's queue. It then removes both the row
                    // view and the list entry; remove(Object) drops the first element equal to
                    // history.
                    binding.llDiseaseMain.llDisease.post(() -> {
                        binding.llDiseaseMain.llDisease.removeView(view);
                        diseases.remove(history);
                    });

                });

            }
        } else {
            binding.llDiseaseMain.rgQuestion.check(R.id.radio_disease_no);
            binding.llDiseaseMain.llDisease.setVisibility(View.GONE);
            binding.llDiseaseMain.llAddDisease.setVisibility(View.GONE);
        }

        // Choosing No only hides the disease section; the entries stay in diseases and are still
        // sent on Next.
        binding.llDiseaseMain.rgQuestion.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioSexButton = group.findViewById(checkedId);
            if (radioSexButton.getId() == R.id.radio_disease_yes) {
                binding.llDiseaseMain.llDisease.setVisibility(View.VISIBLE);
                binding.llDiseaseMain.llAddDisease.setVisibility(View.VISIBLE);
            } else {
                binding.llDiseaseMain.llDisease.setVisibility(View.GONE);
                binding.llDiseaseMain.llAddDisease.setVisibility(View.GONE);
            }
        });

        // Opens the month and year picker, starting from the field's current text, and writes the
        // chosen value back into the field.
        binding.llDiseaseMain.etDiseaseExist.setOnClickListener(v -> showDialog(binding.llDiseaseMain.etDiseaseExist.getText().toString(), new DateInterface() {
            @Override
            public void showDate(String date) {
                binding.llDiseaseMain.etDiseaseExist.setText(date);
            }

        }));
        // The spinner stays empty until this request answers, so getSelectedItem can be null when
        // Add is pressed.
        getDiseases(binding.llDiseaseMain.spDiseases);
        // Checks are done in order: a disease must be selected, a since date must be entered, and
        // the name must not already be in the list. The name check ignores case, so "Asthma" and
        // "asthma" count as the same.
        binding.llDiseaseMain.btnAdd.setOnClickListener(v -> {
            Object selectedDisease = binding.llDiseaseMain.spDiseases.getSelectedItem();
            if (selectedDisease == null || selectedDisease.toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please enter disease name", Toast.LENGTH_SHORT).show();
            } else if (binding.llDiseaseMain.etDiseaseExist.getText().toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please enter date since disease exists", Toast.LENGTH_SHORT).show();
            } else {
                for (MedicalHistory history : diseases) {
                    if (history.getDiseaseName().equalsIgnoreCase(binding.llDiseaseMain.spDiseases.getSelectedItem().toString().trim())) {
                        Toast.makeText(getActivity(), "Disease already added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View view = layoutInflater.inflate(R.layout.insurance_disease_since, null);
                binding.llDiseaseMain.llDisease.addView(view);

                TextView tvDisease = view.findViewById(R.id.tv_disease);
                TextView tvSince = view.findViewById(R.id.tv_disease_since);
                ImageButton btnRemove = view.findViewById(R.id.btn_remove_disease);

                MedicalHistory medicalHistory = new MedicalHistory();
                medicalHistory.setDiseaseName(binding.llDiseaseMain.spDiseases.getSelectedItem().toString().trim());
                medicalHistory.setExistingSince(binding.llDiseaseMain.etDiseaseExist.getText().toString().trim());
                // Entries added here always carry the response "Y".
                medicalHistory.setResponse("Y");

                tvDisease.setText(medicalHistory.getDiseaseName());
                tvSince.setText(medicalHistory.getExistingSince());
                diseases.add(medicalHistory);

                // Works like the remove handler for saved rows, but removes this newly created
                // entry.
                btnRemove.setOnClickListener(v1 -> {
                    binding.llDiseaseMain.llDisease.post(() -> {
                        binding.llDiseaseMain.llDisease.removeView(view);
                        diseases.remove(medicalHistory);
                    });

                });
                // Only the date field is cleared for the next entry; the spinner keeps its
                // selection.
                binding.llDiseaseMain.etDiseaseExist.setText("");

            }

        });
    }
    
    /**
     * Opens a date picker whose chosen month and year are passed to dateInterface as "month/year".
     * Text such as "3/2020" preselects year 2020 and month index 2. Text without exactly one
     * slash, or with a part that is not a number, leaves the picker on today. The day always
     * starts at today's day of the month.
     */
    private void showDialog(String mydate, DateInterface dateInterface) {
        final Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        if (mydate != null && !mydate.isEmpty()) {
            // stored as "month/year" with a 1-based month
            String[] data = mydate.split("/");
            if (data.length == 2) {
                try {
                    mYear = Integer.parseInt(data[1]);
                    mMonth = Integer.parseInt(data[0]) - 1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, (view, year, monthOfYear, dayOfMonth) -> {

                    dateInterface.showDate(getDateFormat(year,monthOfYear));
                }, mYear, mMonth, mDay);

        datePickerDialog.setTitle("Set a Date");

        // DatePickerDialog is its own click listener, so the Set button runs the date-set callback
        // above.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "Set", datePickerDialog);

        // Clear passes an empty string, which empties the target field.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "Clear", (dialog, which) -> {
            dateInterface.showDate("");
        });
        // Dates after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.show();
    }

    /**
     * Turns the picker's zero-based month into a one-based value; for example, year 2020 and month
     * 2 give "3/2020".
     */
    private String getDateFormat(int year, int month) {
        return String.format("%d/%d", (month+1), year);
    }

    /**
     * Loads the disease names with a GET request. The bearer token comes from "insurance_token" in
     * the default shared preferences. Gson parses the JSON array into Diseases objects, and each
     * name fills the spinner in response order. Malformed JSON only logs a stack trace, leaving
     * the spinner empty.
     */
    private void getDiseases(Spinner spDiseases) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(Request.Method.GET, URLConstant.INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=diseases", null,
                response -> {
                    // Responses arriving after the fragment has detached or the activity has
                    // started finishing are ignored.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<Diseases>>(){}.getType();
                            ArrayList<Diseases> list = gson.fromJson(response.toString(), type);
                            ArrayList<String> diseaseslist = new ArrayList<>();
                            for (int i=0;i<list.size();i++){
                                diseaseslist.add(list.get(i).getName());
                            }
                            ArrayAdapter<String> spinnerCountShoesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, diseaseslist); //selected item will look like a spinner set from XML
                            spinnerCountShoesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spDiseases.setAdapter(spinnerCountShoesArrayAdapter);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                    }

                }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization","Bearer "+preferences.getString("insurance_token",""));
                return params;
            }

        };
        // Two-minute timeout with zero retries, so one slow or failed attempt ends the request.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(2 * 60 * 1000, 0, 1.0f));
        jsonObjReq.setShouldCache(true);
        requestQueue.add(jsonObjReq);
    }

    /**
     * Prefills the seven lifestyle rows from the member's saved list, matched by position rather
     * than by name. If the saved list is shorter than seven, the rest default to No; for example,
     * with three saved entries, rows 3 to 6 start on No.
     */
    private void setLifeStyle() {
        ArrayList<ProposalFormEntity> lifeStyles = new ArrayList<>(Objects.requireNonNull(proposalMemberMedicalData.getLifeStyle()));
        for (int i = 0; i < 7; i++) {
            ProposalFormEntity proposalFormEntity =null;
            if (lifeStyles.size()>i) {
                proposalFormEntity = lifeStyles.get(i);
            }
            final int position = i;
            // Removing the listener first means the setChecked calls below do not run
            // setRadioGroup. Field visibility is set directly instead.
            radioGroups[position].setOnCheckedChangeListener(null);
            tvQuestions[position].setText(lifestyleData.get(position).getName());
            // Fields start hidden and are shown only for a saved yes on a row that needs extra
            // info. Saved text is restored even when the fields stay hidden.
            etSince[position].setVisibility(View.GONE);
            etDetails[position].setVisibility(View.GONE);
            if (proposalFormEntity != null) {
                etSince[position].setText(proposalFormEntity.getSince());
                etDetails[position].setText(proposalFormEntity.getDetails());
            }
            if (proposalFormEntity != null) {
                // Any value other than "Y" is treated as No.
                if (proposalFormEntity.getValue().equals("Y")) {
                    rbYes[position].setChecked(true);
                    rbNo[position].setChecked(false);
                    // The first visibility here uses the saved entity's flag, but later toggles
                    // use the lifestyleData flag for the same row.
                    if (proposalFormEntity.isExtraInfoNeeded()) {
                        etSince[position].setVisibility(View.VISIBLE);
                        etDetails[position].setVisibility(View.VISIBLE);
                    }
                } else {
                    rbYes[position].setChecked(false);
                    rbNo[position].setChecked(true);
                }
            } else {
                rbYes[position].setChecked(false);
                rbNo[position].setChecked(true);
            }

            // Each row compares the checked button with its own yes id, so setRadioGroup gets true
            // only when that row's yes is chosen.
            radioGroups[position].setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton radioSexButton = group.findViewById(checkedId);
                switch (position) {
                    case 0:
                        setRadioGroup(position, radioSexButton.getId() == R.id.radio_medical_yes_1);
                        break;
                    case 1:
                        setRadioGroup(position, radioSexButton.getId() == R.id.radio_medical_yes_2);
                        break;
                    case 2:
                        setRadioGroup(position, radioSexButton.getId() == R.id.radio_medical_yes_3);
                        break;
                    case 3:
                        setRadioGroup(position,radioSexButton.getId() == R.id.radio_medical_yes_4);
                        break;
                    case 4:
                        setRadioGroup(position,radioSexButton.getId() == R.id.radio_medical_yes_5);
                        break;
                    case 5:
                        setRadioGroup(position,radioSexButton.getId() == R.id.radio_medical_yes_6);
                        break;
                    case 6:
                        setRadioGroup(position,radioSexButton.getId() == R.id.radio_medical_yes_7);
                        break;
                }
            });

            // The since field opens the month and year picker instead of taking typed input.
            etSince[position].setOnClickListener(v -> showDialog(etSince[position].getText().toString(), new DateInterface() {
                @Override
                public void showDate(String date) {
                    etSince[position].setText(date);
                }

            }));
        }
    }

    /**
     * Yes shows the since and detail fields only on rows that need extra info, and No hides them.
     * Hiding keeps the entered text, and Next still sends it.
     */
    private void setRadioGroup(int position, boolean flag) {
        if (flag) {
            if (lifestyleData.get(position).isExtraInfoNeeded()) {
                etSince[position].setVisibility(View.VISIBLE);
                etDetails[position].setVisibility(View.VISIBLE);
            }
        } else {
            etSince[position].setVisibility(View.GONE);
            etDetails[position].setVisibility(View.GONE);
        }
    }


    /**
     * Sets the five insurer questions into rows 7 to 11. Each is prechecked from the value in its
     * previousInsurerList entry: "Y" means yes, and anything else means no. Answers are read from
     * rbYes when Next is pressed, so the listener added here does nothing.
     */
    private void setPreviousInsurerList() {
        for (int i = 0; i < 5; i++) {
            final int position = i;
            radioGroups[position + 7].setOnCheckedChangeListener(null);
            tvQuestions[position + 7].setText(previousInsurerList.get(position).getName());
            if (previousInsurerList.get(position).getValue().equals("Y")) {
                rbYes[position + 7].setChecked(true);
                rbNo[position + 7].setChecked(false);
            } else {
                rbYes[position + 7].setChecked(false);
                rbNo[position + 7].setChecked(true);
            }

            radioGroups[position + 7].setOnCheckedChangeListener((group, checkedId) -> {


            });
        }
    }

    /**
     * Loads the previous-insurer names, a JSON array of strings, into the spinner behind a
     * "Previous Insurer" placeholder. The member's saved insurer is reselected if its name matches
     * exactly. A parse error or a failed request leaves only the placeholder.
     */
    private void getPreviousInsurerList(Spinner spInsurer) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JsonArrayRequest jsonObjReq = new JsonArrayRequest(Request.Method.GET, URLConstant.INSURANCE_BASE_URL + "/api/v1/previousInsurerName", null,
                response -> {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        try {


                            ArrayList<String> diseaseslist = new ArrayList<>();
                            // The placeholder sits at position 0, which setSelection(0) below and
                            // the fallback in the Next button depend on.
                            diseaseslist.add("Previous Insurer");
                            for (int i = 0; i < response.length(); i++) {
                                diseaseslist.add((String) response.get(i));
                            }

                            ArrayAdapter<String> spinnerCountShoesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, diseaseslist); //selected item will look like a spinner set from XML
                            spinnerCountShoesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spInsurer.setAdapter(spinnerCountShoesArrayAdapter);
                            // For example, with the list [placeholder, A, B] and saved value "B",
                            // position 2 is selected; a name not found falls back to the
                            // placeholder.
                            if (diseaseslist.contains(proposalMemberMedicalData.getPreviousInsurer())) {
                                spInsurer.setSelection(diseaseslist.indexOf(proposalMemberMedicalData.getPreviousInsurer()));
                            } else {
                                spInsurer.setSelection(0);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ArrayList<String> diseaseslist = new ArrayList<>();
                            diseaseslist.add("Previous Insurer");
                            ArrayAdapter<String> spinnerCountShoesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, diseaseslist); //selected item will look like a spinner set from XML
                            spinnerCountShoesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spInsurer.setAdapter(spinnerCountShoesArrayAdapter);
                        }


                    }

                }, error -> {
            // On a failed request, the spinner still gets the placeholder, so Next has an item to
            // send.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ArrayList<String> diseaseslist = new ArrayList<>();
                diseaseslist.add("Previous Insurer");
                ArrayAdapter<String> spinnerCountShoesArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, diseaseslist); //selected item will look like a spinner set from XML
                spinnerCountShoesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spInsurer.setAdapter(spinnerCountShoesArrayAdapter);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                params.put("Authorization", "Bearer " + preferences.getString("insurance_token", ""));
                return params;
            }

        };

        // No retry policy is set here, so Volley's default timeout and retries apply to this
        // request.
        jsonObjReq.setShouldCache(true);
        requestQueue.add(jsonObjReq);
    }

}
