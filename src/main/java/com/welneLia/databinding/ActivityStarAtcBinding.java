/*
 * Gives typed access to the views of the activity_star_atc layout: text fields, labels, a spinner,
 * a RecyclerView, several ConstraintLayout Groups and an included toolbar. The inflate methods
 * inflate that layout and pass its root to bind, and bind can also be called on a tree that is
 * already inflated. bind resolves each required view by id in a fixed order and hands the
 * toolbar's root to ToolbarBinding.bind, so the toolbar comes back as a nested binding. It throws
 * with the resource name of the first id it cannot find. All fields are final and point into the
 * one tree that getRoot returns.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;

/**
 * Instances come only from bind, through the private constructor. One field, toolbar, is a binding
 * rather than a view, so the toolbar's views are reached through that nested object.
 */
public final class ActivityStarAtcBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns it typed as ConstraintLayout rather than as
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actSearch;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountTv;

  /**
   * A ConstraintLayout Group does not contain its views as children; it refers to views elsewhere
   * in this layout by id, so setting the visibility of this or the other Group fields affects
   * every view it refers to.
   */
  @NonNull
  public final Group amountView;

  @NonNull
  public final TextView corePrincipleTv;

  @NonNull
  public final TextView dateEt;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Group descView;

  @NonNull
  public final EditText descriptionEt;

  @NonNull
  public final TextView descriptionInfo;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as the app's ContactsCompletionView, so the view with id et_email must be of that class.
   * Any other view type there fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ContactsCompletionView etEmail;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Group messageView;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView searchClgTv;

  @NonNull
  public final TextView selectTemplateTv;

  @NonNull
  public final Spinner spinnerCorePrincipleList;

  /**
   * Built from the included toolbar layout during bind, so it exists only if both the include's
   * root and ToolbarBinding.bind succeed.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdvaAssistant;

  @NonNull
  public final TextView tvSendAppreciationBtn;

  @NonNull
  public final Group view1;

  @NonNull
  public final Group view2;

  /**
   * Assigns what bind resolved and checks nothing itself, so each field's non-null promise depends
   * on bind having left the block at any null lookup.
   */
  private ActivityStarAtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actSearch, @NonNull EditText amountEt,
      @NonNull TextView amountTv, @NonNull Group amountView, @NonNull TextView corePrincipleTv,
      @NonNull TextView dateEt, @NonNull TextView dateTv, @NonNull Group descView,
      @NonNull EditText descriptionEt, @NonNull TextView descriptionInfo,
      @NonNull TextView descriptionTv, @NonNull ContactsCompletionView etEmail,
      @NonNull EditText messageEt, @NonNull TextView messageInfo, @NonNull TextView messageTv,
      @NonNull Group messageView, @NonNull RecyclerView rvTemplates, @NonNull TextView searchClgTv,
      @NonNull TextView selectTemplateTv, @NonNull Spinner spinnerCorePrincipleList,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAdvaAssistant,
      @NonNull TextView tvSendAppreciationBtn, @NonNull Group view1, @NonNull Group view2) {
    this.rootView = rootView;
    this.actSearch = actSearch;
    this.amountEt = amountEt;
    this.amountTv = amountTv;
    this.amountView = amountView;
    this.corePrincipleTv = corePrincipleTv;
    this.dateEt = dateEt;
    this.dateTv = dateTv;
    this.descView = descView;
    this.descriptionEt = descriptionEt;
    this.descriptionInfo = descriptionInfo;
    this.descriptionTv = descriptionTv;
    this.etEmail = etEmail;
    this.messageEt = messageEt;
    this.messageInfo = messageInfo;
    this.messageTv = messageTv;
    this.messageView = messageView;
    this.rvTemplates = rvTemplates;
    this.searchClgTv = searchClgTv;
    this.selectTemplateTv = selectTemplateTv;
    this.spinnerCorePrincipleList = spinnerCorePrincipleList;
    this.toolbar = toolbar;
    this.tvAdvaAssistant = tvAdvaAssistant;
    this.tvSendAppreciationBtn = tvSendAppreciationBtn;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, typed more narrowly than
   * the ViewBinding interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityStarAtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarAtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent still supplies layout params for the root,
    // and inflate returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_star_atc, parent, false);
    // Passing true with a null parent throws NullPointerException here, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every id below. Any other root type passes all the
   * lookups and then fails with ClassCastException in the final constructor call.
   */
  @NonNull
  public static ActivityStarAtcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first missing view. The views after it are never looked up.
    missingId: {
      id = R.id.act_search;
      AutoCompleteTextView actSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearch == null) {
        break missingId;
      }

      id = R.id.amount_et;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_view;
      Group amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.core_principle_tv;
      TextView corePrincipleTv = ViewBindings.findChildViewById(rootView, id);
      if (corePrincipleTv == null) {
        break missingId;
      }

      id = R.id.date_et;
      TextView dateEt = ViewBindings.findChildViewById(rootView, id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_view;
      Group descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.description_info;
      TextView descriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfo == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.et_email;
      ContactsCompletionView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_info;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.message_view;
      Group messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.rv_templates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.search_clg_tv;
      TextView searchClgTv = ViewBindings.findChildViewById(rootView, id);
      if (searchClgTv == null) {
        break missingId;
      }

      id = R.id.select_template_tv;
      TextView selectTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTemplateTv == null) {
        break missingId;
      }

      id = R.id.spinner_core_principle_list;
      Spinner spinnerCorePrincipleList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCorePrincipleList == null) {
        break missingId;
      }

      // Looked up as a plain View rather than a concrete type, because only its existence is
      // checked here; its contents are handled by the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind passes straight out of this method. Only a
      // null lookup leads to the missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_adva_assistant;
      TextView tvAdvaAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvaAssistant == null) {
        break missingId;
      }

      id = R.id.tv_send_appreciation_btn;
      TextView tvSendAppreciationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAppreciationBtn == null) {
        break missingId;
      }

      id = R.id.view1;
      Group view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Group view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after every lookup and the toolbar binding have succeeded. The root cast here
      // is the last check made, so a wrong root type shows up only after all ids were found.
      return new ActivityStarAtcBinding((ConstraintLayout) rootView, actSearch, amountEt, amountTv,
          amountView, corePrincipleTv, dateEt, dateTv, descView, descriptionEt, descriptionInfo,
          descriptionTv, etEmail, messageEt, messageInfo, messageTv, messageView, rvTemplates,
          searchClgTv, selectTemplateTv, spinnerCorePrincipleList, binding_toolbar, tvAdvaAssistant,
          tvSendAppreciationBtn, view1, view2);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so, for example, a
    // missing rv_templates is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
