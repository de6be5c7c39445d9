/*
 * Backs a contact suggestion list that shows each contact's name, email and icon, or a single
 * "User not found" row when there are no contacts. updateItems refills the list object handed to
 * the constructor in place, so the caller's list changes too. Both row kinds inflate the same
 * layout. Rows are tagged "EMPTY_VIEW" or "CONTACT_VIEW" so that getView reuses a recycled row
 * only in the matching mode. isEmpty reports the real contacts, while getCount reports one row for
 * the message.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;
import com.welneLia.model.GetData;
import com.welneLia.utils.chipView.SimpleContact;

import java.util.ArrayList;

public class UserTaggingListAdapter extends BaseAdapter {

    private Context context;

    private final ArrayList<SimpleContact> contactList;


   public UserTaggingListAdapter(Context c, ArrayList<SimpleContact> contactList) {
        this.context = c;
        this.contactList = contactList;
    }

    public void updateItems(ArrayList<SimpleContact> filteredContacts) {

        // The held list is cleared before copying, so filteredContacts must be a different list
        // object; passing the held list itself would leave it empty.
        contactList.clear();
        contactList.addAll(filteredContacts);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        // This returns true while getCount still returns 1, so a host that checks isEmpty sees no
        // contacts even though the not-found row is drawn.
        return contactList.isEmpty();
    }

    @Override
    public int getCount() {
        if (contactList.isEmpty()) {
            return 1;
        } else {
            return contactList.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // While the list is empty, position 0 has no item, so this must not be called then;
        // getView avoids it in that case.
        return contactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so it does not follow a contact across updateItems.
        return position;
    }

    @Override
    public View getView(int position, View child, ViewGroup parent) {

        if (contactList.isEmpty()) {
            // Only a view already tagged for the empty row is reused; a recycled contact row is
            // inflated afresh so that its icon and email layout are rebuilt.
            if (child != null && child.getTag().equals("EMPTY_VIEW")) {
                // if we can re-use the view, great, let's re-use it!
            } else {
                // otherwise inflate a new view
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                child = inflater.inflate(R.layout.chip_item_contact, parent, false);
                child.setTag("EMPTY_VIEW");
            }

            // disable/hide any views that we don't want shown when there's no contacts found
            child.findViewById(R.id.name).setVisibility(View.GONE);
            child.findViewById(R.id.employee_id).setVisibility(View.GONE);
            child.findViewById(R.id.email).setVisibility(View.GONE);
            child.findViewById(R.id.designation).setVisibility(View.GONE);
            child.findViewById(R.id.department).setVisibility(View.GONE);
            child.findViewById(R.id.location).setVisibility(View.GONE);
            TextView name = (TextView) child.findViewById(R.id.name);
            View iconVie = child.findViewById(R.id.icon);
            View emailView = child.findViewById(R.id.email);
            iconVie.setVisibility(View.GONE);
            emailView.setVisibility(View.GONE);
            name.setVisibility(View.VISIBLE);
            name.setText("User not found");
        } else {
            if (child != null && child.getTag().equals("CONTACT_VIEW")) {
                // hey!  Again, we can re-use the view!
            } else {
                // otherwise inflate a new contact view
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                child = inflater.inflate(R.layout.chip_item_contact, parent, false);
                child.setTag("CONTACT_VIEW");
            }

            // All text fields are hidden first, so a reused row keeps no stale data. Employee id,
            // designation, department and location stay hidden in both modes.
            SimpleContact contact = (SimpleContact) getItem(position);
            child.findViewById(R.id.name).setVisibility(View.GONE);
            child.findViewById(R.id.employee_id).setVisibility(View.GONE);
            child.findViewById(R.id.email).setVisibility(View.GONE);
            child.findViewById(R.id.designation).setVisibility(View.GONE);
            child.findViewById(R.id.department).setVisibility(View.GONE);
            child.findViewById(R.id.location).setVisibility(View.GONE);
            TextView name = (TextView) child.findViewById(R.id.name);

            TextView emailView = (TextView) child.findViewById(R.id.email);


            //Bind the contact datas with UI Fields.
            if (contact != null) {
                if (contact.getName() != null && !contact.getName().isEmpty()) {
                    name.setVisibility(View.VISIBLE);
                    name.setText(contact.getName());
                } else {
                    name.setVisibility(View.GONE);
                }

                if (contact.getEmail() != null && !contact.getEmail().isEmpty()) {
                    emailView.setVisibility(View.VISIBLE);
                    emailView.setText(String.format("%s", contact.getEmail()));
                } else {
                    emailView.setVisibility(View.GONE);
                }

                CircularImageView iconView = child.findViewById(R.id.icon);
                if (contact.getUserIcon() != null && !contact.getUserIcon().isEmpty()) {
                    // The icon is loaded with the profile placeholder, passing 45 and 45. Without
                    // an icon URL, the placeholder is set directly.
                    GetData._instance.downloadSectionImages(iconView, contact.getUserIcon(), R.drawable.profile_place_holder, context, 45, 45);
                } else {
                    iconView.setImageResource(R.drawable.profile_place_holder);
                }
            }
        }
        return child;
    }


}
