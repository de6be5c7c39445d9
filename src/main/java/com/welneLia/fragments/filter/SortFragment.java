/*
 * Shows a two-option radio group for the sort order and preselects one option from the argument.
 * getSelection returns the visible label of the checked button, which FilterParentFragment passes
 * to applySorting. Callers therefore receive display text, not an index or id.
 */
package com.welneLia.fragments.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.welneLia.R;
import com.welneLia.utils.SetCorporateTheme;

public class SortFragment extends Fragment {

    private RadioGroup rgGroup;

    private static final String DEFAULT_SORT = "default_sort";

    public static Fragment newInstance(int sortByDefaultSelection) {
        Fragment fragment = new SortFragment();

        Bundle args = new Bundle(1);
        args.putInt(DEFAULT_SORT, sortByDefaultSelection);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.filter_sorting_new, container, false);

        initFragment(root);

        return root;
    }

    private void initFragment(View root) {

        rgGroup = (RadioGroup) root.findViewById(R.id.rg_sort);

        // 0 checks radio0. Any other value, for example 1 or 5, checks radio1, so one button is
        // always checked after setup.
        if(getArguments().getInt(DEFAULT_SORT) == 0){
            rgGroup.check(R.id.radio0);
        } else{
            rgGroup.check(R.id.radio1);
        }

        RadioButton rb1 = root.findViewById(R.id.radio0);
        RadioButton rb2 = root.findViewById(R.id.radio1);
        SetCorporateTheme.changeRadioButtonTintColor(requireActivity(),rb1);
        SetCorporateTheme.changeRadioButtonTintColor(requireActivity(),rb2);
    }

    /**
     * Resolves the checked id to its view, then to its index, then back to the child at that
     * index, and returns its label text. It needs initFragment to have run so that rgGroup is set.
     */
    String getSelection(){
        int selection = rgGroup.getCheckedRadioButtonId();
        View rButton = rgGroup.findViewById(
                selection);
        int radioId = rgGroup.indexOfChild(rButton);
        RadioButton btn = (RadioButton) rgGroup.getChildAt(radioId);
        return btn.getText().toString();
    }

}
