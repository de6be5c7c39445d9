/*
 * Supplies the suggestion rows and the filter for a token autocomplete field of SimpleContact
 * entries. getView fills the same chip_item_contact layout in one of two ways. When a non-empty
 * list of ContactInfoWeightage entries has been set, each contact is turned into a JSON object
 * with Gson and one text line is built per entry. Otherwise fixed name, employee code, email,
 * designation, department and location views are shown or hidden from the contact's fields and the
 * font_corporate_id preference. keepObject decides which contacts survive typing, while updateData
 * and setContactInfoWeightages change the rows or the mode and redraw.
 */
package com.welneLia.adapter.ChipAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pkmmte.view.CircularImageView;
import com.tokenautocomplete.FilteredArrayAdapter;
import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactInfoWeightage;
import com.welneLia.model.GetData;
import com.welneLia.utils.chipView.SimpleContact;

import java.util.Objects;

import java.util.ArrayList;

public class FilterChipAdapter extends FilteredArrayAdapter<SimpleContact> {
    /**
     * When null or empty, rows use the fixed layout; otherwise each entry adds one line, in list
     * order.
     */
    private ArrayList<ContactInfoWeightage> contactInfoWeightages = null;
    SharedPreferences prefs;
    /**
     * Set only by the four-argument constructor; when true the avatar is hidden in both row modes.
     */
    boolean hideProfile = false;

    public FilterChipAdapter(Context context, int id, ArrayList<SimpleContact> people) {
        super(context, id, people);
        this.context = context;
        contactList = people;

    }

    public FilterChipAdapter(Context context, int id, ArrayList<SimpleContact> people, boolean hideProfile) {
        super(context, id, people);
        this.context = context;
        contactList = people;
        this.hideProfile = hideProfile;
    }

    /**
     * Replaces the suggestions with the given contacts; the adapter's filter works on the same
     * list, so typing narrows these.
     */
    public void updateData(java.util.List<SimpleContact> contacts) {
        // contacts must not be contactList itself, since clearing it first would empty the source
        // and add nothing back.
        contactList.clear();
        contactList.addAll(contacts);
        // The adapter's own item list is rewritten too, so it and contactList hold the same
        // contacts afterwards.
        clear();
        addAll(contacts);
        notifyDataSetChanged();
    }

    public void setContactInfoWeightages(ArrayList<ContactInfoWeightage> contactInfoWeightages) {
        this.contactInfoWeightages = contactInfoWeightages;
        // Redraws so visible rows switch between the configured and the fixed layout at once.
        notifyDataSetChanged();
    }

    private Context context;

    private ArrayList<SimpleContact> contactList;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null but empty list counts as unset and falls back to the fixed layout.
        if (contactInfoWeightages != null && !contactInfoWeightages.isEmpty()) {
            return setUpGeneralView(position, convertView, parent);
        }
        return setUpRegularView(position, convertView, parent);
    }

    private View setUpGeneralView(int position, View convertView, ViewGroup parent) {
        // Both modes inflate the same layout, so a recycled row from either mode can be reused
        // here.
        if (convertView == null) {
            LayoutInflater l = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = l.inflate(R.layout.chip_item_contact, parent, false);
        }

        SimpleContact p = getItem(position);

        if (p != null) {
            try {
                Gson gson = new Gson();
                // The round trip through Gson makes the contact's fields readable by their
                // serialized names, which each entry's getValue must match.
                JsonElement element = JsonParser.parseString(gson.toJson(p));
                JsonObject profile = element.getAsJsonObject();

                CircularImageView civ = convertView.findViewById(R.id.icon);
                if (hideProfile) {
                    civ.setVisibility(View.GONE);
                }

                if (p.getUserIcon() != null && !p.getUserIcon().isEmpty())
                    GetData._instance.downloadSectionImages(civ,
                            p.getUserIcon(),
                            R.drawable.profile_place_holder, getContext(), 45, 45);
                else
                    civ.setImageResource(R.drawable.profile_place_holder);

                // The fixed fields are hidden because a recycled row may come from the regular
                // mode with them still visible.
                convertView.findViewById(R.id.name).setVisibility(View.GONE);
                convertView.findViewById(R.id.employee_id).setVisibility(View.GONE);
                convertView.findViewById(R.id.email).setVisibility(View.GONE);
                convertView.findViewById(R.id.designation).setVisibility(View.GONE);
                convertView.findViewById(R.id.department).setVisibility(View.GONE);
                convertView.findViewById(R.id.location).setVisibility(View.GONE);

                LinearLayout llGeneralView = (LinearLayout) convertView.findViewById(R.id.ll_general_view);
                // Lines built for an earlier contact stay in a recycled row, so they are removed
                // before this contact's lines are added.
                llGeneralView.removeAllViews();


                // One line per configured field, labelled with its display name
                for (ContactInfoWeightage contactInfoWeightage : contactInfoWeightages) {
                    TextView infoTv = new TextView(context);
                    infoTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Only a 10 dp left inset, converted to pixels for this screen.
                    infoTv.setPadding(GetData._instance.convertDpToPixel(context, 10), 0, 0, 0);

                    // The "name" entry is styled as a heading, 16 sp in the main black colour;
                    // every other entry is 12 sp in a lighter black.
                    if (Objects.equals(contactInfoWeightage.getValue(), "name")) {
                        infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        infoTv.setTextColor(context.getResources().getColor(R.color.app_black_color));
                    } else {
                        infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        infoTv.setTextColor(context.getResources().getColor(R.color.offer_black_color_77));
                    }
                    // The display name is joined to the value with nothing in between, so any
                    // separator such as ": " must be part of the display name. A field absent from
                    // the JSON or null gets no line.
                    JsonElement fieldValue = profile.get(contactInfoWeightage.getValue());
                    if (fieldValue == null || fieldValue.isJsonNull()) {
                        continue;
                    }
                    // getAsString reads JSON strings, numbers and booleans; a field holding an
                    // object or array throws, and the catch below ends the loop, so later entries
                    // get no line for this row.
                    infoTv.setText(contactInfoWeightage.getDisplayName() + fieldValue.getAsString());
                    llGeneralView.addView(infoTv);
                }

            } catch (Exception e) {
                // A failure while building lines is printed and the row is returned partly filled
                // rather than breaking the list.
                e.printStackTrace();
            }
        }

        return convertView;
    }


    private View setUpRegularView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater l = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = l.inflate(R.layout.chip_item_contact, parent, false);
        }
        // Preferences are read on every row, and the next line clears lines left by the configured
        // mode, since both modes share this layout.
        prefs= PreferenceManager.getDefaultSharedPreferences(context);
        ((LinearLayout) view.findViewById(R.id.ll_general_view)).removeAllViews();
        SimpleContact p = getItem(position);

        TextView name = (TextView) view.findViewById(R.id.name);
        TextView empId = (TextView) view.findViewById(R.id.employee_id);
        TextView email = (TextView) view.findViewById(R.id.email);
        TextView designation = (TextView) view.findViewById(R.id.designation);
        TextView department = (TextView) view.findViewById(R.id.department);
        TextView location = (TextView) view.findViewById(R.id.location);
        if (p != null) {
            // Each field below is shown only when non-null and non-empty, and is otherwise set to
            // GONE, which also resets a recycled row.
            if (p.getName() != null && !p.getName().isEmpty()) {
                name.setVisibility(View.VISIBLE);
                name.setText(p.getName());
            } else {
                name.setVisibility(View.GONE);
            }

            // The employee code appears only when font_corporate_id is "971" or "1225"; any other
            // value, including the "" read when unset, hides it.
            if (p.getEmpId() != null && !p.getEmpId().isEmpty() && (PreferenceManager.getDefaultSharedPreferences(context).getString("font_corporate_id", "").equals("971")
                    ||(prefs.getString("font_corporate_id", "").equals("1225")))) {
                empId.setVisibility(View.VISIBLE);
                empId.setText(String.format("Employee code: %s", p.getEmpId()));
            } else {
                empId.setVisibility(View.GONE);

            }

            if (p.getEmail() != null && !p.getEmail().isEmpty() && !PreferenceManager.getDefaultSharedPreferences(context).getString("font_corporate_id", "").equals("971")) {
                email.setVisibility(View.VISIBLE);
                if(prefs.getString("font_corporate_id", "").equals("1225"))
                email.setText(String.format("Email: %s", p.getEmail()));
                else
                    email.setText(String.format("%s", p.getEmail()));
            } else {
                email.setVisibility(View.GONE);
            }

            // Designation is hidden only for "1030" and labelled only for "1225".
            if (p.getDesignation() != null && !p.getDesignation().isEmpty() && !PreferenceManager.getDefaultSharedPreferences(getContext()).getString("font_corporate_id", "").equals("1030")) {
                designation.setVisibility(View.VISIBLE);
                if(prefs.getString("font_corporate_id", "").equals("1225"))
                designation.setText(String.format("Designation: %s", p.getDesignation()));
                else
                    designation.setText(String.format("%s", p.getDesignation()));
            } else {
                designation.setVisibility(View.GONE);
            }

            CircularImageView civ = view.findViewById(R.id.icon);
            if (p.getUserIcon() != null && !p.getUserIcon().isEmpty())
                GetData._instance.downloadSectionImages(civ,
                        p.getUserIcon(),
                        R.drawable.profile_place_holder, getContext(), 45, 45);
            else
                civ.setImageResource(R.drawable.profile_place_holder);
            // Hiding comes after the image request, so the download still runs but the avatar is
            // not shown.
            if (hideProfile) {
                civ.setVisibility(View.GONE);
            }

            // Department and location lines are used only for "1225"; for other values both stay
            // hidden whatever the contact holds.
            if (prefs.getString("font_corporate_id", "").equals("1225")) {
                if (p.getDepartment() != null && !p.getDepartment().isEmpty()) {
                    department.setVisibility(View.VISIBLE);
                    department.setText(String.format("Department: %s", p.getDepartment()));
                } else {
                    department.setVisibility(View.GONE);
                }
                if (p.getUserLocation() != null && !p.getUserLocation().isEmpty()) {
                    location.setVisibility(View.VISIBLE);
                    location.setText(String.format("Location: %s", p.getUserLocation()));
                } else {
                    location.setVisibility(View.GONE);
                }
            } else {
                location.setVisibility(View.GONE);
                department.setVisibility(View.GONE);

            }

        } else {
            Toast.makeText(context, "null", Toast.LENGTH_LONG).show();
        }
        return view;
    }


    @Override
    protected boolean keepObject(SimpleContact obj, String mask) {
        mask = mask.toLowerCase();
        return (obj.getName() != null && obj.getName().toLowerCase().startsWith(mask))
                || (obj.getEmail() != null && obj.getEmail().toLowerCase().startsWith(mask));
    }
}
