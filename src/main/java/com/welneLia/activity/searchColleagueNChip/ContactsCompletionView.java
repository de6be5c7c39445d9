/*
 * Provides a token-entry text field that turns contacts into chip views. The TokenAutoComplete
 * base class calls getViewForObject to draw each chip and defaultObject to build a contact from
 * free text that matched no suggestion.
 */
package com.welneLia.activity.searchColleagueNChip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tokenautocomplete.TokenCompleteTextView;
import com.welneLia.R;
import com.welneLia.utils.chipView.SimpleContact;
import com.welneLia.utils.chipView.TokenTextView;

public class ContactsCompletionView extends TokenCompleteTextView<SimpleContact> {
    public ContactsCompletionView(Context context) {
        super(context);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactsCompletionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getViewForObject(SimpleContact simpleContact) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The chip is inflated against the parent for its layout params but is not attached,
        // because the base class places the view itself.
        View view = l.inflate(R.layout.chip_item_autocomplete_contact, (ViewGroup) getParent(), false);
        // A null contact yields a hidden chip instead of failing on getName.
        if(simpleContact!=null) {
            view.setVisibility(VISIBLE);
            ((TokenTextView) view.findViewById(R.id.token_text)).setText(simpleContact.getName());
        }
        else
            view.setVisibility(GONE);

        return view;
    }

    @Override
    protected SimpleContact defaultObject(String completionText) {
        //Simple guess whether we have an email or not
        int index = completionText.indexOf('@');
        // Without an '@', the whole text becomes the name and the address is the text with its
        // spaces removed plus the fixed suffix, so "Ann Lee" gets the address "AnnLee" followed by
        // that suffix.
        if (index == -1) {
            return new SimpleContact(R.drawable.hot, completionText, completionText.replace(" ", "") + "@example.com");
        } else {
            // With an '@', the part before it becomes the name and the whole text becomes the
            // address. A leading '@' gives an empty name.
            return new SimpleContact(R.drawable.new_deals, completionText.substring(0, index), completionText);
        }
    }
}
