/*
 * Shows a list of ProductFeature rows in a vertical RecyclerView. newInstance only attaches the
 * bundle it is given. onCreate reads the list from that bundle under "obj", and onCreateView hands
 * a copy to ProductDetailsAdapter.
 */
package com.welneLia.kotlin.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welneLia.databinding.InsuranceDetailFragmentBinding;
import com.welneLia.kotlin.insurance.entity.ProductFeature;

import java.util.ArrayList;

/**
 * One page of a product's details: the features (or waiting periods) passed in the arguments as rows.
 */
public class ProductDetailFragment extends Fragment {

    /**
     * The caller's bundle must hold a ProductFeature parcelable list under this key, or the page
     * stays empty.
     */
    private static final String ARG_PARAM1 = "obj";

    private ArrayList<ProductFeature> features;

    public static Fragment newInstance(Bundle bundle) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A bundle without the key gives null, which onCreateView treats as no rows.
            features = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InsuranceDetailFragmentBinding binding = InsuranceDetailFragmentBinding.inflate(inflater, container, false);
        ProductDetailsAdapter adapter = new ProductDetailsAdapter(getActivity());
        binding.rvPremiumsDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPremiumsDetails.setAdapter(adapter);
        if (features != null) {
            // A copy is passed, so the adapter's list and this field are separate lists.
            adapter.addData(new ArrayList<>(features));
        }
        return binding.getRoot();
    }
}
