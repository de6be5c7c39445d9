/*
 * Shows a list of wallet orders passed in as a serialized AffiliateTransactions argument, with a
 * bottom sheet that filters them by status. newInstance stores the data in the arguments, and
 * onCreateView inflates the binding and calls initFragment. initFragment sets up the RecyclerView
 * and adapter, then builds the filter sheet. Each filter option rebuilds a list from the same
 * argument data, updates the heading and the count label, switches between the list and the empty
 * message, and dismisses the sheet. onDestroyView dismisses the sheet and drops the binding;
 * setPopupMenu holds a popup menu form of the same filtering.
 */
package com.welneLia.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welneLia.R;
import com.welneLia.adapter.WalletTransactionsAdapter;
import com.welneLia.application.AppBaseFragment;
import com.welneLia.databinding.AccountPagesBinding;
import com.welneLia.entity.AffiliateTransactions;

import java.util.ArrayList;

public class AccountFragment extends AppBaseFragment {

    private AccountPagesBinding binding;
    private BottomSheetDialog filterSheet;
    private WalletTransactionsAdapter mAdapter;

    /**
     * Packs the position and the transactions into the arguments so they survive fragment
     * recreation; showBottomSheetDialog reads the data entry back.
     */
    public static Fragment newInstance(int pos, AffiliateTransactions affiliateTransactions) {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle(1);
        args.putInt("pos", pos);
        args.putSerializable("data", affiliateTransactions);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The binding must exist before initFragment runs, because every view is reached through
        // it.
        binding = AccountPagesBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        initFragment();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the sheet here keeps the dialog from outliving the views its listeners
        // update; clearing the field lets a new sheet be built with the next view.
        if (filterSheet != null) {
            filterSheet.dismiss();
            filterSheet = null;
        }
        // Releases the view tree; nothing may touch binding after this point.
        binding = null;
    }

    /**
     * The adapter is set up first because showBottomSheetDialog fills mAdapter immediately.
     */
    private void initFragment() {
        binding.recyclerTransactions.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerTransactions.setLayoutManager(mLayoutManager);
        // The font_corporate_id preference, or an empty string if it was never saved, is handed to
        // the adapter.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String font_corporate_id = sharedPreferences.getString("font_corporate_id", "");
        mAdapter = new WalletTransactionsAdapter(getActivity(), font_corporate_id);
        binding.recyclerTransactions.setAdapter(mAdapter);
        showBottomSheetDialog();
    }

    private void showBottomSheetDialog() {
        // Assumes the fragment was created through newInstance, so the data entry exists.
        AffiliateTransactions transactions = (AffiliateTransactions) getArguments().getSerializable("data");
        ArrayList<AffiliateTransactions.WalletOrders> someListData;

        // Copies the orders into a new list, so the adapter receives a list separate from the
        // argument object's own.
        someListData = new ArrayList<>(transactions.getOrdersArrayList());

        // A non-empty list shows the RecyclerView and hides the empty message; an empty one does
        // the reverse.
        if (someListData.size() > 0) {
            binding.recyclerTransactions.setVisibility(View.VISIBLE);
            mAdapter.addData(someListData);
            binding.noTransactionMsg.setVisibility(View.GONE);
        } else {
            binding.recyclerTransactions.setVisibility(View.GONE);
            binding.noTransactionMsg.setVisibility(View.VISIBLE);
        }

        binding.sortLayout.dealCatName.setText(getString(R.string.order_all));
        // The count label is the order count, a space, then the order_value string; five orders
        // give "5 " followed by that text.
        binding.sortLayout.dealCatDesc.setText(String.valueOf(someListData.size()).concat(" ").concat(getString(R.string.order_value)));



        // The sheet is built once per view and reused; the filter button below only shows it.
        filterSheet = new BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme);
        filterSheet.setContentView(R.layout.orders_bottomsheet);
        // These lookups assume orders_bottomsheet contains all five ids; findViewById returns null
        // for an id it cannot find.
        ImageView ivClose = filterSheet.findViewById(R.id.iv_close);
        TextView tvAllOrders = filterSheet.findViewById(R.id.tv_all_orders);
        TextView tvApprovedOrders = filterSheet.findViewById(R.id.tv_approved_orders);
        TextView tvPendingOrders = filterSheet.findViewById(R.id.tv_pending_orders);
        TextView tvCancelStatus = filterSheet.findViewById(R.id.tv_cancel_status);


        ivClose.setOnClickListener(v -> {
            filterSheet.dismiss();

        });


        // All orders: copies the full list again, so the count matches the unfiltered total.
        tvAllOrders.setOnClickListener(view -> {
            ArrayList<AffiliateTransactions.WalletOrders> filteredOrders = new ArrayList<>();
            binding.sortLayout.dealCatName.setText(getString(R.string.order_all));
            filteredOrders.addAll(transactions.getOrdersArrayList());
            binding.sortLayout.dealCatDesc.setText(String.valueOf(filteredOrders.size()).concat(" ").concat(getString(R.string.order_value)));
            if (filteredOrders.size() > 0) {
                binding.recyclerTransactions.setVisibility(View.VISIBLE);
                mAdapter.addData(filteredOrders);
                binding.noTransactionMsg.setVisibility(View.GONE);
            } else {
                binding.recyclerTransactions.setVisibility(View.GONE);
                binding.noTransactionMsg.setVisibility(View.VISIBLE);
            }
            filterSheet.dismiss();
        });
        tvApprovedOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AffiliateTransactions.WalletOrders> filteredOrders = new ArrayList<>();
                binding.sortLayout.dealCatName.setText(getString(R.string.order_approved));
                for (AffiliateTransactions.WalletOrders order : transactions.getOrdersArrayList()) {
                    // The status match ignores case, so APPROVED and approved both count; if two
                    // of five orders match, the label reads 2 and the list gets those two.
                    if (order.getStatus().equalsIgnoreCase("Approved")) {
                        filteredOrders.add(order);
                    }
                }
                binding.sortLayout.dealCatDesc.setText(String.valueOf(filteredOrders.size()).concat(" ").concat(getString(R.string.order_value)));
                if (filteredOrders.size() > 0) {
                    binding.recyclerTransactions.setVisibility(View.VISIBLE);
                    mAdapter.addData(filteredOrders);
                    binding.noTransactionMsg.setVisibility(View.GONE);
                } else {
                    binding.recyclerTransactions.setVisibility(View.GONE);
                    binding.noTransactionMsg.setVisibility(View.VISIBLE);
                }
                filterSheet.dismiss();
            }
        });
        // Same flow as the approved filter, keeping only orders whose status equals Pending,
        // ignoring case.
        tvPendingOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AffiliateTransactions.WalletOrders> filteredOrders = new ArrayList<>();
                binding.sortLayout.dealCatName.setText(getString(R.string.order_pending));
                for (AffiliateTransactions.WalletOrders order : transactions.getOrdersArrayList()) {
                    if (order.getStatus().equalsIgnoreCase("Pending"))
                        filteredOrders.add(order);
                }
                binding.sortLayout.dealCatDesc.setText(String.valueOf(filteredOrders.size()).concat(" ").concat(getString(R.string.order_value)));
                if (filteredOrders.size() > 0) {
                    binding.recyclerTransactions.setVisibility(View.VISIBLE);
                    mAdapter.addData(filteredOrders);
                    binding.noTransactionMsg.setVisibility(View.GONE);
                } else {
                    binding.recyclerTransactions.setVisibility(View.GONE);
                    binding.noTransactionMsg.setVisibility(View.VISIBLE);
                }
                filterSheet.dismiss();
            }
        });
        // Keeps orders whose status is Cancelled, ignoring case, and sets the heading to the
        // cancellation_status string.
        tvCancelStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AffiliateTransactions.WalletOrders> filteredOrders = new ArrayList<>();
                binding.sortLayout.dealCatName.setText(getString(R.string.cancellation_status));
                for (AffiliateTransactions.WalletOrders order : transactions.getOrdersArrayList()) {
                    if (order.getStatus().equalsIgnoreCase("Cancelled"))
                        filteredOrders.add(order);
                }
                binding.sortLayout.dealCatDesc.setText(String.valueOf(filteredOrders.size()).concat(" ").concat(getString(R.string.order_value)));
                if (filteredOrders.size() > 0) {
                    binding.recyclerTransactions.setVisibility(View.VISIBLE);
                    mAdapter.addData(filteredOrders);
                    binding.noTransactionMsg.setVisibility(View.GONE);
                } else {
                    binding.recyclerTransactions.setVisibility(View.GONE);
                    binding.noTransactionMsg.setVisibility(View.VISIBLE);
                }
                filterSheet.dismiss();
            }
        });

        // Tapping the drop-down only shows the prebuilt sheet; the listeners above do the
        // filtering.
        binding.sortLayout.filterDrop.setOnClickListener(v->{
            filterSheet.show();

        });
    }


    /**
     * Loads the same initial list as showBottomSheetDialog, then filters through a PopupMenu whose
     * item ids drive the switch below.
     */
    private void setPopupMenu() {
        final AffiliateTransactions transactions = (AffiliateTransactions) getArguments().getSerializable("data");
        ArrayList<AffiliateTransactions.WalletOrders> someListData;

        someListData = new ArrayList<>(transactions.getOrdersArrayList());

        if (someListData.size() > 0) {
            binding.recyclerTransactions.setVisibility(View.VISIBLE);
            mAdapter.addData(someListData);
            binding.noTransactionMsg.setVisibility(View.GONE);
        } else {
            binding.recyclerTransactions.setVisibility(View.GONE);
            binding.noTransactionMsg.setVisibility(View.VISIBLE);
        }

        binding.sortLayout.dealCatName.setText(getString(R.string.order_all));
        binding.sortLayout.dealCatDesc.setText(String.valueOf(someListData.size()).concat(" ").concat(getString(R.string.order_value)));

        binding.sortLayout.filterDrop.setOnClickListener(view -> {
            // A new popup is created on every tap, anchored to the tapped view.
            PopupMenu popup = new PopupMenu(requireActivity(), view);
            popup.getMenu().add(0, 0, 0, getString(R.string.order_all));
            popup.getMenu().add(0, 1, 1, getString(R.string.order_approved));
            popup.getMenu().add(0, 2, 2, getString(R.string.order_pending));
            popup.getMenu().add(0, 3, 3, "Cancelled Orders");
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                ArrayList<AffiliateTransactions.WalletOrders> filteredOrders = new ArrayList<>();
                int id = item.getItemId();
                // Item ids 0, 1 and 2 map to all, approved and pending; any other id leaves
                // filteredOrders empty, so the count shows 0 and the empty message appears.
                switch (id) {
                    case 0:
                        binding.sortLayout.dealCatName.setText(getString(R.string.order_all));
                        filteredOrders.addAll(transactions.getOrdersArrayList());
                        break;
                    case 1:
                        binding.sortLayout.dealCatName.setText(getString(R.string.order_approved));
                        for (AffiliateTransactions.WalletOrders order : transactions.getOrdersArrayList()) {
                            if (order.getStatus().equalsIgnoreCase("Approved"))
                                filteredOrders.add(order);
                        }
                        break;
                    case 2:
                        binding.sortLayout.dealCatName.setText(getString(R.string.order_pending));
                        for (AffiliateTransactions.WalletOrders order : transactions.getOrdersArrayList()) {
                            if (order.getStatus().equalsIgnoreCase("Pending"))
                                filteredOrders.add(order);
                        }
                        break;
                }
                binding.sortLayout.dealCatDesc.setText(String.valueOf(filteredOrders.size()).concat(" ").concat(getString(R.string.order_value)));
                if (filteredOrders.size() > 0) {
                    binding.recyclerTransactions.setVisibility(View.VISIBLE);
                    mAdapter.addData(filteredOrders);
                    binding.noTransactionMsg.setVisibility(View.GONE);
                } else {
                    binding.recyclerTransactions.setVisibility(View.GONE);
                    binding.noTransactionMsg.setVisibility(View.VISIBLE);
                }
                // Returning false reports the item click as not consumed by this listener.
                return false;
            });
        });
    }
}
