/*
 * Builds one voucher tab by filtering the activity's shared static voucher list each time the view
 * is created. It keeps the vouchers whose expiry test matches the tab type, then either hands them
 * to the adapter with a status label or shows the no-vouchers text. isExpired parses each expiry
 * and compares it with the clock.
 */
package com.welneLia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welneLia.R;
import com.welneLia.activity.MyVoucherActivity;
import com.welneLia.adapter.MyVouchersAdapter;
import com.welneLia.databinding.VoucherPageBinding;
import com.welneLia.entity.Vouchers;
import com.welneLia.utils.GMTDeviation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One tab of MyVoucherActivity: the vouchers it fetched (MyVoucherActivity.promoCodeList) whose
 * expiry has not passed (type 0, "Active") or has passed (type 1, "Expired").
 */
public class VoucherFragment extends Fragment {
    private static final String TYPE = "type";

    public static VoucherFragment newInstance(int type) {
        VoucherFragment fragment = new VoucherFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VoucherPageBinding binding = VoucherPageBinding.inflate(inflater, container, false);
        // Only type 1 is the expired tab; any other value, or missing arguments, gives the active
        // tab.
        boolean expired = getArguments() != null && getArguments().getInt(TYPE) == 1;
        List<Vouchers.VoucherPromoCode> vouchers = new ArrayList<>();
        // The list is read when the view is built, so it must already be filled by then, and a
        // later change shows only when the view is built again.
        for (Vouchers.VoucherPromoCode voucher : MyVoucherActivity.promoCodeList) {
            if (isExpired(voucher.getFinalExpiry()) == expired) vouchers.add(voucher);
        }
        if (vouchers.isEmpty()) {
            binding.countrylistView.setVisibility(View.GONE);
            binding.noVoucherMsg.setVisibility(View.VISIBLE);
            binding.noVoucherMsg.setText(R.string.no_vouchers);
        } else {
            MyVouchersAdapter adapter = new MyVouchersAdapter(requireActivity());
            binding.countrylistView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.countrylistView.setAdapter(adapter);
            adapter.updateData(vouchers, expired ? "Expired" : "Active");
        }
        return binding.getRoot();
    }

    /** As VoucherListActivity reads an expiry: device-zone text shifted by the zone offset; unreadable counts as active. */
    private static boolean isExpired(String expiry) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(expiry);
            // The zone offset is added before comparing. With an offset of 3,600,000 ms, a voucher
            // stays active one hour past its parsed time.
            return date.getTime() + GMTDeviation.getCurrentTimezoneOffset() < System.currentTimeMillis();
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
