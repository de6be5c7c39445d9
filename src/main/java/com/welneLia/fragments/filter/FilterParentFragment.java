/*
 * Shows a bottom sheet with a tabbed ViewPager holding a sort page and, depending on the tab list
 * type, a filter page, and reports the user's choice to a FilterAppliedListener. onCreateView
 * calls getFragments to create the child pages and keep references to them, then wires the pager,
 * the tabs and the buttons. selectedFrag tracks the visible page. On that page Apply sends either
 * the sort label or the ticked sub-section and dineout lists, then dismisses the sheet. The
 * listener has to be set through setListener before Apply is pressed. onCreateDialog keeps the
 * sheet fully expanded.
 */
package com.welneLia.fragments.filter;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.adapter.MyFragmentPageAdapter;
import com.welneLia.interfaces.FilterAppliedListener;
import com.welneLia.utils.SetCorporateTheme;

import java.util.ArrayList;
import java.util.List;

public class FilterParentFragment extends BottomSheetDialogFragment {

    private final static String TAB_LIST_TYPE = "tab_list_type";
    private final static String FILTER_TYPE = "filter_type";
    private final static String SUB_SEC_LIST = "sub_section_list";
    private final static String DEFAULT_SORT = "default_sort";
    private final static String DINE_MULTI_TAG= "sub_section_list";

    /**
     * Both fields are assigned in getFragments. filterFragment stays null unless the tab list type
     * is 2.
     */
    private Fragment sortFragment,filterFragment;

    /**
     * Index of the pager page currently shown, updated only by onPageSelected. It starts at 0,
     * which is the sort page.
     */
    private int selectedFrag=0;

    private FilterAppliedListener listener;

    /**
     * tabListTypes 1 gives only the sort page and 2 gives sort plus filter; any other value gives
     * no pages. sortByDefaultSelection is passed on to SortFragment.
     */
    public static FilterParentFragment newInstance(ArrayList<String> subSecList, int filterType, int sortByDefaultSelection, int tabListTypes) {

        FilterParentFragment fragment = new FilterParentFragment();

        Bundle args = new Bundle(1);
        args.putInt(TAB_LIST_TYPE, tabListTypes);
        args.putInt(DEFAULT_SORT, sortByDefaultSelection);
        args.putStringArrayList(SUB_SEC_LIST, subSecList);
        args.putInt(FILTER_TYPE, filterType);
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

        // getFragments has to run first because it also assigns sortFragment and filterFragment,
        // which the click handlers below read.
        List<Fragment> fragments = getFragments();

        final String[] tabString = getResources().getStringArray(R.array.filtersort);
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getChildFragmentManager(),fragments,tabString);
        ViewPager viewPager = root.findViewById(R.id.viewpager_filter);
        SmartTabLayout viewPagerTab = (SmartTabLayout) root.findViewById(R.id.viewpager_filter_tab);
        // The adapter is set before the tab strip is attached, because the strip builds its tabs
        // from the pager's adapter.
        viewPager.setAdapter(adapter);
        viewPagerTab.setViewPager(viewPager);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        Button applyFilter = root.findViewById(R.id.apply_filter);
        applyFilter.setOnClickListener(v -> {
            // Page 0 sends the label text of the checked sort radio button. Page 1 sends the two
            // ticked lists. Any other index sends nothing, but the sheet is still dismissed.
            if (selectedFrag==0){
                String sorting = ((SortFragment) sortFragment).getSelection();
                listener.applySorting(sorting);
            }else if(selectedFrag==1){

                ArrayList<String> subSec = new ArrayList<>();
                ArrayList<String> dineoutSubSec = new ArrayList<>();

                // Without a filter page, both lists go to the listener empty.
                if(filterFragment!=null){
                    subSec = ((FilterFragment) filterFragment).getSubSections();
                    dineoutSubSec = ((FilterFragment) filterFragment).getDineoutSubSections();
                }

                listener.applyFilters(subSec, dineoutSubSec);
            }

            dismiss();
        });

        ((ImageView)root.findViewById(R.id.filter_cancel_base)).setOnClickListener(v -> {
            dismiss();
        });

        TextView tvReset =  root.findViewById(R.id.reset);

        // Reset only clears ticks on the filter page. onPageSelected shows the button only while
        // that page is visible.
        tvReset.setOnClickListener(v -> {
            if (filterFragment!=null)
                ((FilterFragment) filterFragment).resetFilters();
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This runs only when the page changes, so before the first change the Reset
                // button keeps whatever visibility the layout gives it.
                selectedFrag = position;
                if(selectedFrag==1){
                    tvReset.setVisibility(View.VISIBLE);
                }else{
                    tvReset.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        SetCorporateTheme.customizeSmartTabLayout(requireContext(),getResources(),viewPagerTab);
        SetCorporateTheme.changeButtonBackgroundColor(requireContext(),applyFilter);
        // When the stored font_corporate_id preference equals either listed value, the themed
        // color set just above is replaced. This line has to come after
        // changeButtonBackgroundColor, or the theme would overwrite it.
        if(sharedPreferences.getString("font_corporate_id","").equals("1051") || sharedPreferences.getString("font_corporate_id","").equals("1053")){
            applyFilter.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.app_bg_color_bcg, null));
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On show, the sheet is forced to expanded. The callback resets it to expanded whenever a
        // drag begins, which keeps the user from pulling the sheet down.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialog1 -> {
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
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
     * Builds the pages in tab order and assigns the fragment fields as a side effect.
     */
    private List<Fragment> getFragments(){
        List<Fragment> fList = new ArrayList<>();
        int defaultSortSelection = 0;
        if (getArguments()!=null && getArguments().containsKey(DEFAULT_SORT)){
            defaultSortSelection = getArguments().getInt(DEFAULT_SORT);
        }
        // A missing key reads as 0, which matches no case, so the pager gets an empty page list.
        int tabListType = getArguments().getInt(TAB_LIST_TYPE);
        switch (tabListType){
            case 1 -> {
                sortFragment = SortFragment.newInstance(defaultSortSelection);
                fList.add(sortFragment);
            }
            case 2 -> {
                sortFragment = SortFragment.newInstance(defaultSortSelection);
                fList.add(sortFragment);
                filterFragment = FilterFragment.newInstance(getArguments().getStringArrayList(SUB_SEC_LIST),getArguments().getInt(FILTER_TYPE));
                fList.add(filterFragment);
            }
        }

        return fList;
    }

}
