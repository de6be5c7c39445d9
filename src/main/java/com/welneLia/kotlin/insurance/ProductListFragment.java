/*
 * Shows the list of insurance plans for one quote. onCreate reads the product list, the quote id
 * and an optional member count from the arguments. Then onCreateView builds the RecyclerView and
 * its adapter from them, so onCreate must run first. The host activity becomes the adapter's
 * view-details callback. An error text replaces the list when no usable plan is left.
 */
package com.welneLia.kotlin.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.kotlin.insurance.entity.InsuranceProduct;

import java.util.ArrayList;

public class ProductListFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView tvError;

    private ProductListAdapter adapter;

    private ArrayList<InsuranceProduct> data;
    private String quoteId;
    /**
     * Used when the arguments carry no member count.
     */
    private int maxMembers = 1;


    /**
     * Whoever builds the bundle for newInstance must store the product list under "obj", the quote
     * id under "obj1" and the optional member count under "obj2".
     */
    private static final String ARG_PARAM1 = "obj";
    private static final String ARG_PARAM2 = "obj1";
    private static final String ARG_PARAM3 = "obj2";

    public ProductListFragment() {
    }

    /**
     * Takes the caller's bundle as is; nothing here checks its keys.
     */
    public static Fragment newInstance(Bundle bundle) {
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelableArrayList(ARG_PARAM1);
            quoteId = getArguments().getString(ARG_PARAM2);
            // The key check keeps the default of 1, because getInt on a missing key would give 0.
            if(getArguments().containsKey(ARG_PARAM3)){
                maxMembers = getArguments().getInt(ARG_PARAM3);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.insurance_fragment, container, false);
        initFragment(v);
        return v;
    }


    private void initFragment(View v) {
        recyclerView = v.findViewById(R.id.rv_premiums);
        tvError = v.findViewById(R.id.tv_error_premium);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ProductListAdapter(getActivity(), maxMembers);
        // The host activity must implement IceInsuranceCallback, or this cast throws
        // ClassCastException.
        adapter.setListener((ProductListAdapter.IceInsuranceCallback) getActivity());
        recyclerView.setAdapter(adapter);

        if (data.size() == 0) {
            tvError.setText("No plans available");
            tvError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Skip null entries before handing the list to the adapter
            ArrayList<InsuranceProduct> cleanData = new ArrayList<>();

            // For example, a list of [A, null, B] becomes [A, B], and a list of only nulls becomes
            // empty.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null) {
                    cleanData.add(data.get(i));
                }
            }


            // With only null entries the error text shows, and the adapter still receives the
            // empty list, so it reports 0 rows.
            if (cleanData.isEmpty()) {
                tvError.setText("No plans available");
                tvError.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            adapter.addData(cleanData, quoteId);
        }
    }
}
