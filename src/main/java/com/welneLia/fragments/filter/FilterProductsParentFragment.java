/*
 * Bottom sheet with a single FILTER tab that wraps FilterProductsFragment, passing the category
 * list and the preselected list straight through from its own arguments. Apply hands the ticked
 * categories to the listener as the first list, then dismisses. Reset clears the ticks, and the
 * cancel icon dismisses without calling the listener. The listener has to be set through
 * setListener before Apply is pressed. onCreateDialog keeps the sheet expanded by snapping it back
 * whenever a drag begins.
 */
package com.welneLia.fragments.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.interfaces.FilterAppliedListener;

import java.util.ArrayList;
import java.util.List;

public class FilterProductsParentFragment extends BottomSheetDialogFragment {

    private final static String SUB_SEC_LIST = "sub_section_list";
    private final static String CATEGORIES = "category";

    private Fragment filterFragment;

    private FilterAppliedListener listener;

    /**
     * One title, matching the single page that getFragments builds.
     */
    private String[] tabString ={"FILTER"};

    public static FilterProductsParentFragment newInstance(ArrayList<String> categories, ArrayList<String> subSecList) {

        FilterProductsParentFragment fragment = new FilterProductsParentFragment();

        Bundle args = new Bundle(1);
        args.putStringArrayList(SUB_SEC_LIST, subSecList);
        args.putStringArrayList(CATEGORIES,categories);
        fragment.setArguments(args);

        return fragment;
    }

    public void setListener(FilterAppliedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.filter_layout_new, container, false);

        initView(root);

        return root;
    }

    private void initView(View root) {

        List<Fragment> fragments = getFragments();

        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getChildFragmentManager(),fragments,tabString);
        ViewPager viewPager = (ViewPager) root.findViewById(R.id.viewpager_filter);
        SmartTabLayout viewPagerTab = (SmartTabLayout) root.findViewById(R.id.viewpager_filter_tab);
        viewPager.setAdapter(adapter);
        viewPagerTab.setViewPager(viewPager);

        Button applyFilter = root.findViewById(R.id.apply_filter);
        applyFilter.setOnClickListener(v -> {


            // dineoutSubSec is never filled here, so applyFilters always receives an empty second
            // list.
            ArrayList<String> subSec = new ArrayList<>();
            ArrayList<String> dineoutSubSec = new ArrayList<>();

                if(filterFragment!=null){
                    subSec = ((FilterProductsFragment) filterFragment).getSubSections();
                }

            listener.applyFilters(subSec, dineoutSubSec);

            dismiss();
        });

        ((ImageView)root.findViewById(R.id.filter_cancel_base)).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvReset =  root.findViewById(R.id.reset);

        // Reset is always shown because the only page is the filter page, and no page listener is
        // needed to toggle it.
        tvReset.setVisibility(View.VISIBLE);
        tvReset.setOnClickListener(v -> {
            if (filterFragment!=null)
                ((FilterProductsFragment) filterFragment).resetFilters();
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // setBottomSheetCallback replaces any callback set earlier instead of adding another
            // one. The callback snaps the sheet back to expanded when a drag starts.
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        });
        return dialog;
    }

    /**
     * Assigns filterFragment, which the Apply and Reset handlers read. initView calls this before
     * those handlers are created.
     */
    private List<Fragment> getFragments(){
        List<Fragment> fList = new ArrayList<>();
            filterFragment = FilterProductsFragment.newInstance(getArguments().getStringArrayList(CATEGORIES),getArguments().getStringArrayList(SUB_SEC_LIST));
            fList.add(filterFragment);
        return fList;
    }

}
