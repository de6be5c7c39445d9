/*
 * Collects a permanent and a communication address for one insured member of an insurance proposal
 * and passes them as a two-element list to a ProposalCallback. The fragment arguments supply the
 * displayed name and a position. That position sets how many "Insured #" entries the copy spinner
 * offers, and it also indexes the member list in the InsuranceData singleton whose stored
 * addresses prefill the form. When the user types a six-digit pincode into a focused pincode
 * field, Volley lookups chosen by company id fill the city, state, country and area fields, plus
 * the area codes kept in paAreaCode and caAreaCode. Next checks the required fields in a fixed
 * order and then builds Address objects from the field text and those codes.
 */
package com.welneLia.kotlin.insurance.proposal.fragment;

import com.welneLia.constant.server.URLConstant;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.databinding.InsurancePpsalContactItemBinding;
import com.welneLia.kotlin.insurance.entity.Address;
import com.welneLia.kotlin.insurance.entity.CityStateInfo;
import com.welneLia.kotlin.insurance.entity.Diseases;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.entity.StateInfo;
import com.welneLia.kotlin.insurance.interfaces.ProposalCallback;
import com.welneLia.kotlin.insurance.model.InsuranceData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment screen for the contact step. All of its work is wired up in initFragment once the view
 * binding exists, and its result leaves only through the callback.
 */
public class ProposalContactFragment extends Fragment {

    /**
     * Assigned in onCreateView. Every listener and network response reaches the views through it,
     * so none of them may run before onCreateView.
     */
    private InsurancePpsalContactItemBinding binding;
    /**
     * Bundle key for the insured name shown at the top of the form.
     */
    private static final String ARG_PARAM1 = "obj";
    /**
     * Bundle key for the int position that feeds the position field.
     */
    private static final String ARG_PARAM2 = "obj1";
    /**
     * companyId is read from InsuranceData in initFragment and decides which area fields show,
     * which are required and which lookup runs. The two area codes travel separately from the
     * visible area text and are written into areaName on Next. They are set by prefill, by area
     * lookups and by the same-for-all copy, and are reset to "" when fields are cleared.
     */
    private String insuredName, companyId = "", paAreaCode = "", caAreaCode = "";
    /**
     * Both the number of earlier insured entries listed in the spinner and the index of this
     * member in InsuranceData's member list.
     */
    private int position;
    /**
     * Stays null until setListener is called. Without it, a fully valid Next press builds the list
     * and then discards it.
     */
    private ProposalCallback callback;

    public ProposalContactFragment() {
        // Required empty public constructor
    }

    /**
     * Expects a bundle carrying the insured name under "obj" and the int position under "obj1".
     * Any other keys are ignored.
     */
    public static ProposalContactFragment newInstance(Bundle bundle) {
        ProposalContactFragment fragment = new ProposalContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, insuredName stays null and position stays 0. That gives an empty
        // spinner, a hidden same-contact row, and a lookup of member 0 for prefill.
        if (getArguments() != null) {
            insuredName = getArguments().getString(ARG_PARAM1);
            position = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager. The
        // binding must exist before initFragment runs.
        binding = InsurancePpsalContactItemBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        initFragment();

        return view;
    }

    /**
     * Wires every widget in one pass: the copy-from spinner and checkbox, company-specific area
     * fields, prefill from this member's saved addresses, the same-for-all copy, the pincode
     * watchers that start lookups, and Next validation.
     */
    private void initFragment() {
        ArrayList<String> insuredList = new ArrayList<>();
        // Adds one label per earlier member. For example, position 2 gives "Insured #1" and
        // "Insured #2", and spinner index i later maps straight to member index i in preFillView.
        for (int i = 0; i < position; i++) {
            int index = i + 1;
            insuredList.add("Insured #" + index);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, insuredList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spInsured.setAdapter(adapter);

        binding.spInsured.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Changing the spinner only copies addresses while the checkbox is ticked. With it
                // unticked, picking another entry leaves the fields alone.
                if (binding.checkbox.isChecked())
                    preFillView(i, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Ticking copies the addresses of the member currently selected in the spinner. Unticking
        // routes false into preFillView, which empties both address blocks and both area codes.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, b) ->
                preFillView(binding.spInsured.getSelectedItemPosition(), b));

        // When position is 0 there is nobody to copy from, so the whole same-contact row is
        // hidden.
        binding.llSameContact.setVisibility(insuredList.size() == 0 ? View.GONE : View.VISIBLE);

        // Cached once here. The validation in the Next handler and getCityDetailsFromPincode both
        // read this cached value rather than asking InsuranceData again.
        companyId = InsuranceData._instance.getCompanyId();

        // Only company id "9" shows the area inputs. The same id makes area mandatory on Next and
        // sends pincode lookups to getCityInfo.
        if (companyId.equalsIgnoreCase("9")) {
            binding.llPa.tilPaArea.setVisibility(View.VISIBLE);
            binding.llCa.tilCaArea.setVisibility(View.VISIBLE);
        } else {
            binding.llPa.tilPaArea.setVisibility(View.GONE);
            binding.llCa.tilCaArea.setVisibility(View.GONE);
        }

        // Prefills from this member's own saved addresses. Index 0 fills the permanent block and
        // index 1 the communication block, which is the same order Next builds them in.
        ProposalMember proposalMember = InsuranceData._instance.getMemberArrayList().get(position);
        if (proposalMember != null) {
            ArrayList<Address> addresses = proposalMember.getAddress();

            // setValue turns null getters into "" so that setText never receives null. A member
            // with one address fills only the permanent block.
            if (addresses != null && addresses.size() > 0) {
                binding.llPa.etPaAddress1.setText(setValue(addresses.get(0).getAddressLine1()));
                binding.llPa.etPaAddress2.setText(setValue(addresses.get(0).getAddressLine2()));
                binding.llPa.etPaAddress3.setText(setValue(addresses.get(0).getAddressLine3()));
                binding.llPa.etPaState.setText(setValue(addresses.get(0).getState()));
                binding.llPa.etPaCity.setText(setValue(addresses.get(0).getCity()));
                binding.llPa.etPaCountry.setText(setValue(addresses.get(0).getCountry()));
                binding.llPa.etPaPincode.setText(setValue(addresses.get(0).getPinCode()));
                binding.llPa.etPaLandmark.setText(setValue(addresses.get(0).getLandmark()));
                binding.llPa.etPaArea.setText(setValue(addresses.get(0).getAreaInternalString()));
                // The area code is kept in a field, not read from the view, because the area input
                // shows the name while the code is what gets saved.
                paAreaCode = addresses.get(0).getAreaName();
            }

            // A second saved address, when present, becomes the communication address.
            if (addresses != null && addresses.size() > 1) {
                binding.llCa.etCaAddress1.setText(setValue(addresses.get(1).getAddressLine1()));
                binding.llCa.etCaAddress2.setText(setValue(addresses.get(1).getAddressLine2()));
                binding.llCa.etCaAddress3.setText(setValue(addresses.get(1).getAddressLine3()));
                binding.llCa.etCaState.setText(setValue(addresses.get(1).getState()));
                binding.llCa.etCaCity.setText(setValue(addresses.get(1).getCity()));
                binding.llCa.etCaCountry.setText(setValue(addresses.get(1).getCountry()));
                binding.llCa.etCaPincode.setText(setValue(addresses.get(1).getPinCode()));
                binding.llCa.etCaLandmark.setText(setValue(addresses.get(1).getLandmark()));
                binding.llCa.etCaArea.setText(setValue(addresses.get(1).getAreaInternalString()));
                caAreaCode = addresses.get(1).getAreaName();
            }
        }

        // insuredName comes from the "obj" argument and may be null when no arguments were given.
        binding.tvInsuredName.setText(insuredName);

        // Takes a one-time snapshot of the permanent fields, including the area code. Later edits
        // to the permanent block are not mirrored. Unticking wipes the communication block and its
        // code instead of restoring what it held before.
        binding.cbSameForAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.llCa.etCaAddress1.setText(binding.llPa.etPaAddress1.getText().toString());
                binding.llCa.etCaAddress2.setText(binding.llPa.etPaAddress2.getText().toString());
                binding.llCa.etCaAddress3.setText(binding.llPa.etPaAddress3.getText().toString());
                binding.llCa.etCaState.setText(binding.llPa.etPaState.getText().toString());
                binding.llCa.etCaCity.setText(binding.llPa.etPaCity.getText().toString());
                binding.llCa.etCaCountry.setText(binding.llPa.etPaCountry.getText().toString());
                binding.llCa.etCaPincode.setText(binding.llPa.etPaPincode.getText().toString());
                binding.llCa.etCaLandmark.setText(binding.llPa.etPaLandmark.getText().toString());
                binding.llCa.etCaArea.setText(binding.llPa.etPaArea.getText().toString());
                // Copies the hidden code along with the visible area text, so the communication
                // address saves the same area identifier.
                caAreaCode = paAreaCode;
            } else {
                binding.llCa.etCaAddress1.setText("");
                binding.llCa.etCaAddress2.setText("");
                binding.llCa.etCaAddress3.setText("");
                binding.llCa.etCaState.setText("");
                binding.llCa.etCaCity.setText("");
                binding.llCa.etCaCountry.setText("");
                binding.llCa.etCaPincode.setText("");
                binding.llCa.etCaLandmark.setText("");
                binding.llCa.etCaArea.setText("");
                caAreaCode = "";
            }
        });

        // Watches the permanent pincode. Only afterTextChanged acts, once the edit has been
        // applied.
        binding.llPa.etPaPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Requiring focus means programmatic setText calls, such as prefill or
                // same-for-all, do not start lookups; only typing does. Length must be exactly 6:
                // typing the sixth digit of 560001 fires one lookup, and a seventh digit fires
                // none.
                if (binding.llPa.etPaPincode.hasFocus() && s.toString().length() == 6) {
                    getCityDetailsFromPincode(s.toString(), true);
                }
            }
        });

        // Same trigger for the communication pincode, with false routing the results into the
        // communication fields.
        binding.llCa.etCaPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same focus and six-character rule as the permanent pincode, so prefill or
                // the same-for-all copy never starts a communication lookup.
                if (binding.llCa.etCaPincode.hasFocus() && s.toString().length() == 6) {
                    getCityDetailsFromPincode(s.toString(), false);
                }
            }
        });

        binding.btnNext.setOnClickListener(view -> {
            if (binding.llPa.etPaAddress1.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaAddress1);
            } else if (binding.llPa.etPaAddress2.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaAddress2);
            } else if (companyId.equalsIgnoreCase("9") && binding.llPa.etPaArea.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaArea);
            } else if (binding.llPa.etPaPincode.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaPincode);
            } else if (binding.llPa.etPaState.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaState);
            } else if (binding.llPa.etPaCountry.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llPa.etPaCountry);
            } else if (binding.llCa.etCaAddress1.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaAddress1);
            } else if (binding.llCa.etCaAddress2.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaAddress2);
            } else if (companyId.equalsIgnoreCase("9") && binding.llCa.etCaArea.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaArea);
            } else if (binding.llCa.etCaPincode.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaPincode);
            } else if (binding.llCa.etCaState.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaState);
            } else if (binding.llCa.etCaCountry.getText().toString().trim().isEmpty()) {
                setEditTextError(binding.llCa.etCaCountry);
            } else {
                // Reached only when every required field has text. The list is built fresh on each
                // valid press.
                ArrayList<Address> addressArrayList = new ArrayList<>();

                // Built from the live field text, not from the member's saved Address, so edits
                // made on this screen are what get sent.
                Address paAddress = new Address();
                paAddress.setAddressLine1(binding.llPa.etPaAddress1.getText().toString());
                paAddress.setAddressLine2(binding.llPa.etPaAddress2.getText().toString());
                paAddress.setAddressLine3(binding.llPa.etPaAddress3.getText().toString());
                // The type string is what tells the two entries apart, besides their list order.
                paAddress.setAddressType("Permanent");
                paAddress.setCity(binding.llPa.etPaCity.getText().toString());
                paAddress.setState(binding.llPa.etPaState.getText().toString());
                paAddress.setCountry(binding.llPa.etPaCountry.getText().toString());
                paAddress.setLandmark(binding.llPa.etPaLandmark.getText().toString());
                paAddress.setPinCode(binding.llPa.etPaPincode.getText().toString());
                // areaName receives the hidden code and areaInternalString the visible area text.
                // This matches how prefill reads them back in initFragment and preFillView.
                paAddress.setAreaName(paAreaCode);
                paAddress.setAreaInternalString(binding.llPa.etPaArea.getText().toString());

                // Built the same way as the permanent address, but from the communication fields.
                Address caAddress = new Address();
                caAddress.setAddressLine1(binding.llCa.etCaAddress1.getText().toString());
                caAddress.setAddressLine2(binding.llCa.etCaAddress2.getText().toString());
                caAddress.setAddressLine3(binding.llCa.etCaAddress3.getText().toString());
                // Labels this entry as the communication address, mirroring "Permanent" above.
                caAddress.setAddressType("Communication");
                caAddress.setCity(binding.llCa.etCaCity.getText().toString());
                caAddress.setState(binding.llCa.etCaState.getText().toString());
                caAddress.setCountry(binding.llCa.etCaCountry.getText().toString());
                caAddress.setLandmark(binding.llCa.etCaLandmark.getText().toString());
                caAddress.setPinCode(binding.llCa.etCaPincode.getText().toString());
                // caAreaCode may come from prefill, an area lookup or the same-for-all copy. It is
                // "" if none of those ran.
                caAddress.setAreaName(caAreaCode);
                caAddress.setAreaInternalString(binding.llCa.etCaArea.getText().toString());

                // The order is permanent first, then communication, the same index convention
                // prefill relies on.
                addressArrayList.add(paAddress);
                addressArrayList.add(caAddress);

                if (callback != null)
                    callback.contactInfo(addressArrayList);
            }

        });
    }

    /**
     * Shows the shared required-field message on the given input and moves focus there, so the
     * user lands on the first failing field.
     */
    private void setEditTextError(EditText editText) {
        editText.setError(getString(R.string.necessary_field_empty));
        editText.requestFocus();
    }

    /**
     * Must be called before the user presses Next, or the built address list goes nowhere.
     */
    public void setListener(ProposalCallback callback) {
        this.callback = callback;
    }

    /**
     * Maps null to "" and returns any other string unchanged.
     */
    private String setValue(String value) {
        return value != null ? value : "";
    }

    /**
     * Picks the lookup by the cached company id. "9" gets getCityInfo with the pincode, followed
     * by an area lookup. "6" and "10" get getStateInfo, which ignores the pincode and loads a
     * state list. Every other id, including "", gets getPincodeData.
     */
    private void getCityDetailsFromPincode(String pinCode, boolean isPermanent) {

        if (companyId.equalsIgnoreCase("9"))
            getCityInfo(pinCode, isPermanent);
        else if (companyId.equalsIgnoreCase("6") || companyId.equalsIgnoreCase("10"))
            getStateInfo(isPermanent);
        else
            getPincodeData(pinCode, isPermanent);
    }

    /**
     * Fetches the city and state rows for a pincode, fills the first row into the chosen address
     * block, and lets the user switch rows through the city dropdown.
     */
    private void getPincodeData(String pinCode, boolean isPermanent) {
        // The bearer token is read from the default shared preferences. If no token is stored, the
        // header becomes "Bearer " with nothing after it.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Uses the application-wide Volley queue, which needs the hosting activity's Application
        // to be an ACApplication and the fragment to be attached.
        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // The company id is read from InsuranceData again here rather than from the cached
        // companyId field.
        final String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=" + InsuranceData._instance.getCompanyId() + "&pincode=" + pinCode;

        // Volley delivers this callback on the main thread. The activity check skips view updates
        // once the screen is finishing or detached.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            if (getActivity() != null && !getActivity().isFinishing())
                try {
                    ArrayList<StateInfo> stateInfoList = new ArrayList<>();

                    // Each element must have cityName and stateName. A missing key throws
                    // JSONException, and the catch below clears the fields.
                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);

                            StateInfo stateInfo = new StateInfo();
                            stateInfo.setCity(jsonObject.getString("cityName"));
                            stateInfo.setState(jsonObject.getString("stateName"));
                            stateInfoList.add(stateInfo);
                        }
                    }

                    // An empty array changes nothing, so whatever the user already typed stays in
                    // place.
                    if (stateInfoList.size() > 0) {
                        if (isPermanent) {
                            // ArrayAdapter labels each dropdown row with the StateInfo's toString
                            // value.
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llPa.etPaCity.setAdapter(adapter);
                            // The first row is applied by default, and country is fixed to the
                            // literal "India" whenever a row is found.
                            binding.llPa.etPaCity.setText(stateInfoList.get(0).getCity());
                            binding.llPa.etPaState.setText(stateInfoList.get(0).getState());
                            binding.llPa.etPaCountry.setText("India");

                            // The click index matches the captured list because the adapter was
                            // built from that same list.
                            binding.llPa.etPaCity.setOnItemClickListener((adapterView, view, i, l) -> {
                                binding.llPa.etPaCity.setText(stateInfoList.get(i).getCity());
                                binding.llPa.etPaState.setText(stateInfoList.get(i).getState());
                            });
                        } else {
                            // Same population as the permanent branch, but into the communication
                            // city, state and country fields.
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llCa.etCaCity.setAdapter(adapter);
                            binding.llCa.etCaCity.setText(stateInfoList.get(0).getCity());
                            binding.llCa.etCaState.setText(stateInfoList.get(0).getState());
                            binding.llCa.etCaCountry.setText("India");

                            binding.llCa.etCaCity.setOnItemClickListener((adapterView, view, i, l) -> {
                                binding.llCa.etCaCity.setText(stateInfoList.get(i).getCity());
                                binding.llCa.etCaState.setText(stateInfoList.get(i).getState());
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // A malformed response empties state, city and country of the address whose
                    // pincode was typed. Landmark and address lines are left alone.
                    if (isPermanent) {
                        binding.llPa.etPaState.setText("");
                        binding.llPa.etPaCity.setText("");
                        binding.llPa.etPaCountry.setText("");
                    } else {
                        binding.llCa.etCaState.setText("");
                        binding.llCa.etCaCity.setText("");
                        binding.llCa.etCaCountry.setText("");
                    }
                }
        }, error -> {

            // On a network or HTTP error, the same three fields are emptied, again only while the
            // activity is alive.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isPermanent) {
                    binding.llPa.etPaState.setText("");
                    binding.llPa.etPaCity.setText("");
                    binding.llPa.etPaCountry.setText("");
                } else {
                    binding.llCa.etCaState.setText("");
                    binding.llCa.etCaCity.setText("");
                    binding.llCa.etCaCountry.setText("");
                }
            }
        }) {
            // Called by Volley when the request is sent, so the token is read at send time rather
            // than when the request is built.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + sharedPreferences.getString("insurance_token", ""));

                return headers;
            }
        };

        // Lets Volley store the response and reuse it by its cache rules, so repeat lookups of one
        // pincode may not reach the server.
        request.setShouldCache(true);
        requestQueue.add(request);
    }

    /**
     * Works like getPincodeData, but puts cid=9 in the URL. It then chains getAreaInfo for the
     * chosen city and also clears the area field on failure.
     */
    private void getCityInfo(String pinCode, boolean isPermanent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // The company id is fixed at 9 in this URL; that is the only id getCityDetailsFromPincode
        // routes here.
        final String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=9&pincode=" + pinCode;

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            if (getActivity() != null && !getActivity().isFinishing())
                try {
                    ArrayList<StateInfo> stateInfoList = new ArrayList<>();

                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);

                            StateInfo stateInfo = new StateInfo();
                            stateInfo.setCity(jsonObject.getString("cityName"));
                            stateInfo.setState(jsonObject.getString("stateName"));
                            stateInfoList.add(stateInfo);
                        }
                    }

                    if (stateInfoList.size() > 0) {
                        if (isPermanent) {
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llPa.etPaCity.setAdapter(adapter);
                            binding.llPa.etPaCity.setText(stateInfoList.get(0).getCity());
                            binding.llPa.etPaState.setText(stateInfoList.get(0).getState());
                            binding.llPa.etPaCountry.setText("India");
                            // The area lookup starts immediately for the default first city, so
                            // area and its code follow the prefilled city.
                            getAreaInfo(pinCode, stateInfoList.get(0).getCity(), true);

                            binding.llPa.etPaCity.setOnItemClickListener((adapterView, view, i, l) -> {
                                // Blanks the area text before the new area lookup replies, so a
                                // city change does not show the previous city's area name.
                                binding.llPa.etPaArea.setText("");
                                binding.llPa.etPaCity.setText(stateInfoList.get(i).getCity());
                                binding.llPa.etPaState.setText(stateInfoList.get(i).getState());
                                getAreaInfo(pinCode, stateInfoList.get(i).getCity(), true);
                            });
                        } else {
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llCa.etCaCity.setAdapter(adapter);
                            binding.llCa.etCaCity.setText(stateInfoList.get(0).getCity());
                            binding.llCa.etCaState.setText(stateInfoList.get(0).getState());
                            binding.llCa.etCaCountry.setText("India");
                            // Same chained area lookup for the communication block's default city.
                            getAreaInfo(pinCode, stateInfoList.get(0).getCity(), false);

                            binding.llCa.etCaCity.setOnItemClickListener((adapterView, view, i, l) -> {
                                // Same blanking of the area text for a city change in the
                                // communication block.
                                binding.llCa.etCaArea.setText("");
                                binding.llCa.etCaCity.setText(stateInfoList.get(i).getCity());
                                binding.llCa.etCaState.setText(stateInfoList.get(i).getState());
                                getAreaInfo(pinCode, stateInfoList.get(i).getCity(), false);
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // On a failed parse, the area is cleared along with state, city and country,
                    // since the area depends on them.
                    if (isPermanent) {
                        binding.llPa.etPaState.setText("");
                        binding.llPa.etPaCity.setText("");
                        binding.llPa.etPaCountry.setText("");
                        binding.llPa.etPaArea.setText("");
                    } else {
                        binding.llCa.etCaState.setText("");
                        binding.llCa.etCaCity.setText("");
                        binding.llCa.etCaCountry.setText("");
                        binding.llCa.etCaArea.setText("");
                    }
                }
        }, error -> {

            // On a network or HTTP error, the same four fields are emptied, including the area.
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isPermanent) {
                    binding.llPa.etPaState.setText("");
                    binding.llPa.etPaCity.setText("");
                    binding.llPa.etPaCountry.setText("");
                    binding.llPa.etPaArea.setText("");
                } else {
                    binding.llCa.etCaState.setText("");
                    binding.llCa.etCaCity.setText("");
                    binding.llCa.etCaCountry.setText("");
                    binding.llCa.etCaArea.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + sharedPreferences.getString("insurance_token", ""));

                return headers;
            }
        };

        request.setShouldCache(true);
        requestQueue.add(request);
    }

    /**
     * Loads every state for the company, without using the pincode. Picking a state then triggers
     * getCityStateInfo with that state's numeric code, making this a two-step state-then-city
     * chain.
     */
    private void getStateInfo(boolean isPermanent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // Only the company id goes into this query; the state list does not depend on what was
        // typed.
        final String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/statesInfo?&cid=" + InsuranceData._instance.getCompanyId();

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            if (getActivity() != null && !getActivity().isFinishing())
                try {
                    ArrayList<CityStateInfo> cityStateInfoList = new ArrayList<>();

                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);

                            CityStateInfo stateInfo = new CityStateInfo();
                            stateInfo.setState(jsonObject.getString("name"));
                            // internalCode must parse as an int. A non-numeric value throws
                            // JSONException and empties the block.
                            stateInfo.setStateCode(jsonObject.getInt("internalCode"));
                            cityStateInfoList.add(stateInfo);
                        }
                    }

                    if (cityStateInfoList.size() > 0) {
                        if (isPermanent) {
                            ArrayAdapter<CityStateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, cityStateInfoList);
                            // The state dropdown is only offered here. Its text stays as it was
                            // until the user picks an entry, and only country is set right away.
                            binding.llPa.etPaState.setAdapter(adapter);
                            binding.llPa.etPaCountry.setText("India");

                            // Choosing a state writes its name and asks for that state's cities,
                            // which fill the city field of the same block.
                            binding.llPa.etPaState.setOnItemClickListener((adapterView, view, i, l) -> {
                                binding.llPa.etPaState.setText(cityStateInfoList.get(i).getState());
                                getCityStateInfo(cityStateInfoList.get(i).getStateCode(), true);
                            });
                        } else {
                            ArrayAdapter<CityStateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, cityStateInfoList);
                            // Communication counterpart: it offers the state list, sets country,
                            // and waits for a pick.
                            binding.llCa.etCaState.setAdapter(adapter);
                            binding.llCa.etCaCountry.setText("India");

                            binding.llCa.etCaState.setOnItemClickListener((adapterView, view, i, l) -> {
                                binding.llCa.etCaState.setText(cityStateInfoList.get(i).getState());
                                getCityStateInfo(cityStateInfoList.get(i).getStateCode(), false);
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // A parse failure here clears city and area as well, even though this lookup
                    // only supplies states.
                    if (isPermanent) {
                        binding.llPa.etPaState.setText("");
                        binding.llPa.etPaCity.setText("");
                        binding.llPa.etPaCountry.setText("");
                        binding.llPa.etPaArea.setText("");
                    } else {
                        binding.llCa.etCaState.setText("");
                        binding.llCa.etCaCity.setText("");
                        binding.llCa.etCaCountry.setText("");
                        binding.llCa.etCaArea.setText("");
                    }
                }
        }, error -> {

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isPermanent) {
                    binding.llPa.etPaState.setText("");
                    binding.llPa.etPaCity.setText("");
                    binding.llPa.etPaCountry.setText("");
                    binding.llPa.etPaArea.setText("");
                } else {
                    binding.llCa.etCaState.setText("");
                    binding.llCa.etCaCity.setText("");
                    binding.llCa.etCaCountry.setText("");
                    binding.llCa.etCaArea.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + sharedPreferences.getString("insurance_token", ""));

                return headers;
            }
        };

        request.setShouldCache(true);
        requestQueue.add(request);
    }

    /**
     * Lists the cities for one state code. Only the city field is filled, and state and country
     * keep what getStateInfo set.
     */
    private void getCityStateInfo(Integer stateCode, boolean isPermanent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // Both the company id and the picked state's code go into the query string.
        final String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/cityStateInfo?cid=" + InsuranceData._instance.getCompanyId() + "&statecode=" + stateCode;

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            if (getActivity() != null && !getActivity().isFinishing())
                try {
                    ArrayList<StateInfo> stateInfoList = new ArrayList<>();

                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);

                            // City rows reuse StateInfo, but only the city name is used when
                            // filling the fields.
                            StateInfo stateInfo = new StateInfo();
                            stateInfo.setCity(jsonObject.getString("cityName"));
                            stateInfo.setState(jsonObject.getString("stateName"));
                            stateInfoList.add(stateInfo);
                        }
                    }

                    if (stateInfoList.size() > 0) {
                        if (isPermanent) {
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llPa.etPaCity.setAdapter(adapter);
                            // The first city is applied by default, and picking another row
                            // replaces only the city text.
                            binding.llPa.etPaCity.setText(stateInfoList.get(0).getCity());

                            binding.llPa.etPaCity.setOnItemClickListener((adapterView, view, i, l) -> binding.llPa.etPaCity.setText(stateInfoList.get(i).getCity()));
                        } else {
                            ArrayAdapter<StateInfo> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, stateInfoList);
                            binding.llCa.etCaCity.setAdapter(adapter);
                            binding.llCa.etCaCity.setText(stateInfoList.get(0).getCity());

                            binding.llCa.etCaCity.setOnItemClickListener((adapterView, view, i, l) -> binding.llCa.etCaCity.setText(stateInfoList.get(i).getCity()));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    // Only the city is cleared on failure, leaving the chosen state in place.
                    if (isPermanent) {
                        binding.llPa.etPaCity.setText("");
                    } else {
                        binding.llCa.etCaCity.setText("");
                    }
                }
        }, error -> {

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isPermanent) {
                    binding.llPa.etPaCity.setText("");
                } else {
                    binding.llCa.etCaCity.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + sharedPreferences.getString("insurance_token", ""));

                return headers;
            }
        };

        request.setShouldCache(true);
        requestQueue.add(request);
    }

    /**
     * Looks up the areas for a pincode and city and stores the selected area's internal code. It
     * is reached only from getCityInfo, which serves company "9".
     */
    private void getAreaInfo(String pinCode, String city, boolean isPermanent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        // Uri.encode percent-escapes the city, so names with spaces or other reserved characters
        // keep the query string intact.
        final String url = URLConstant.INSURANCE_BASE_URL + "/api/v1/areaId?pincode=" + pinCode + "&city=" + Uri.encode(city);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, response -> {

            if (getActivity() != null && !getActivity().isFinishing())
                try {
                    // Each area is held in a Diseases object that carries a name and an internal
                    // code.
                    ArrayList<Diseases> areaInfoList = new ArrayList<>();

                    if (response.length() > 0) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject jsonObject = response.getJSONObject(i);

                            Diseases area = new Diseases();
                            area.setName(jsonObject.getString("name"));
                            area.setInternalCode(jsonObject.getString("internalCode"));
                            areaInfoList.add(area);
                        }
                    }

                    if (areaInfoList.size() > 0) {
                        if (isPermanent) {
                            ArrayAdapter<Diseases> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, areaInfoList);
                            binding.llPa.etPaArea.setAdapter(adapter);
                            binding.llPa.etPaArea.setText(areaInfoList.get(0).getName());
                            // The first area is applied by default, its name shown and its code
                            // kept for saving.
                            paAreaCode = areaInfoList.get(0).getInternalCode();

                            // A click records only the code of the picked row. The shown text is
                            // not set here.
                            binding.llPa.etPaArea.setOnItemClickListener((adapterView, view, i, l) ->
                                    paAreaCode = areaInfoList.get(i).getInternalCode());
                        } else {
                            ArrayAdapter<Diseases> adapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, areaInfoList);
                            binding.llCa.etCaArea.setAdapter(adapter);
                            binding.llCa.etCaArea.setText(areaInfoList.get(0).getName());
                            // Communication counterpart: the first area's name is shown and its
                            // code goes into caAreaCode.
                            caAreaCode = areaInfoList.get(0).getInternalCode();

                            binding.llCa.etCaArea.setOnItemClickListener((adapterView, view, i, l) ->
                                    caAreaCode = areaInfoList.get(i).getInternalCode());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a failed parse only the visible area is cleared; the stored code is not
                    // touched here.
                    if (isPermanent) {
                        binding.llPa.etPaArea.setText("");
                    } else {
                        binding.llCa.etCaArea.setText("");
                    }
                }
        }, error -> {

            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isPermanent) {
                    binding.llPa.etPaArea.setText("");
                } else {
                    binding.llCa.etCaArea.setText("");
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + sharedPreferences.getString("insurance_token", ""));

                return headers;
            }
        };

        // Unlike the other lookups, area responses are never cached, so every city choice asks the
        // server again.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /**
     * With flag true, it copies the saved addresses of the member at selectedPosition into both
     * blocks, using index 0 for permanent and 1 for communication. With flag false, it empties
     * every field and both area codes.
     */
    private void preFillView(int selectedPosition, boolean flag) {

        if (flag) {
            ProposalMember proposalMember = null;
            try {
                // An index outside the member list, such as -1 when the spinner has no selection,
                // is caught. proposalMember then stays null and the form is left as it was.
                proposalMember = InsuranceData._instance.getMemberArrayList().get(selectedPosition);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            if (proposalMember != null) {
                ArrayList<Address> addresses = proposalMember.getAddress();

                // A member with no saved addresses leaves the current field text in place instead
                // of clearing it.
                if (addresses != null && addresses.size() > 0) {
                    binding.llPa.etPaAddress1.setText(setValue(addresses.get(0).getAddressLine1()));
                    binding.llPa.etPaAddress2.setText(setValue(addresses.get(0).getAddressLine2()));
                    binding.llPa.etPaAddress3.setText(setValue(addresses.get(0).getAddressLine3()));
                    binding.llPa.etPaState.setText(setValue(addresses.get(0).getState()));
                    binding.llPa.etPaCity.setText(setValue(addresses.get(0).getCity()));
                    binding.llPa.etPaCountry.setText(setValue(addresses.get(0).getCountry()));
                    binding.llPa.etPaPincode.setText(setValue(addresses.get(0).getPinCode()));
                    binding.llPa.etPaLandmark.setText(setValue(addresses.get(0).getLandmark()));
                    binding.llPa.etPaArea.setText(setValue(addresses.get(0).getAreaInternalString()));
                    paAreaCode = addresses.get(0).getAreaName();
                }

                if (addresses != null && addresses.size() > 1) {
                    binding.llCa.etCaAddress1.setText(setValue(addresses.get(1).getAddressLine1()));
                    binding.llCa.etCaAddress2.setText(setValue(addresses.get(1).getAddressLine2()));
                    binding.llCa.etCaAddress3.setText(setValue(addresses.get(1).getAddressLine3()));
                    binding.llCa.etCaState.setText(setValue(addresses.get(1).getState()));
                    binding.llCa.etCaCity.setText(setValue(addresses.get(1).getCity()));
                    binding.llCa.etCaCountry.setText(setValue(addresses.get(1).getCountry()));
                    binding.llCa.etCaPincode.setText(setValue(addresses.get(1).getPinCode()));
                    binding.llCa.etCaLandmark.setText(setValue(addresses.get(1).getLandmark()));
                    binding.llCa.etCaArea.setText(setValue(addresses.get(1).getAreaInternalString()));
                    caAreaCode = addresses.get(1).getAreaName();
                }
            }
        } else {
            // Clearing the pincode here does not start a lookup because the pincode watchers need
            // focus and exactly six characters.
            binding.llPa.etPaAddress1.setText("");
            binding.llPa.etPaAddress2.setText("");
            binding.llPa.etPaAddress3.setText("");
            binding.llPa.etPaState.setText("");
            binding.llPa.etPaCity.setText("");
            binding.llPa.etPaCountry.setText("");
            binding.llPa.etPaPincode.setText("");
            binding.llPa.etPaLandmark.setText("");
            binding.llPa.etPaArea.setText("");
            paAreaCode = "";

            binding.llCa.etCaAddress1.setText("");
            binding.llCa.etCaAddress2.setText("");
            binding.llCa.etCaAddress3.setText("");
            binding.llCa.etCaState.setText("");
            binding.llCa.etCaCity.setText("");
            binding.llCa.etCaCountry.setText("");
            binding.llCa.etCaPincode.setText("");
            binding.llCa.etCaLandmark.setText("");
            binding.llCa.etCaArea.setText("");
            caAreaCode = "";
        }
    }
}
