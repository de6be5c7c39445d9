/*
 * Wraps one inflated test-centre list item so callers reach its views through typed fields instead
 * of repeated id lookups. Both inflate overloads funnel into bind. bind looks up the nine required
 * child views by id in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first missing id. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for res/layout/test_centers_item.xml.
 *
 * Views bound by name:   address_full, address_title, btn_navigate, btn_phone,
 *                        dist, divider_view, img_navigate, navigate_ll, phone_ll
 * Root view:             LinearLayout
 */
public final class TestCentersItemBinding implements ViewBinding {

    /**
     * Root of the item and the value getRoot returns; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressFull;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final Button btnNavigate;

    @NonNull
    public final Button btnPhone;

    @NonNull
    public final TextView dist;

    /**
     * Typed as plain View, so any widget carrying the divider_view id satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imgNavigate;

    @NonNull
    public final LinearLayout navigateLl;

    @NonNull
    public final LinearLayout phoneLl;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private TestCentersItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView addressFull,
            @NonNull TextView addressTitle,
            @NonNull Button btnNavigate,
            @NonNull Button btnPhone,
            @NonNull TextView dist,
            @NonNull View dividerView,
            @NonNull ImageView imgNavigate,
            @NonNull LinearLayout navigateLl,
            @NonNull LinearLayout phoneLl) {
        this.rootView = rootView;
        this.addressFull = addressFull;
        this.addressTitle = addressTitle;
        this.btnNavigate = btnNavigate;
        this.btnPhone = btnPhone;
        this.dist = dist;
        this.dividerView = dividerView;
        this.imgNavigate = imgNavigate;
        this.navigateLl = navigateLl;
        this.phoneLl = phoneLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestCentersItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestCentersItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the root gets layout params suited to it. Attachment is always
        // false here, so inflate returns the item itself rather than the parent, and the addView
        // below attaches it when asked.
        View root = inflater.inflate(R.layout.test_centers_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestCentersItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and falling
        // through to the exception below; the block only completes by returning.
        missingId:
        {
            id = R.id.address_full;
            TextView addressFull = ViewBindings.findChildViewById(rootView, id);
            if (addressFull == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.btn_navigate;
            Button btnNavigate = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigate == null) {
                break missingId;
            }

            id = R.id.btn_phone;
            Button btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.dist;
            TextView dist = ViewBindings.findChildViewById(rootView, id);
            if (dist == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.img_navigate;
            ImageView imgNavigate = ViewBindings.findChildViewById(rootView, id);
            if (imgNavigate == null) {
                break missingId;
            }

            id = R.id.navigate_ll;
            LinearLayout navigateLl = ViewBindings.findChildViewById(rootView, id);
            if (navigateLl == null) {
                break missingId;
            }

            id = R.id.phone_ll;
            LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneLl == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new TestCentersItemBinding((LinearLayout) rootView, addressFull, addressTitle,
                    btnNavigate, btnPhone, dist, dividerView, imgNavigate, navigateLl, phoneLl);
        }
        // For example, if address_full through btn_navigate are found but btn_phone is not, id
        // still equals R.id.btn_phone, and the message ends with its resource name in the form
        // package:id/btn_phone.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
