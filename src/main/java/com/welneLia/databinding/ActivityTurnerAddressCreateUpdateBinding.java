/*
 * Binds the address create and update form: a RelativeLayout holding name, phone, location, email
 * and profile code fields, a default-address checkbox, a shipping option group, a region spinner,
 * a submit button and an included main toolbar. Callers inflate the form or pass an inflated root
 * to bind. bind looks up each child once in a fixed order and throws on the first one that is
 * absent, so the private constructor only receives views that were found. Because the fields are
 * final and set once, a binding stays tied to the view tree it was built from; inflating again
 * yields a new, separate binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ActivityTurnerAddressCreateUpdateBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot, which returns it typed as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddressAdd;

    @NonNull
    public final CheckBox chDefaultAddress;

    @NonNull
    public final EditText etAddressArea;

    @NonNull
    public final EditText etAddressCity;

    @NonNull
    public final EditText etAddressCountry;

    @NonNull
    public final EditText etAddressFirstName;

    @NonNull
    public final EditText etAddressFlatNp;

    @NonNull
    public final EditText etAddressLastName;

    @NonNull
    public final EditText etAddressPhone;

    @NonNull
    public final EditText etAddressPincode;

    @NonNull
    public final EditText etAddressState;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etProfileCode;

    @NonNull
    public final RadioGroup rgShippingOptions;

    @NonNull
    public final Spinner spRegions;

    /**
     * This field holds the nested binding for the included toolbar, of type ToolbarMainBinding
     * rather than the ToolbarBinding used by the contest and trophy bindings.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final TextView tvSelectRegion;

    /**
     * Only bind calls this constructor, after every lookup has succeeded; it stores the references
     * and does no other work.
     */
    private ActivityTurnerAddressCreateUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddressAdd, @NonNull CheckBox chDefaultAddress,
            @NonNull EditText etAddressArea, @NonNull EditText etAddressCity,
            @NonNull EditText etAddressCountry, @NonNull EditText etAddressFirstName,
            @NonNull EditText etAddressFlatNp, @NonNull EditText etAddressLastName,
            @NonNull EditText etAddressPhone, @NonNull EditText etAddressPincode,
            @NonNull EditText etAddressState, @NonNull EditText etEmail,
            @NonNull EditText etProfileCode, @NonNull RadioGroup rgShippingOptions,
            @NonNull Spinner spRegions, @NonNull ToolbarMainBinding toolbar,
            @NonNull TextView tvSelectRegion) {
        this.rootView = rootView;
        this.btnAddressAdd = btnAddressAdd;
        this.chDefaultAddress = chDefaultAddress;
        this.etAddressArea = etAddressArea;
        this.etAddressCity = etAddressCity;
        this.etAddressCountry = etAddressCountry;
        this.etAddressFirstName = etAddressFirstName;
        this.etAddressFlatNp = etAddressFlatNp;
        this.etAddressLastName = etAddressLastName;
        this.etAddressPhone = etAddressPhone;
        this.etAddressPincode = etAddressPincode;
        this.etAddressState = etAddressState;
        this.etEmail = etEmail;
        this.etProfileCode = etProfileCode;
        this.rgShippingOptions = rgShippingOptions;
        this.spRegions = spRegions;
        this.toolbar = toolbar;
        this.tvSelectRegion = tvSelectRegion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTurnerAddressCreateUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false): no layout params come from a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches the root, so parent only contributes layout params. The root
     * is then added to parent when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityTurnerAddressCreateUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_turner_address_create_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point, so if a child is missing, the exception is
        // thrown after parent has gained the new view.
        return bind(root);
    }

    /**
     * Lookups follow the order below and stop at the first null, so later ids are not searched and
     * only one missing view is reported per call.
     */
    @NonNull
    public static ActivityTurnerAddressCreateUpdateBinding bind(@NonNull View rootView) {
        // This variable is updated before every lookup, so after a break it names the view that
        // was not found. For example, if et_email is absent, id holds R.id.et_email when the error
        // path runs.
        int id;
        // Breaking out of this labelled block is the single failure exit; the return inside it is
        // reached only when all lookups succeed.
        missingId: {
            id = R.id.btn_address_add;
            Button btnAddressAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAddressAdd == null) {
                break missingId;
            }

            id = R.id.ch_default_address;
            CheckBox chDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (chDefaultAddress == null) {
                break missingId;
            }

            id = R.id.et_address_area;
            EditText etAddressArea = ViewBindings.findChildViewById(rootView, id);
            if (etAddressArea == null) {
                break missingId;
            }

            id = R.id.et_address_city;
            EditText etAddressCity = ViewBindings.findChildViewById(rootView, id);
            if (etAddressCity == null) {
                break missingId;
            }

            id = R.id.et_address_country;
            EditText etAddressCountry = ViewBindings.findChildViewById(rootView, id);
            if (etAddressCountry == null) {
                break missingId;
            }

            id = R.id.et_address_first_name;
            EditText etAddressFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etAddressFirstName == null) {
                break missingId;
            }

            id = R.id.et_address_flat_np;
            EditText etAddressFlatNp = ViewBindings.findChildViewById(rootView, id);
            if (etAddressFlatNp == null) {
                break missingId;
            }

            id = R.id.et_address_last_name;
            EditText etAddressLastName = ViewBindings.findChildViewById(rootView, id);
            if (etAddressLastName == null) {
                break missingId;
            }

            id = R.id.et_address_phone;
            EditText etAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (etAddressPhone == null) {
                break missingId;
            }

            id = R.id.et_address_pincode;
            EditText etAddressPincode = ViewBindings.findChildViewById(rootView, id);
            if (etAddressPincode == null) {
                break missingId;
            }

            id = R.id.et_address_state;
            EditText etAddressState = ViewBindings.findChildViewById(rootView, id);
            if (etAddressState == null) {
                break missingId;
            }

            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_profile_code;
            EditText etProfileCode = ViewBindings.findChildViewById(rootView, id);
            if (etProfileCode == null) {
                break missingId;
            }

            id = R.id.rg_shipping_options;
            RadioGroup rgShippingOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgShippingOptions == null) {
                break missingId;
            }

            id = R.id.sp_regions;
            Spinner spRegions = ViewBindings.findChildViewById(rootView, id);
            if (spRegions == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Included layouts are found as a plain View; ToolbarMainBinding.bind then builds the
            // nested binding that the toolbar field holds.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is created before tv_select_region is checked, so it is discarded
            // if that last lookup fails.
            ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

            id = R.id.tv_select_region;
            TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectRegion == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a RelativeLayout; another root type
            // fails here with a ClassCastException, not with the missing-view message.
            return new ActivityTurnerAddressCreateUpdateBinding((RelativeLayout) rootView, btnAddressAdd,
                    chDefaultAddress, etAddressArea, etAddressCity, etAddressCountry, etAddressFirstName,
                    etAddressFlatNp, etAddressLastName, etAddressPhone, etAddressPincode, etAddressState,
                    etEmail, etProfileCode, rgShippingOptions, spRegions, binding_toolbar, tvSelectRegion);
        }
        // This line converts the numeric id of the first missing view into its resource name, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws here instead of returning, so no partly built binding ever reaches the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
