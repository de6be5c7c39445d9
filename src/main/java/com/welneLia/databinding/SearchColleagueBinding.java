/*
 * Binds the views of the search_colleague layout to typed final fields, so callers can reach each
 * widget without calling findViewById themselves. A caller gets an instance in one of two ways:
 * from an inflate overload, which inflates R.layout.search_colleague and passes the new root to
 * bind, or by calling bind directly on a root that is already inflated. bind looks up each
 * required ID under the root in a fixed order and wraps five included sub-layouts in their own
 * binding classes. It then passes all results to the private constructor. The first ID it cannot
 * find stops the lookups with a NullPointerException naming that ID, so a returned binding has
 * every field set and none of them changes afterwards.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;

/**
 * Holds one reference per required view of the layout, plus the root. Because the constructor is
 * private, bind is the only way to create an instance, and so every instance has passed all of
 * bind's null checks.
 */
public final class SearchColleagueBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind passes the
   * same object in again as activityMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actSearch;

  /**
   * Not found by ID: bind fills this field by casting the root, so it is always the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final EditText amountEt;

  @NonNull
  public final TextView amountHeader;

  @NonNull
  public final TextView amountHeaderRange;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView appreciateTitleSet;

  @NonNull
  public final TextView attachFileTv;

  /**
   * Holds a binding object rather than a view: bind wraps the view found under
   * R.id.audioplayer_buzz with AudioViewItemBinding.bind and stores the result here.
   */
  @NonNull
  public final AudioViewItemBinding audioplayerBuzz;

  /**
   * Declared as ContactsCompletionView, so the view bind finds under this ID must be of that
   * class; otherwise the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ContactsCompletionView autocompleteTextview;

  @NonNull
  public final Button awardCancel;

  @NonNull
  public final ProgressBar awardProgressbar;

  @NonNull
  public final RecyclerView awardRecyclerView;

  @NonNull
  public final Button awardSubmit;

  @NonNull
  public final TextView awardText;

  @NonNull
  public final Button btnAttachImage;

  @NonNull
  public final RecyclerView budgetRecyclerView;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final LinearLayout buttonsCntr;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CheckBox cbCopyToManager;

  @NonNull
  public final CheckBox cbCopyToSelf;

  /**
   * Same view class as autocompleteTextview but bound to a separate ID; bind requires both to
   * exist.
   */
  @NonNull
  public final ContactsCompletionView ccSearch;

  @NonNull
  public final Button certificatePreview;

  @NonNull
  public final ConstraintLayout clMessageCharacter;

  @NonNull
  public final LinearLayout cvBcgFlagsContainer;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView giftIv;

  /**
   * Holds a sub-binding built by FullScreenImageViewerBinding.bind from the view found under
   * R.id.image_viewer, not the raw view itself.
   */
  @NonNull
  public final FullScreenImageViewerBinding imageViewer;

  /**
   * Holds a sub-binding built by ImageViewItemBinding.bind from the view under
   * R.id.imageplayer_buzz.
   */
  @NonNull
  public final ImageViewItemBinding imageplayerBuzz;

  @NonNull
  public final ImageView imgNoNameResult;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llAutocompleteSearch;

  @NonNull
  public final LinearLayout llAwardNoBudget;

  @NonNull
  public final LinearLayout llCcSearch;

  @NonNull
  public final LinearLayout llCopyLayout;

  @NonNull
  public final LinearLayout llCopyToManager;

  @NonNull
  public final LinearLayout llCopyToSelf;

  @NonNull
  public final LinearLayout llNonMonetaryValueStatement;

  @NonNull
  public final LinearLayout llRangeValues;

  @NonNull
  public final LinearLayout llReward;

  /**
   * Declared as FrameLayout even though most ll-prefixed fields here are LinearLayout; the type in
   * this declaration, not the prefix, decides what the view under R.id.ll_search must be.
   */
  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final ConstraintLayout lookUpColleagueNoResultScreen;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageCharacterCount;

  @NonNull
  public final TextView messageCharacterMaxLimit;

  @NonNull
  public final TextView messageCharacterMinLimit;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final TextView messageInfo;

  @NonNull
  public final TextView messageTextCount;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView messageTvIfAny;

  /**
   * A Guideline is a View subclass, so bind requires and casts it like any other widget.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Spinner nonMonetarySpValue;

  @NonNull
  public final TextView nonMonetaryValueHeader;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Button recordAudioBtn;

  @NonNull
  public final TextView rewardTitleSet;

  @NonNull
  public final RelativeLayout rlBudget;

  @NonNull
  public final RecyclerView rvBcgFlags;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView searchClgTv;

  /**
   * A library view type, found and cast in exactly the same way as the platform widgets.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Spinner spAmount;

  @NonNull
  public final Spinner spValue;

  @NonNull
  public final Spinner spValueCertificate;

  /**
   * Holds a ToolbarBinding built from the view under R.id.toolbar; the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdvaAssistant;

  @NonNull
  public final TextView tvAvailText;

  @NonNull
  public final TextView tvAwardsTc;

  @NonNull
  public final TextView tvLighthouseSubtext;

  @NonNull
  public final TextView tvNoName;

  @NonNull
  public final Button uploadVideoBtn;

  @NonNull
  public final TextView valueHeader;

  @NonNull
  public final TextView valueHeaderCertificate;

  /**
   * Holds a VideoViewItemBinding built from the view under R.id.video_item; it is the last lookup
   * bind performs.
   */
  @NonNull
  public final VideoViewItemBinding videoItem;

  /**
   * Only stores its arguments and does no lookup or checking of its own, so the non-null promise
   * of every field rests on bind, its only caller. The parameters are positional and many share a
   * type, so two same-typed arguments passed in swapped order would still compile.
   */
  private SearchColleagueBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actSearch, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout amountContainer, @NonNull EditText amountEt,
      @NonNull TextView amountHeader, @NonNull TextView amountHeaderRange,
      @NonNull TextView amountTv, @NonNull TextView appreciateTitleSet,
      @NonNull TextView attachFileTv, @NonNull AudioViewItemBinding audioplayerBuzz,
      @NonNull ContactsCompletionView autocompleteTextview, @NonNull Button awardCancel,
      @NonNull ProgressBar awardProgressbar, @NonNull RecyclerView awardRecyclerView,
      @NonNull Button awardSubmit, @NonNull TextView awardText, @NonNull Button btnAttachImage,
      @NonNull RecyclerView budgetRecyclerView, @NonNull TextView budgetText,
      @NonNull LinearLayout buttonsCntr, @NonNull LinearLayout cardContainer,
      @NonNull CheckBox cbCopyToManager, @NonNull CheckBox cbCopyToSelf,
      @NonNull ContactsCompletionView ccSearch, @NonNull Button certificatePreview,
      @NonNull ConstraintLayout clMessageCharacter, @NonNull LinearLayout cvBcgFlagsContainer,
      @NonNull EditText edtAmount, @NonNull ImageView giftIv,
      @NonNull FullScreenImageViewerBinding imageViewer,
      @NonNull ImageViewItemBinding imageplayerBuzz, @NonNull ImageView imgNoNameResult,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llAutocompleteSearch, @NonNull LinearLayout llAwardNoBudget,
      @NonNull LinearLayout llCcSearch, @NonNull LinearLayout llCopyLayout,
      @NonNull LinearLayout llCopyToManager, @NonNull LinearLayout llCopyToSelf,
      @NonNull LinearLayout llNonMonetaryValueStatement, @NonNull LinearLayout llRangeValues,
      @NonNull LinearLayout llReward, @NonNull FrameLayout llSearch,
      @NonNull ConstraintLayout lookUpColleagueNoResultScreen, @NonNull EditText message,
      @NonNull TextView messageCharacterCount, @NonNull TextView messageCharacterMaxLimit,
      @NonNull TextView messageCharacterMinLimit, @NonNull LinearLayout messageContainer,
      @NonNull EditText messageEt, @NonNull TextView messageInfo,
      @NonNull TextView messageTextCount, @NonNull TextView messageTv,
      @NonNull TextView messageTvIfAny, @NonNull Guideline midGuideline,
      @NonNull Spinner nonMonetarySpValue, @NonNull TextView nonMonetaryValueHeader,
      @NonNull ConstraintLayout playerContainer, @NonNull Button recordAudioBtn,
      @NonNull TextView rewardTitleSet, @NonNull RelativeLayout rlBudget,
      @NonNull RecyclerView rvBcgFlags, @NonNull NestedScrollView scroll,
      @NonNull TextView searchClgTv, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Spinner spAmount, @NonNull Spinner spValue, @NonNull Spinner spValueCertificate,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAdvaAssistant,
      @NonNull TextView tvAvailText, @NonNull TextView tvAwardsTc,
      @NonNull TextView tvLighthouseSubtext, @NonNull TextView tvNoName,
      @NonNull Button uploadVideoBtn, @NonNull TextView valueHeader,
      @NonNull TextView valueHeaderCertificate, @NonNull VideoViewItemBinding videoItem) {
    // rootView and activityMain receive the same object from bind, so the root can be reached by
    // either name.
    this.rootView = rootView;
    this.actSearch = actSearch;
    this.activityMain = activityMain;
    this.amountContainer = amountContainer;
    this.amountEt = amountEt;
    this.amountHeader = amountHeader;
    this.amountHeaderRange = amountHeaderRange;
    this.amountTv = amountTv;
    this.appreciateTitleSet = appreciateTitleSet;
    this.attachFileTv = attachFileTv;
    // Stores the sub-binding object rather than the included view; the same holds for imageViewer,
    // imageplayerBuzz, toolbar and videoItem below.
    this.audioplayerBuzz = audioplayerBuzz;
    this.autocompleteTextview = autocompleteTextview;
    this.awardCancel = awardCancel;
    this.awardProgressbar = awardProgressbar;
    this.awardRecyclerView = awardRecyclerView;
    this.awardSubmit = awardSubmit;
    this.awardText = awardText;
    this.btnAttachImage = btnAttachImage;
    this.budgetRecyclerView = budgetRecyclerView;
    this.budgetText = budgetText;
    this.buttonsCntr = buttonsCntr;
    this.cardContainer = cardContainer;
    this.cbCopyToManager = cbCopyToManager;
    this.cbCopyToSelf = cbCopyToSelf;
    this.ccSearch = ccSearch;
    this.certificatePreview = certificatePreview;
    this.clMessageCharacter = clMessageCharacter;
    this.cvBcgFlagsContainer = cvBcgFlagsContainer;
    this.edtAmount = edtAmount;
    this.giftIv = giftIv;
    this.imageViewer = imageViewer;
    this.imageplayerBuzz = imageplayerBuzz;
    this.imgNoNameResult = imgNoNameResult;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llAutocompleteSearch = llAutocompleteSearch;
    this.llAwardNoBudget = llAwardNoBudget;
    this.llCcSearch = llCcSearch;
    this.llCopyLayout = llCopyLayout;
    this.llCopyToManager = llCopyToManager;
    this.llCopyToSelf = llCopyToSelf;
    this.llNonMonetaryValueStatement = llNonMonetaryValueStatement;
    this.llRangeValues = llRangeValues;
    this.llReward = llReward;
    this.llSearch = llSearch;
    this.lookUpColleagueNoResultScreen = lookUpColleagueNoResultScreen;
    this.message = message;
    this.messageCharacterCount = messageCharacterCount;
    this.messageCharacterMaxLimit = messageCharacterMaxLimit;
    this.messageCharacterMinLimit = messageCharacterMinLimit;
    this.messageContainer = messageContainer;
    this.messageEt = messageEt;
    this.messageInfo = messageInfo;
    this.messageTextCount = messageTextCount;
    this.messageTv = messageTv;
    this.messageTvIfAny = messageTvIfAny;
    this.midGuideline = midGuideline;
    this.nonMonetarySpValue = nonMonetarySpValue;
    this.nonMonetaryValueHeader = nonMonetaryValueHeader;
    this.playerContainer = playerContainer;
    this.recordAudioBtn = recordAudioBtn;
    this.rewardTitleSet = rewardTitleSet;
    this.rlBudget = rlBudget;
    this.rvBcgFlags = rvBcgFlags;
    this.scroll = scroll;
    this.searchClgTv = searchClgTv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spAmount = spAmount;
    this.spValue = spValue;
    this.spValueCertificate = spValueCertificate;
    this.toolbar = toolbar;
    this.tvAdvaAssistant = tvAdvaAssistant;
    this.tvAvailText = tvAvailText;
    this.tvAwardsTc = tvAwardsTc;
    this.tvLighthouseSubtext = tvLighthouseSubtext;
    this.tvNoName = tvNoName;
    this.uploadVideoBtn = uploadVideoBtn;
    this.valueHeader = valueHeader;
    this.valueHeaderCertificate = valueHeaderCertificate;
    this.videoItem = videoItem;
  }

  /**
   * Meets the ViewBinding contract and narrows the return type to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that bind received, whether bind was called directly or through inflate.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static SearchColleagueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent.addView branch in the
    // three-argument overload is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case and, when asked, attaches the root afterwards
   * by hand. This keeps the value handed to bind equal to the layout's own root: LayoutInflater
   * returns the parent instead when attachToRoot is true, and bind needs the layout's root.
   */
  @NonNull
  public static SearchColleagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root that suit that
    // container, while false keeps the return value the new root rather than parent.
    View root = inflater.inflate(R.layout.search_colleague, parent, false);
    // The root is added to the parent before bind runs, so it is already in the parent when bind
    // throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind reaches the caller of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated, for example one inflated outside this
   * class. rootView must be a RelativeLayout, because bind casts it to that type twice. The
   * lookups go only through findChildViewById, which searches the root's descendants.
   */
  @NonNull
  public static SearchColleagueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A labeled block lets any failed lookup jump with break past the return to the error code
    // that follows the block. Because the return at the end of the block is its only normal exit,
    // reaching the code after the block always means a lookup failed, and id then holds the ID of
    // that lookup.
    missingId: {
      // Lookups run in the alphabetical order of the field names, so when several views are absent
      // only the first of them in this order is reported.
      id = R.id.act_search;
      // findChildViewById returns null when no descendant has the ID. Its generic result is cast
      // to the declared local type at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than returning null.
      AutoCompleteTextView actSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearch == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, because findChildViewById searches only
      // below the root and so cannot return the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException, after the actSearch lookup but before all the others.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amount_et;
      EditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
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

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.appreciate_title_set;
      TextView appreciateTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (appreciateTitleSet == null) {
        break missingId;
      }

      id = R.id.attach_file_tv;
      TextView attachFileTv = ViewBindings.findChildViewById(rootView, id);
      if (attachFileTv == null) {
        break missingId;
      }

      id = R.id.audioplayer_buzz;
      // The included layout is first found as a plain View, because its concrete type comes from
      // the sub-layout's own root and not from this class.
      View audioplayerBuzz = ViewBindings.findChildViewById(rootView, id);
      if (audioplayerBuzz == null) {
        break missingId;
      }
      // The sub-binding's bind checks that layout's own views; if that call throws, none of the
      // lookups after this point run.
      AudioViewItemBinding binding_audioplayerBuzz = AudioViewItemBinding.bind(audioplayerBuzz);

      id = R.id.autocomplete_textview;
      // Cast to the app's ContactsCompletionView; the null check below handles only an absent
      // view, not a view of another class.
      ContactsCompletionView autocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextview == null) {
        break missingId;
      }

      id = R.id.award_cancel;
      Button awardCancel = ViewBindings.findChildViewById(rootView, id);
      if (awardCancel == null) {
        break missingId;
      }

      id = R.id.award_progressbar;
      ProgressBar awardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (awardProgressbar == null) {
        break missingId;
      }

      id = R.id.award_recycler_view;
      RecyclerView awardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awardRecyclerView == null) {
        break missingId;
      }

      id = R.id.award_submit;
      Button awardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (awardSubmit == null) {
        break missingId;
      }

      id = R.id.award_text;
      TextView awardText = ViewBindings.findChildViewById(rootView, id);
      if (awardText == null) {
        break missingId;
      }

      id = R.id.btn_attach_image;
      Button btnAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachImage == null) {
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

      id = R.id.buttons_cntr;
      LinearLayout buttonsCntr = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCntr == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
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

      id = R.id.cc_search;
      ContactsCompletionView ccSearch = ViewBindings.findChildViewById(rootView, id);
      if (ccSearch == null) {
        break missingId;
      }

      id = R.id.certificate_preview;
      Button certificatePreview = ViewBindings.findChildViewById(rootView, id);
      if (certificatePreview == null) {
        break missingId;
      }

      id = R.id.cl_message_character;
      ConstraintLayout clMessageCharacter = ViewBindings.findChildViewById(rootView, id);
      if (clMessageCharacter == null) {
        break missingId;
      }

      id = R.id.cv_bcg_flags_container;
      LinearLayout cvBcgFlagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBcgFlagsContainer == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.image_viewer;
      // Fetched as a plain View for the same reason as audioplayerBuzz:
      // FullScreenImageViewerBinding decides how to type its root.
      View imageViewer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewer == null) {
        break missingId;
      }
      // Wrapped at once, so a problem inside the included viewer layout is reported before
      // imageplayer_buzz is even looked up.
      FullScreenImageViewerBinding binding_imageViewer = FullScreenImageViewerBinding.bind(imageViewer);

      id = R.id.imageplayer_buzz;
      View imageplayerBuzz = ViewBindings.findChildViewById(rootView, id);
      if (imageplayerBuzz == null) {
        break missingId;
      }
      // Wrapped right after its lookup, in the same way as the other four included layouts.
      ImageViewItemBinding binding_imageplayerBuzz = ImageViewItemBinding.bind(imageplayerBuzz);

      id = R.id.img_no_name_result;
      ImageView imgNoNameResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoNameResult == null) {
        break missingId;
      }

      // The ll1, ll2 and ll3 lookups are plain required LinearLayouts; a missing one is reported
      // by its short ID name like any other.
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

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_autocomplete_search;
      LinearLayout llAutocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAutocompleteSearch == null) {
        break missingId;
      }

      id = R.id.ll_award_no_budget;
      LinearLayout llAwardNoBudget = ViewBindings.findChildViewById(rootView, id);
      if (llAwardNoBudget == null) {
        break missingId;
      }

      id = R.id.ll_cc_search;
      LinearLayout llCcSearch = ViewBindings.findChildViewById(rootView, id);
      if (llCcSearch == null) {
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

      id = R.id.ll_non_monetary_value_statement;
      LinearLayout llNonMonetaryValueStatement = ViewBindings.findChildViewById(rootView, id);
      if (llNonMonetaryValueStatement == null) {
        break missingId;
      }

      // The resource ID here is written in camelCase, unlike the underscore names around it, so a
      // missing view would be reported with a name ending in id/llRangeValues.
      id = R.id.llRangeValues;
      LinearLayout llRangeValues = ViewBindings.findChildViewById(rootView, id);
      if (llRangeValues == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // The local variable's FrameLayout type decides the cast; a LinearLayout carrying this ID
      // would throw ClassCastException here.
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.look_up_colleague_no_result_screen;
      ConstraintLayout lookUpColleagueNoResultScreen = ViewBindings.findChildViewById(rootView, id);
      if (lookUpColleagueNoResultScreen == null) {
        break missingId;
      }

      id = R.id.message;
      // The ID named message and the ID message_et below are separate; bind requires both
      // EditTexts.
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_character_count;
      TextView messageCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCharacterCount == null) {
        break missingId;
      }

      id = R.id.message_character_max_limit;
      TextView messageCharacterMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (messageCharacterMaxLimit == null) {
        break missingId;
      }

      id = R.id.message_character_min_limit;
      TextView messageCharacterMinLimit = ViewBindings.findChildViewById(rootView, id);
      if (messageCharacterMinLimit == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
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

      id = R.id.message_text_count;
      TextView messageTextCount = ViewBindings.findChildViewById(rootView, id);
      if (messageTextCount == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.message_tv_if_any;
      TextView messageTvIfAny = ViewBindings.findChildViewById(rootView, id);
      if (messageTvIfAny == null) {
        break missingId;
      }

      id = R.id.mid_guideline;
      // Found like any widget; a layout that drops this Guideline fails bind here even if nothing
      // else refers to it.
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.non_monetary_sp_value;
      Spinner nonMonetarySpValue = ViewBindings.findChildViewById(rootView, id);
      if (nonMonetarySpValue == null) {
        break missingId;
      }

      id = R.id.non_monetary_value_header;
      TextView nonMonetaryValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (nonMonetaryValueHeader == null) {
        break missingId;
      }

      id = R.id.player_container;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.record_audio_btn;
      Button recordAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioBtn == null) {
        break missingId;
      }

      id = R.id.reward_title_set;
      TextView rewardTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleSet == null) {
        break missingId;
      }

      id = R.id.rl_budget;
      RelativeLayout rlBudget = ViewBindings.findChildViewById(rootView, id);
      if (rlBudget == null) {
        break missingId;
      }

      id = R.id.rv_bcg_flags;
      RecyclerView rvBcgFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvBcgFlags == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_clg_tv;
      TextView searchClgTv = ViewBindings.findChildViewById(rootView, id);
      if (searchClgTv == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // Same pattern as the platform widgets; only the cast target type differs.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sp_amount;
      Spinner spAmount = ViewBindings.findChildViewById(rootView, id);
      if (spAmount == null) {
        break missingId;
      }

      id = R.id.sp_value;
      Spinner spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      id = R.id.sp_value_certificate;
      Spinner spValueCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spValueCertificate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped, so ToolbarBinding decides how the included
      // toolbar's root is typed.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the toolbar layout is reported by ToolbarBinding.bind, before the
      // tv_adva_assistant lookup that follows.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_adva_assistant;
      TextView tvAdvaAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvaAssistant == null) {
        break missingId;
      }

      id = R.id.tv_avail_text;
      TextView tvAvailText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailText == null) {
        break missingId;
      }

      id = R.id.tv_awards_tc;
      TextView tvAwardsTc = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardsTc == null) {
        break missingId;
      }

      id = R.id.tv_lighthouse_subtext;
      TextView tvLighthouseSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvLighthouseSubtext == null) {
        break missingId;
      }

      id = R.id.tv_no_name;
      TextView tvNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoName == null) {
        break missingId;
      }

      id = R.id.upload_video_btn;
      Button uploadVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoBtn == null) {
        break missingId;
      }

      id = R.id.value_header;
      TextView valueHeader = ViewBindings.findChildViewById(rootView, id);
      if (valueHeader == null) {
        break missingId;
      }

      id = R.id.value_header_certificate;
      TextView valueHeaderCertificate = ViewBindings.findChildViewById(rootView, id);
      if (valueHeaderCertificate == null) {
        break missingId;
      }

      id = R.id.video_item;
      // Last required lookup; if it succeeds, every field has a non-null value.
      View videoItem = ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }
      // The final sub-binding; once this returns, only the constructor call remains.
      VideoViewItemBinding binding_videoItem = VideoViewItemBinding.bind(videoItem);

      // Reached only when every lookup and every sub-binding bind succeeded. The arguments must
      // match the constructor's parameter order exactly, so adding, removing or reordering a view
      // means changing the field list, the constructor and this call together. The root is cast to
      // RelativeLayout a second time here for the private rootView field.
      return new SearchColleagueBinding((RelativeLayout) rootView, actSearch, activityMain,
          amountContainer, amountEt, amountHeader, amountHeaderRange, amountTv, appreciateTitleSet,
          attachFileTv, binding_audioplayerBuzz, autocompleteTextview, awardCancel, awardProgressbar,
          awardRecyclerView, awardSubmit, awardText, btnAttachImage, budgetRecyclerView, budgetText,
          buttonsCntr, cardContainer, cbCopyToManager, cbCopyToSelf, ccSearch, certificatePreview,
          clMessageCharacter, cvBcgFlagsContainer, edtAmount, giftIv, binding_imageViewer,
          binding_imageplayerBuzz, imgNoNameResult, ll1, ll2, ll3, llAutocompleteSearch,
          llAwardNoBudget, llCcSearch, llCopyLayout, llCopyToManager, llCopyToSelf,
          llNonMonetaryValueStatement, llRangeValues, llReward, llSearch, lookUpColleagueNoResultScreen,
          message, messageCharacterCount, messageCharacterMaxLimit, messageCharacterMinLimit,
          messageContainer, messageEt, messageInfo, messageTextCount, messageTv, messageTvIfAny,
          midGuideline, nonMonetarySpValue, nonMonetaryValueHeader, playerContainer, recordAudioBtn,
          rewardTitleSet, rlBudget, rvBcgFlags, scroll, searchClgTv, shimmerViewContainer, spAmount,
          spValue, spValueCertificate, binding_toolbar, tvAdvaAssistant, tvAvailText, tvAwardsTc,
          tvLighthouseSubtext, tvNoName, uploadVideoBtn, valueHeader, valueHeaderCertificate,
          binding_videoItem);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into the
    // package:type/entry form, so a missing amount_et gives a name ending in id/amount_et rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the message "Missing required view with ID: " followed
    // by that name, so the failure shows up in bind itself instead of as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
