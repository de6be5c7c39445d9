/*
 * Binds the leagues fragment layout, a relative layout holding a list view and a text view under
 * the no_league id. The root is also exposed under a second field name. bind looks up the two
 * children in order, and the first one not found ends the call with its resource name. The inflate
 * methods only create the tree and then defer to bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class LeaguesFragmentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lbLvContainer;

  @NonNull
  public final TextView noLeague;

  /**
   * Not a looked-up child: it is the same object as rootView, kept under another field name.
   */
  @NonNull
  public final RelativeLayout tableParent;

  private LeaguesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lbLvContainer, @NonNull TextView noLeague,
      @NonNull RelativeLayout tableParent) {
    this.rootView = rootView;
    this.lbLvContainer = lbLvContainer;
    this.noLeague = noLeague;
    this.tableParent = tableParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaguesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leagues_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaguesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lb_lv_container;
      // Lookup order matters here. If both ids are missing, only lb_lv_container is reported,
      // because it is checked first.
      ListView lbLvContainer = ViewBindings.findChildViewById(rootView, id);
      if (lbLvContainer == null) {
        break missingId;
      }

      id = R.id.no_league;
      TextView noLeague = ViewBindings.findChildViewById(rootView, id);
      if (noLeague == null) {
        break missingId;
      }

      // The root itself is reused here, so no id lookup can fail for this field.
      RelativeLayout tableParent = (RelativeLayout) rootView;

      return new LeaguesFragmentBinding((RelativeLayout) rootView, lbLvContainer, noLeague,
          tableParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
