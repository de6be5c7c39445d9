/*
 * Binds the cell_language layout: a RelativeLayout root that holds two TextViews, a LinearLayout
 * and a RadioButton. The inflate overloads build the tree and pass it to bind. bind looks up the
 * four children in a fixed order, reuses the cast root as rlRootLangItem, and returns an instance
 * only when all four are present. Otherwise it throws NullPointerException naming the first ID in
 * that order that was not found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView langTrans;

    @NonNull
    public final LinearLayout llLangChangeEn;

    @NonNull
    public final TextView nameLanguage;

    @NonNull
    public final RadioButton rbLang;

    @NonNull
    public final RelativeLayout rlRootLangItem;

    /**
     * Private: only bind creates instances, after it has null-checked each child.
     */
    private CellLanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView langTrans,
            @NonNull LinearLayout llLangChangeEn, @NonNull TextView nameLanguage,
            @NonNull RadioButton rbLang, @NonNull RelativeLayout rlRootLangItem) {
        this.rootView = rootView;
        this.langTrans = langTrans;
        this.llLangChangeEn = llLangChangeEn;
        this.nameLanguage = nameLanguage;
        this.rbLang = rbLang;
        this.rlRootLangItem = rlRootLangItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only supplies layout parameters; attaching below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellLanguageBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the lookup that failed.
        int id;
        missingId: {
            id = R.id.lang_trans;
            TextView langTrans = ViewBindings.findChildViewById(rootView, id);
            if (langTrans == null) {
                break missingId;
            }

            id = R.id.ll_lang_change_en;
            LinearLayout llLangChangeEn = ViewBindings.findChildViewById(rootView, id);
            if (llLangChangeEn == null) {
                break missingId;
            }

            id = R.id.name_language;
            TextView nameLanguage = ViewBindings.findChildViewById(rootView, id);
            if (nameLanguage == null) {
                break missingId;
            }

            id = R.id.rb_lang;
            // Example: if name_language and rb_lang are both missing, the name_language lookup
            // breaks first and rb_lang is never searched.
            RadioButton rbLang = ViewBindings.findChildViewById(rootView, id);
            if (rbLang == null) {
                break missingId;
            }

            // Not a lookup: it is the root itself, so only a root of another type can fail here,
            // with ClassCastException.
            RelativeLayout rlRootLangItem = (RelativeLayout) rootView;

            return new CellLanguageBinding((RelativeLayout) rootView, langTrans, llLangChangeEn,
                    nameLanguage, rbLang, rlRootLangItem);
        }
        // Reachable only through one of the four breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
