/*
 * Builds and holds typed references to every view of the R.layout.activity_nominate_for_award
 * tree, so callers reach those views through fields instead of their own id lookups. An instance
 * can only come from inflate or bind. inflate creates the view tree and hands its root to bind.
 * bind finds each required child by id, wraps the toolbar view in a nested ToolbarBinding, and
 * passes all references to the private constructor. The fields are final, so a binding stays tied
 * to the one tree it was built from, and a layout lacking any required id makes bind throw instead
 * of returning a partial binding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;
import com.welneLia.utils.MultiSpinnerNominateForAward;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. The
 * constructor is private and only bind calls it, so every instance has passed all of bind's null
 * checks.
 */
public final class ActivityNominateForAwardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object stored in rlRootNomAward,
   * because bind casts the root it is given rather than looking it up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * actSearch and autocompleteTextview are both typed as ContactsCompletionView. If the layout
   * declares another class for either id, the assignment in bind throws ClassCastException instead
   * of breaking out as a missing view.
   */
  @NonNull
  public final ContactsCompletionView actSearch;

  @NonNull
  public final TextView amountHeader;

  @NonNull
  public final TextView amountHeaderRange;

  @NonNull
  public final ContactsCompletionView autocompleteTextview;

  /**
   * bind sets no adapter or layout manager on awardRecyclerView or budgetRecyclerView, so the
   * caller must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView awardRecyclerView;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final TextView awardsTitleSet;

  @NonNull
  public final Button btnNomSubmit;

  @NonNull
  public final RecyclerView budgetRecyclerView;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView budgetTitleSet;

  @NonNull
  public final LinearLayout categorySelectionLayout;

  @NonNull
  public final CheckBox cbCopyToManager;

  @NonNull
  public final CheckBox cbCopyToSelf;

  @NonNull
  public final EditText edtAmount;

  /**
   * etMessageHeader and etMessageSubheader are typed as TextView, while etNomApproverNote and
   * etNomMsg are EditText. Treating the first two as EditText would need both the layout and these
   * field types to change.
   */
  @NonNull
  public final TextView etMessageHeader;

  @NonNull
  public final TextView etMessageSubheader;

  @NonNull
  public final EditText etNomApproverNote;

  @NonNull
  public final EditText etNomMsg;

  @NonNull
  public final ImageView ivNomImgAddDel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Declared as FrameLayout, unlike the LinearLayout type of most ll-prefixed fields. The layout
   * must keep a FrameLayout, or a subclass, for this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llAutocompleteSearch;

  @NonNull
  public final LinearLayout llBudgetLayout;

  @NonNull
  public final LinearLayout llCopyLayout;

  @NonNull
  public final LinearLayout llCopyToManager;

  @NonNull
  public final LinearLayout llCopyToSelf;

  @NonNull
  public final LinearLayout llNomAward;

  @NonNull
  public final LinearLayout llNomDownloadForm;

  @NonNull
  public final LinearLayout llNomImage;

  @NonNull
  public final LinearLayout llNominateApproverNote;

  @NonNull
  public final LinearLayout llNominationDynamic;

  @NonNull
  public final LinearLayout llNominationForm;

  @NonNull
  public final LinearLayout llRangeValues;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTraitLighthouse;

  @NonNull
  public final LinearLayout llValueLighthouse;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageTextCount;

  @NonNull
  public final RelativeLayout rlNomAttachment;

  /**
   * Same reference as rootView and getRoot(). It is filled by a cast, not a lookup, so it can
   * never be reported missing; it can only fail by being the wrong type.
   */
  @NonNull
  public final RelativeLayout rlRootNomAward;

  @NonNull
  public final NestedScrollView scrollNomination;

  /**
   * spAmount and spValue are plain Spinner, while spLighthouseValue and spTrait use
   * MultiSpinnerNominateForAward. Changing the widget class for any of these ids in the layout
   * needs the matching field and local types changed here.
   */
  @NonNull
  public final Spinner spAmount;

  @NonNull
  public final MultiSpinnerNominateForAward spLighthouseValue;

  @NonNull
  public final MultiSpinnerNominateForAward spTrait;

  @NonNull
  public final Spinner spValue;

  /**
   * Holds a nested ToolbarBinding, not a View. The toolbar's own children are reached through this
   * object, and the toolbar view itself is whatever bind found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView traitHeaderLighthouse;

  @NonNull
  public final TextView tvAdvaAssistant;

  @NonNull
  public final TextView tvCreateNomTitle;

  @NonNull
  public final TextView tvNoAwardsAvailable;

  @NonNull
  public final TextView tvNomApproverNote;

  @NonNull
  public final TextView tvNomFileAttach;

  @NonNull
  public final TextView tvNomFileName;

  @NonNull
  public final TextView tvNomFileType;

  @NonNull
  public final TextView tvNomImgAddDel;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView valueHeader;

  @NonNull
  public final TextView valueHeaderLighthouse;

  @NonNull
  public final TextView valueSubHeader;

  /**
   * The arguments must stay in the same order as the call in bind. Many neighbouring parameters
   * share a type, such as runs of TextView or LinearLayout, so a swap would still compile and
   * silently bind the wrong views.
   */
  private ActivityNominateForAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactsCompletionView actSearch, @NonNull TextView amountHeader,
      @NonNull TextView amountHeaderRange, @NonNull ContactsCompletionView autocompleteTextview,
      @NonNull RecyclerView awardRecyclerView, @NonNull TextView awardText,
      @NonNull TextView awardsTitleSet, @NonNull Button btnNomSubmit,
      @NonNull RecyclerView budgetRecyclerView, @NonNull TextView budgetText,
      @NonNull TextView budgetTitleSet, @NonNull LinearLayout categorySelectionLayout,
      @NonNull CheckBox cbCopyToManager, @NonNull CheckBox cbCopyToSelf, @NonNull EditText edtAmount,
      @NonNull TextView etMessageHeader, @NonNull TextView etMessageSubheader,
      @NonNull EditText etNomApproverNote, @NonNull EditText etNomMsg,
      @NonNull ImageView ivNomImgAddDel, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull FrameLayout llAutocompleteSearch, @NonNull LinearLayout llBudgetLayout,
      @NonNull LinearLayout llCopyLayout, @NonNull LinearLayout llCopyToManager,
      @NonNull LinearLayout llCopyToSelf, @NonNull LinearLayout llNomAward,
      @NonNull LinearLayout llNomDownloadForm, @NonNull LinearLayout llNomImage,
      @NonNull LinearLayout llNominateApproverNote, @NonNull LinearLayout llNominationDynamic,
      @NonNull LinearLayout llNominationForm, @NonNull LinearLayout llRangeValues,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTraitLighthouse,
      @NonNull LinearLayout llValueLighthouse, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageTextCount, @NonNull RelativeLayout rlNomAttachment,
      @NonNull RelativeLayout rlRootNomAward, @NonNull NestedScrollView scrollNomination,
      @NonNull Spinner spAmount, @NonNull MultiSpinnerNominateForAward spLighthouseValue,
      @NonNull MultiSpinnerNominateForAward spTrait, @NonNull Spinner spValue,
      @NonNull ToolbarBinding toolbar, @NonNull TextView traitHeaderLighthouse,
      @NonNull TextView tvAdvaAssistant, @NonNull TextView tvCreateNomTitle,
      @NonNull TextView tvNoAwardsAvailable, @NonNull TextView tvNomApproverNote,
      @NonNull TextView tvNomFileAttach, @NonNull TextView tvNomFileName,
      @NonNull TextView tvNomFileType, @NonNull TextView tvNomImgAddDel,
      @NonNull TextView tvSuggestion, @NonNull TextView valueHeader,
      @NonNull TextView valueHeaderLighthouse, @NonNull TextView valueSubHeader) {
    // Assignments carry no checks of their own; the @NonNull guarantees on the fields rest
    // entirely on bind having rejected every null before this call.
    this.rootView = rootView;
    this.actSearch = actSearch;
    this.amountHeader = amountHeader;
    this.amountHeaderRange = amountHeaderRange;
    this.autocompleteTextview = autocompleteTextview;
    this.awardRecyclerView = awardRecyclerView;
    this.awardText = awardText;
    this.awardsTitleSet = awardsTitleSet;
    this.btnNomSubmit = btnNomSubmit;
    this.budgetRecyclerView = budgetRecyclerView;
    this.budgetText = budgetText;
    this.budgetTitleSet = budgetTitleSet;
    this.categorySelectionLayout = categorySelectionLayout;
    this.cbCopyToManager = cbCopyToManager;
    this.cbCopyToSelf = cbCopyToSelf;
    this.edtAmount = edtAmount;
    this.etMessageHeader = etMessageHeader;
    this.etMessageSubheader = etMessageSubheader;
    this.etNomApproverNote = etNomApproverNote;
    this.etNomMsg = etNomMsg;
    this.ivNomImgAddDel = ivNomImgAddDel;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAutocompleteSearch = llAutocompleteSearch;
    this.llBudgetLayout = llBudgetLayout;
    this.llCopyLayout = llCopyLayout;
    this.llCopyToManager = llCopyToManager;
    this.llCopyToSelf = llCopyToSelf;
    this.llNomAward = llNomAward;
    this.llNomDownloadForm = llNomDownloadForm;
    this.llNomImage = llNomImage;
    this.llNominateApproverNote = llNominateApproverNote;
    this.llNominationDynamic = llNominationDynamic;
    this.llNominationForm = llNominationForm;
    this.llRangeValues = llRangeValues;
    this.llSearch = llSearch;
    this.llTraitLighthouse = llTraitLighthouse;
    this.llValueLighthouse = llValueLighthouse;
    this.messageContainer = messageContainer;
    this.messageTextCount = messageTextCount;
    this.rlNomAttachment = rlNomAttachment;
    this.rlRootNomAward = rlRootNomAward;
    this.scrollNomination = scrollNomination;
    this.spAmount = spAmount;
    this.spLighthouseValue = spLighthouseValue;
    this.spTrait = spTrait;
    this.spValue = spValue;
    this.toolbar = toolbar;
    this.traitHeaderLighthouse = traitHeaderLighthouse;
    this.tvAdvaAssistant = tvAdvaAssistant;
    this.tvCreateNomTitle = tvCreateNomTitle;
    this.tvNoAwardsAvailable = tvNoAwardsAvailable;
    this.tvNomApproverNote = tvNomApproverNote;
    this.tvNomFileAttach = tvNomFileAttach;
    this.tvNomFileName = tvNomFileName;
    this.tvNomFileType = tvNomFileType;
    this.tvNomImgAddDel = tvNomImgAddDel;
    this.tvSuggestion = tvSuggestion;
    this.valueHeader = valueHeader;
    this.valueHeaderLighthouse = valueHeaderLighthouse;
    this.valueSubHeader = valueSubHeader;
  }

  /**
   * Returns the RelativeLayout passed to bind, the top of the bound tree. The same reference is
   * also exposed as rlRootNomAward.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout parameters against a container.
   * The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityNominateForAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent works here only because attachToParent is false, so the addView branch in the
    // other overload is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * A caller that needs the root placed inside an existing container passes that container as
   * parent, with attachToParent set as needed.
   */
  @NonNull
  public static ActivityNominateForAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing parent still lets
    // the inflater build layout params for the root, and the explicit addView below attaches it,
    // so root is this layout's view rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.activity_nominate_for_award, parent, false);
    // attachToParent true needs a non-null parent. With a null parent, addView throws
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing an id still throws even though its root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Does no inflation and keeps no state between calls. It works on any root whose tree holds all
   * the listed ids, and binding the same root twice yields two bindings that share the same views.
   */
  @NonNull
  public static ActivityNominateForAwardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets one throw at the end serve every lookup. Each break skips the
    // remaining lookups and the constructor call, so only a run that reaches the return inside the
    // block avoids the exception. Lookup order decides which id is named when several are absent:
    // if both sp_trait and toolbar are missing, sp_trait is reported, because its lookup comes
    // first.
    missingId: {
      id = R.id.act_search;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the local's type at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than taking the break.
      ContactsCompletionView actSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearch == null) {
        break missingId;
      }

      id = R.id.amount_header;
      TextView amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.amount_header_range;
      TextView amountHeaderRange = ViewBindings.findChildViewById(rootView, id);
      if (amountHeaderRange == null) {
        break missingId;
      }

      id = R.id.autocomplete_textview;
      ContactsCompletionView autocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextview == null) {
        break missingId;
      }

      id = R.id.award_recycler_view;
      RecyclerView awardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awardRecyclerView == null) {
        break missingId;
      }

      id = R.id.award_text;
      TextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.awards_title_set;
      TextView awardsTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (awardsTitleSet == null) {
        break missingId;
      }

      id = R.id.btn_nom_submit;
      Button btnNomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNomSubmit == null) {
        break missingId;
      }

      id = R.id.budget_recycler_view;
      RecyclerView budgetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (budgetRecyclerView == null) {
        break missingId;
      }

      id = R.id.budget_text;
      TextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.budget_title_set;
      TextView budgetTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (budgetTitleSet == null) {
        break missingId;
      }

      id = R.id.category_selection_layout;
      LinearLayout categorySelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionLayout == null) {
        break missingId;
      }

      id = R.id.cb_copy_to_manager;
      CheckBox cbCopyToManager = ViewBindings.findChildViewById(rootView, id);
      if (cbCopyToManager == null) {
        break missingId;
      }

      id = R.id.cb_copy_to_self;
      CheckBox cbCopyToSelf = ViewBindings.findChildViewById(rootView, id);
      if (cbCopyToSelf == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.et_message_header;
      TextView etMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (etMessageHeader == null) {
        break missingId;
      }

      id = R.id.et_message_subheader;
      TextView etMessageSubheader = ViewBindings.findChildViewById(rootView, id);
      if (etMessageSubheader == null) {
        break missingId;
      }

      id = R.id.et_nom_approver_note;
      EditText etNomApproverNote = ViewBindings.findChildViewById(rootView, id);
      if (etNomApproverNote == null) {
        break missingId;
      }

      id = R.id.et_nom_msg;
      EditText etNomMsg = ViewBindings.findChildViewById(rootView, id);
      if (etNomMsg == null) {
        break missingId;
      }

      id = R.id.iv_nom_img_add_del;
      ImageView ivNomImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (ivNomImgAddDel == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_autocomplete_search;
      FrameLayout llAutocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAutocompleteSearch == null) {
        break missingId;
      }

      id = R.id.ll_budget_layout;
      LinearLayout llBudgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetLayout == null) {
        break missingId;
      }

      id = R.id.ll_copy_layout;
      LinearLayout llCopyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLayout == null) {
        break missingId;
      }

      id = R.id.ll_copy_to_manager;
      LinearLayout llCopyToManager = ViewBindings.findChildViewById(rootView, id);
      if (llCopyToManager == null) {
        break missingId;
      }

      id = R.id.ll_copy_to_self;
      LinearLayout llCopyToSelf = ViewBindings.findChildViewById(rootView, id);
      if (llCopyToSelf == null) {
        break missingId;
      }

      id = R.id.ll_nom_award;
      LinearLayout llNomAward = ViewBindings.findChildViewById(rootView, id);
      if (llNomAward == null) {
        break missingId;
      }

      id = R.id.ll_nom_download_form;
      LinearLayout llNomDownloadForm = ViewBindings.findChildViewById(rootView, id);
      if (llNomDownloadForm == null) {
        break missingId;
      }

      id = R.id.ll_nom_image;
      LinearLayout llNomImage = ViewBindings.findChildViewById(rootView, id);
      if (llNomImage == null) {
        break missingId;
      }

      id = R.id.ll_nominate_approver_note;
      LinearLayout llNominateApproverNote = ViewBindings.findChildViewById(rootView, id);
      if (llNominateApproverNote == null) {
        break missingId;
      }

      id = R.id.ll_nomination_dynamic;
      LinearLayout llNominationDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llNominationDynamic == null) {
        break missingId;
      }

      id = R.id.ll_nomination_form;
      LinearLayout llNominationForm = ViewBindings.findChildViewById(rootView, id);
      if (llNominationForm == null) {
        break missingId;
      }

      // The resource id here is written llRangeValues rather than in the snake-case form used
      // around it. Renaming it in the layout requires changing this R.id reference to match.
      id = R.id.llRangeValues;
      LinearLayout llRangeValues = ViewBindings.findChildViewById(rootView, id);
      if (llRangeValues == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_trait_lighthouse;
      LinearLayout llTraitLighthouse = ViewBindings.findChildViewById(rootView, id);
      if (llTraitLighthouse == null) {
        break missingId;
      }

      id = R.id.ll_value_lighthouse;
      LinearLayout llValueLighthouse = ViewBindings.findChildViewById(rootView, id);
      if (llValueLighthouse == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_text_count;
      TextView messageTextCount = ViewBindings.findChildViewById(rootView, id);
      if (messageTextCount == null) {
        break missingId;
      }

      id = R.id.rl_nom_attachment;
      RelativeLayout rlNomAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlNomAttachment == null) {
        break missingId;
      }

      // The root itself needs no null check. A root that is not a RelativeLayout throws
      // ClassCastException here, after the lookups above have succeeded but before those below
      // have run.
      RelativeLayout rlRootNomAward = (RelativeLayout) rootView;

      id = R.id.scroll_nomination;
      NestedScrollView scrollNomination = ViewBindings.findChildViewById(rootView, id);
      if (scrollNomination == null) {
        break missingId;
      }

      id = R.id.sp_amount;
      Spinner spAmount = ViewBindings.findChildViewById(rootView, id);
      if (spAmount == null) {
        break missingId;
      }

      id = R.id.sp_lighthouse_value;
      MultiSpinnerNominateForAward spLighthouseValue = ViewBindings.findChildViewById(rootView, id);
      if (spLighthouseValue == null) {
        break missingId;
      }

      id = R.id.sp_trait;
      MultiSpinnerNominateForAward spTrait = ViewBindings.findChildViewById(rootView, id);
      if (spTrait == null) {
        break missingId;
      }

      id = R.id.sp_value;
      Spinner spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because ToolbarBinding binds its contents. The null check here
      // covers only the toolbar's own id, not the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs in the middle of the sequence with no try around it. Any
      // exception it raises leaves bind directly, is not turned into the missing-view message
      // below, and occurs before the lookups after this line have run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.trait_header_lighthouse;
      TextView traitHeaderLighthouse = ViewBindings.findChildViewById(rootView, id);
      if (traitHeaderLighthouse == null) {
        break missingId;
      }

      id = R.id.tv_adva_assistant;
      TextView tvAdvaAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvaAssistant == null) {
        break missingId;
      }

      id = R.id.tv_create_nom_title;
      TextView tvCreateNomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNomTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_awards_available;
      TextView tvNoAwardsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAwardsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_nom_approver_note;
      TextView tvNomApproverNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNomApproverNote == null) {
        break missingId;
      }

      id = R.id.tv_nom_file_attach;
      TextView tvNomFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvNomFileAttach == null) {
        break missingId;
      }

      id = R.id.tv_nom_file_name;
      TextView tvNomFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomFileName == null) {
        break missingId;
      }

      id = R.id.tv_nom_file_type;
      TextView tvNomFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvNomFileType == null) {
        break missingId;
      }

      id = R.id.tv_nom_img_add_del;
      TextView tvNomImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (tvNomImgAddDel == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.value_header;
      TextView valueHeader = ViewBindings.findChildViewById(rootView, id);
      if (valueHeader == null) {
        break missingId;
      }

      id = R.id.value_header_lighthouse;
      TextView valueHeaderLighthouse = ViewBindings.findChildViewById(rootView, id);
      if (valueHeaderLighthouse == null) {
        break missingId;
      }

      id = R.id.value_sub_header;
      TextView valueSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (valueSubHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The toolbar slot receives binding_toolbar rather
      // than the raw toolbar View, and the root is cast again for the constructor's first
      // parameter.
      return new ActivityNominateForAwardBinding((RelativeLayout) rootView, actSearch, amountHeader,
          amountHeaderRange, autocompleteTextview, awardRecyclerView, awardText, awardsTitleSet,
          btnNomSubmit, budgetRecyclerView, budgetText, budgetTitleSet, categorySelectionLayout,
          cbCopyToManager, cbCopyToSelf, edtAmount, etMessageHeader, etMessageSubheader,
          etNomApproverNote, etNomMsg, ivNomImgAddDel, ll1, ll2, llAutocompleteSearch,
          llBudgetLayout, llCopyLayout, llCopyToManager, llCopyToSelf, llNomAward,
          llNomDownloadForm, llNomImage, llNominateApproverNote, llNominationDynamic,
          llNominationForm, llRangeValues, llSearch, llTraitLighthouse, llValueLighthouse,
          messageContainer, messageTextCount, rlNomAttachment, rlRootNomAward, scrollNomination,
          spAmount, spLighthouseValue, spTrait, spValue, binding_toolbar, traitHeaderLighthouse,
          tvAdvaAssistant, tvCreateNomTitle, tvNoAwardsAvailable, tvNomApproverNote,
          tvNomFileAttach, tvNomFileName, tvNomFileType, tvNomImgAddDel, tvSuggestion, valueHeader,
          valueHeaderLighthouse, valueSubHeader);
    }
    // Control arrives here only through a break, so id holds the first missing view's id. The name
    // is resolved through rootView's own resources, so it matches the resources that tree was
    // inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:type/entry" form. A missing sp_trait, for example,
    // is reported as "Missing required view with ID: com.welneLia:id/sp_trait". An id that no
    // longer exists in the resources throws Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
