/*
 * Shows a dialog listing diseases fetched from the insurance server, with the ones passed in
 * already ticked, and hands the edited list back through OnDiseaseListener on submit. The bundle
 * given to newInstance supplies the earlier selection under "obj" and the bearer token under
 * "auth_token". onCreate reads both before onCreateView inflates the layout, and initView then
 * wires the buttons and starts getDiseases. Fetched entries are matched to the earlier selection
 * by internal code and then shown by DiseasesAdapter, which also owns the list returned on submit.
 */
package com.welneLia.kotlin.insurance;

import com.welneLia.constant.server.URLConstant;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.insurance.entity.Diseases;
import com.welneLia.kotlin.insurance.proposal.adapter.DiseasesAdapter;
import com.welneLia.utils.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DiseasesListFragment extends DialogFragment {

    /**
     * Read from the arguments in onCreate and sent in the Bearer Authorization header.
     */
    String authToken;
    private static final String TOKEN = "auth_token";
    private RecyclerView rvDiseaseList;
    private Button btSubmit;
    private DiseasesAdapter adapter;
    private TextView textViewTitle, clearAll;
    private ProgressBar progressBar;
    private static final String ARG_PARAM1 = "obj";
    /**
     * Diseases chosen earlier; getDiseases collects their internal codes to pre-tick matching
     * entries.
     */
    private ArrayList<Diseases> alreadySelectedList;
    private OnDiseaseListener onDiseaseListener;

    public DiseasesListFragment() {
    }

    public static DiseasesListFragment newInstance(Bundle bundle) {
        DiseasesListFragment fragment = new DiseasesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            /*Diseases Model*/
            alreadySelectedList = getArguments().getParcelableArrayList(ARG_PARAM1);
            authToken = getArguments().getString(TOKEN);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs each time the fragment starts, after the dialog exists, and sizes its window to
            // fill the screen in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.insurance_diseases_list, container, false);
        initView(view);

        return view;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature must run here, before any content view is attached to the window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;
        Point size = new Point();
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // One tenth of the display width, e.g. 108 px on a 1080 px screen.
        int width = size.x;
        dialog.getWindow().setLayout((int)(width*.1),ViewGroup.LayoutParams.WRAP_CONTENT);
// set gravity to center it
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }
    public void initView(View v) {
        rvDiseaseList = v.findViewById(R.id.rv_diseases_list);
        btSubmit = v.findViewById(R.id.bt_submit_diseases);
        progressBar = v.findViewById(R.id.disease_progressbar);
        ImageView diseasesCancel = v.findViewById(R.id.filter_cancel_base);
        textViewTitle = v.findViewById(R.id.tv_toolbar_disease);
        textViewTitle.setText("Add Disease");
        clearAll = v.findViewById(R.id.tv_toolbar_clear_all);
        // Does nothing until the list has loaded and an adapter exists.
        clearAll.setOnClickListener(v1 -> {
            if(adapter!=null){
                adapter.clearList();
            }
        });
        diseasesCancel.setOnClickListener(view -> dismiss());
        // Dismisses first, then hands over the adapter's list only if a listener is registered and
        // the list has loaded. Otherwise the dialog just closes.
        btSubmit.setOnClickListener(view -> {
            dismiss();
            if(onDiseaseListener!=null && adapter!=null)
            onDiseaseListener.setDisease(adapter.getUpdatedList());
        });
        getDiseases(authToken);
    }

    /**
     * GETs the diseases question list with a JSON content type and the bearer token. Both
     * callbacks return early when the host activity is gone or finishing, because the fragment's
     * views and context can no longer be used then.
     */
    private void getDiseases(String auth_token) {
        progressBar.setVisibility(View.VISIBLE);

        RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        JsonArrayRequest proposalReq = new JsonArrayRequest(JsonArrayRequest.Method.GET, URLConstant.INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=diseases", null, response -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            try {
                Gson gson = new Gson();
                ArrayList<Diseases> diseasesList = gson.fromJson(response.toString(), new TypeToken<ArrayList<Diseases>>() {
                }.getType());
                /*check for already selected diseases*/
                ArrayList<String> alreadySelectedDiseaseCodes=new ArrayList<>();
                for (Diseases alreadySelectedDisease : alreadySelectedList) {
                    alreadySelectedDiseaseCodes.add(alreadySelectedDisease.getInternalCode());
                }

                for (Diseases disease : diseasesList) {
                    if(alreadySelectedDiseaseCodes.contains(disease.getInternalCode())){
                        disease.setSelected(true);
                    }
                    else {
                        disease.setSelected(false);
                    }
                }
                adapter = new DiseasesAdapter(diseasesList, getActivity());
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                rvDiseaseList.setLayoutManager(layoutManager1);
                rvDiseaseList.setAdapter(adapter);
                btSubmit.setVisibility(View.VISIBLE);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                MessageDialog.createDialog(getActivity(), getString(R.string.default_error), true);
            }
        }, error -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            MessageDialog.createDialog(getActivity(), getString(R.string.default_error), true);
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Bearer " + authToken);
                return headers;
            }
        };
        // A single attempt with a 120000 ms timeout; with zero retries, the backoff multiplier
        // never applies.
        proposalReq.setRetryPolicy(new DefaultRetryPolicy(120000, 0, 1.0f));
        // Volley may store this GET response and serve it for later identical requests.
        proposalReq.setShouldCache(true);
        queue.add(proposalReq);
    }
    public interface OnDiseaseListener{
        void setDisease(ArrayList<Diseases> diseasesList);
    }

    /**
     * Despite its name, this registers the OnDiseaseListener that the submit button calls, not a
     * dialog dismiss listener.
     */
    public void setOnDismissListener(OnDiseaseListener onDiseaseListener){
        this.onDiseaseListener=onDiseaseListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
