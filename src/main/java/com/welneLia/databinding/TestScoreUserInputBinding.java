/*
 * Binds a profile input block inside a RelativeLayout root that is also exposed as userProfile.
 * The block holds an EditText for age, its label TextView and a header TextView. inflate inflates
 * the layout and calls bind, which looks up et_age, tv_age and tv_profile_header in order, then
 * casts the root and builds the binding. A missing view raises a NullPointerException naming its
 * id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * View binding for res/layout/test_score_user_input.xml.
 *
 * Views bound by name:   et_age, tv_age, tv_profile_header
 * Root view:             RelativeLayout, also bound as userProfile
 */
public final class TestScoreUserInputBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final EditText etAge;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvProfileHeader;

    /**
     * This is the same object as the root, so changes through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout userProfile;

    private TestScoreUserInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAge,
            @NonNull TextView tvAge, @NonNull TextView tvProfileHeader,
            @NonNull RelativeLayout userProfile) {
        this.rootView = rootView;
        this.etAge = etAge;
        this.tvAge = tvAge;
        this.tvProfileHeader = tvProfileHeader;
        this.userProfile = userProfile;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestScoreUserInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestScoreUserInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is detached, with parent used only for layout params. The addView below
        // attaches on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.test_score_user_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestScoreUserInputBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out so that id still names the absent view when the exception is
        // built.
        missingId:
        {
            id = R.id.et_age;
            EditText etAge = ViewBindings.findChildViewById(rootView, id);
            if (etAge == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_profile_header;
            TextView tvProfileHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileHeader == null) {
                break missingId;
            }

            // The cast comes after all three lookups, so a non-RelativeLayout root throws
            // ClassCastException only when every child was found.
            RelativeLayout userProfile = (RelativeLayout) rootView;
            return new TestScoreUserInputBinding(userProfile, etAge, tvAge, tvProfileHeader,
                    userProfile);
        }
        // For example, with et_age present and tv_age absent, id is R.id.tv_age and the message
        // names tv_age.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
