/*
 * Exposes five views of the home layout as typed fields: a search field, an auto-scrolling header
 * pager, an image, a search row and a zone label. Callers either call inflate, which builds the
 * tree and passes it to bind, or pass an existing tree straight to bind. bind checks that all five
 * views exist and only then builds the instance, so a binding never holds a missing view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.utils.autoscroll.AutoScrollXViewPager;

public final class FragmentAccentureHomeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the root to NestedScrollView, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtSearchLoc;

  @NonNull
  public final AutoScrollXViewPager featureListHeaderPager;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView selectedZone;

  private FragmentAccentureHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtSearchLoc, @NonNull AutoScrollXViewPager featureListHeaderPager,
      @NonNull ImageView imageView3, @NonNull LinearLayout llSearch,
      @NonNull TextView selectedZone) {
    this.rootView = rootView;
    this.edtSearchLoc = edtSearchLoc;
    this.featureListHeaderPager = featureListHeaderPager;
    this.imageView3 = imageView3;
    this.llSearch = llSearch;
    this.selectedZone = selectedZone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccentureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccentureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accenture_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccentureHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored in the shared id variable before its lookup, so when a lookup returns
      // null and breaks out, id still names the view that was missing.
      id = R.id.edt_search_loc;
      EditText edtSearchLoc = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchLoc == null) {
        break missingId;
      }

      id = R.id.feature_list_header_pager;
      AutoScrollXViewPager featureListHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (featureListHeaderPager == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.selected_zone;
      TextView selectedZone = ViewBindings.findChildViewById(rootView, id);
      if (selectedZone == null) {
        break missingId;
      }

      return new FragmentAccentureHomeBinding((NestedScrollView) rootView, edtSearchLoc,
          featureListHeaderPager, imageView3, llSearch, selectedZone);
    }
    // Runs only after a break; getResourceName turns the int id into its package:type/name form,
    // so the message names the first missing view, such as edt_search_loc, and any later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
