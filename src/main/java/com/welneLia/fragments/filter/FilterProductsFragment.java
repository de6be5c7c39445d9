/*
 * Shows one flat list of category strings as tickable filter items, pre-ticking those found in the
 * passed selection list, and hands the ticked values to its parent sheet. Each category string is
 * used as both the item's name and its id, so the values returned are the category strings
 * themselves. All data comes from the arguments bundle.
 */
package com.welneLia.fragments.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.welneLia.R;
import com.welneLia.adapter.FilterAdapters.FilterAdapter;
import com.welneLia.entity.FilterItem;

import java.util.ArrayList;

public class FilterProductsFragment extends Fragment {

    private final static String FILTER_TYPE = "filter_type";
    private final static String SUB_SEC_LIST = "sub_section_list";
    private final static String CATEGORIES = "category";

    private ArrayList<String> subSecList;
    
    private ArrayList<String> category;

    private ListView lvFilter;

    private FilterAdapter filterAdapter;

    /**
     * initFragment iterates category and calls contains on subSecList without null checks, so both
     * lists must be non-null.
     */
    public static Fragment newInstance(ArrayList<String> category, ArrayList<String> subSecList) {
        Fragment fragment = new FilterProductsFragment();

        Bundle args = new Bundle(1);
        args.putStringArrayList(SUB_SEC_LIST, subSecList);
        args.putStringArrayList(CATEGORIES,category);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.filter_new, container, false);

        initFragment(root);

        return root;
    }

    private void initFragment(View root) {

        lvFilter = root.findViewById(R.id.lv_filter);

        subSecList = getArguments().getStringArrayList(SUB_SEC_LIST);
        category = getArguments().getStringArrayList(CATEGORIES);

            ArrayList<FilterItem> filterItemArrayList = new ArrayList<>();

            // For example, the category "Shoes" becomes an item named and identified "Shoes", and
            // it is ticked if subSecList contains "Shoes".
            for (String s :  category){
                FilterItem item = new FilterItem();
                item.setFilter_Name(s);
                item.setId(s);

                if (subSecList.contains(s)){
                    item.setIdChecked(true);
                }else{
                    item.setIdChecked(false);
                }

                filterItemArrayList.add(item);
            }

            // An empty category list builds no adapter. getSubSections then returns an empty list
            // and resetFilters does nothing.
            if (filterItemArrayList.size()>0){
                filterAdapter = new FilterAdapter(getActivity(), R.layout.filter_item_single_category,filterItemArrayList);
                lvFilter.setAdapter(filterAdapter);
                lvFilter.setVisibility(View.VISIBLE);
            }

    }

    void resetFilters() {

        if (filterAdapter!=null){
            filterAdapter.clearTicks();
        }

    }

    /**
     * The returned list holds the ticked category strings, because each item's id equals its name.
     */
    ArrayList<String> getSubSections(){
        // no adapter is created when there are no categories
        if (filterAdapter==null){
            return new ArrayList<>();
        }
        ArrayList<String> categories = filterAdapter.returnSelectedSubCategory();
        return categories;
    }

}
