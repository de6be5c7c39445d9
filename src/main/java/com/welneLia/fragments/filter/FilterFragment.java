/*
 * Builds a tickable list of sub-sections for the filter tab from the shared GetData singleton,
 * pre-ticking entries whose id is in the id list passed in the arguments. The flat layout is used
 * when filterType is 1 and the singleton has a non-empty sub-section list: a ListView backed by
 * FilterAdapter. In every other case each section's non-webview sub-sections are grouped under the
 * section name in an ExpandableListView backed by FilterExpandableAdapter. Only one of the two
 * adapters is ever built. resetFilters, getSubSections and getDineoutSubSections act on whichever
 * one exists, so they do real work only after onCreateView has run.
 */
package com.welneLia.fragments.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.welneLia.R;
import com.welneLia.adapter.FilterAdapters.ExpandFilterItem;
import com.welneLia.adapter.FilterAdapters.FilterAdapter;
import com.welneLia.adapter.FilterAdapters.FilterExpandableAdapter;
import com.welneLia.entity.FilterItem;
import com.welneLia.entity.Sections;
import com.welneLia.model.GetData;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends Fragment {

    private final static String FILTER_TYPE = "filter_type";
    private final static String SUB_SEC_LIST = "sub_section_list";
    private final static String DINE_MULTI_TAG= "sub_section_list";

    /**
     * Ids that start ticked, read back from the arguments; when null, every item starts unticked.
     */
    private ArrayList<String> subSecList;

    private ListView lvFilter;

    private ExpandableListView expandableListView;

    private FilterAdapter filterAdapter;
    private FilterExpandableAdapter filterExpAdapter;

    /**
     * Layout selector read from the arguments: 1 asks for the flat list, and any other value gives
     * the grouped list.
     */
    private int filterType;

    /**
     * Stores the initially ticked ids and the layout type under the same keys that initFragment
     * reads them back from.
     */
    public static Fragment newInstance(ArrayList<String> subSecList, int filterType) {
        Fragment fragment = new FilterFragment();

        Bundle args = new Bundle(1);
        args.putStringArrayList(SUB_SEC_LIST, subSecList);
        args.putInt(FILTER_TYPE, filterType);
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

        expandableListView = (ExpandableListView) root.findViewById(R.id.elv_filter);
        lvFilter = (ListView) root.findViewById(R.id.lv_filter);
        // Dividers are cleared on both lists because either one may end up shown.
        lvFilter.setDivider(null);
        expandableListView.setDivider(null);

        subSecList = getArguments().getStringArrayList(SUB_SEC_LIST);
        filterType = getArguments().getInt(FILTER_TYPE);
        // The flat list needs both filterType 1 and non-empty sub-section data. For example,
        // filterType 1 with an empty sub-section list falls through to the grouped layout.
        if(GetData._instance.getSubSectionsList()!=null && GetData._instance.getSubSectionsList().size()!=0 && filterType==1){
            ArrayList<FilterItem> filterItemList = new ArrayList<>();
            for (Sections sec :  GetData._instance.getSubSectionsList()){
                FilterItem item = new FilterItem();
                item.setFilter_Name((sec.getName()));
                item.setId(sec.getId());
                // The dineout tags travel with each item so the adapter can later report them
                // through returnSelectedDineoutSubCats.
                item.setDineoutTags(sec.getDineoutSubSections());

                // Ticking compares ids by String equality through contains, so an id that appears
                // twice in subSecList ticks the item only once.
                if (subSecList!=null && subSecList.contains(sec.getId())){
                    item.setIdChecked(true);
                }else{
                    item.setIdChecked(false);
                }

                filterItemList.add(item);
            }


            // Exactly one of the two lists is made visible, so the layout's own visibility
            // settings never decide which list the user sees.
            if (filterItemList.size()>0){
                filterAdapter = new FilterAdapter(getActivity(), R.layout.filter_item_single_category, filterItemList);
                lvFilter.setAdapter(filterAdapter);
                lvFilter.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }

        }else{
         /* for expandable listview*/
            List<ExpandFilterItem> expandFilterItemArrayList = new ArrayList<>();

            // Each top-level section becomes at most one group, and its children are taken from
            // its sub-section list.
            for (Sections sec :  GetData._instance.getSectionsList()){
                ArrayList<FilterItem> filterItemArrayList = new ArrayList<>();

                for (Sections subSec : sec.getSubSectionList()){

                    // Webview sub-sections are skipped, so they can never be ticked or returned.
                    if (!subSec.isWebView()){
                        FilterItem item = new FilterItem();
                        item.setFilter_Name(subSec.getName());
                        item.setId(subSec.getId());
                        item.setDineoutTags(subSec.getDineoutSubSections());

                        if (subSecList!=null && subSecList.contains(subSec.getId())){
                            item.setIdChecked(true);
                        }else{
                            item.setIdChecked(false);
                        }

                        filterItemArrayList.add(item);
                    }
                }

                // A section adds a group only if at least one child survived the webview check.
                // For example, a section whose three sub-sections are all webviews is left out
                // entirely.
                if (filterItemArrayList.size()>0){
                    expandFilterItemArrayList.add(new ExpandFilterItem(sec.getName(),filterItemArrayList));
                }

            }

            // The adapter is set even when no group survived, in which case the expandable list is
            // shown empty.
            filterExpAdapter = new FilterExpandableAdapter(getActivity(),expandFilterItemArrayList);
            expandableListView.setAdapter(filterExpAdapter);
            lvFilter.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Clears ticks in the adapter that was built. It does nothing if no adapter was built.
     */
    void resetFilters() {

        // filterAdapter is non-null only in the flat layout, so checking it first selects the
        // adapter that initFragment actually built.
        if(filterAdapter!=null){
            if (filterAdapter!=null){
                filterAdapter.clearTicks();
            }
        }else{
            if (filterExpAdapter!=null){
                filterExpAdapter.clearTicks();
            }
        }

    }

    /**
     * Returns ticked ids from the adapter that was built, or an empty list if no adapter was
     * built.
     */
    ArrayList<String> getSubSections(){

        if(filterAdapter!=null){
            if (filterAdapter!=null){

                return filterAdapter.returnSelectedSubCategory();
            }else{
                return new ArrayList<String>();

            }

        }else{
            if (filterExpAdapter!=null){

                return filterExpAdapter.returnSelectedSubCategory();
            }else{
                return new ArrayList<String>();

            }
        }


    }

    /**
     * Delegates to returnSelectedDineoutSubCats on whichever adapter was built, checking the flat
     * one first. Returns a new empty list when neither exists, so callers never receive null from
     * this method itself.
     */
    ArrayList<String> getDineoutSubSections(){

        if(filterAdapter!=null){
            if (filterAdapter!=null){
                return filterAdapter.returnSelectedDineoutSubCats();
            }else{
                return new ArrayList<String>();

            }

        }else{
            if (filterExpAdapter!=null){
                return  filterExpAdapter.returnSelectedDineoutSubCats();

            }else{
                return new ArrayList<String>();

            }
        }

    }

}
