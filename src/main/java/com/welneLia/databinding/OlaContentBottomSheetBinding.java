/*
 * Binds the bottom sheet that holds the cab list, a no-cabs message and two included panels for
 * cab details and driver details. bind collects the list and the message directly. For each
 * included panel it finds the panel root and hands it to that panel's own bind, so the result
 * exposes nested bindings rather than raw views. OlaMainBinding in turn calls this bind for the
 * sheet included in the main screen.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaContentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final OlaCabDetailsBinding cabDetailsLayout;

  @NonNull
  public final RecyclerView cabsListView;

  @NonNull
  public final OlaDriverDetailsBinding driverDetailsLayout;

  @NonNull
  public final TextView noCabs;

  private OlaContentBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull OlaCabDetailsBinding cabDetailsLayout,
      @NonNull RecyclerView cabsListView, @NonNull OlaDriverDetailsBinding driverDetailsLayout,
      @NonNull TextView noCabs) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cabDetailsLayout = cabDetailsLayout;
    this.cabsListView = cabsListView;
    this.driverDetailsLayout = driverDetailsLayout;
    this.noCabs = noCabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlaContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlaContentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ola_content_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlaContentBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bottomSheetLayout is the root itself and is cast before any lookup. A root that is not a
      // RelativeLayout therefore fails with ClassCastException before any id is checked.
      RelativeLayout bottomSheetLayout = (RelativeLayout) rootView;

      id = R.id.cab_details_layout;
      View cabDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once. A child missing inside the cab details panel throws that
      // panel's own exception, naming the inner id, before cabsListView or the later views here
      // are checked.
      OlaCabDetailsBinding binding_cabDetailsLayout = OlaCabDetailsBinding.bind(cabDetailsLayout);

      id = R.id.cabsListView;
      RecyclerView cabsListView = ViewBindings.findChildViewById(rootView, id);
      if (cabsListView == null) {
        break missingId;
      }

      id = R.id.driver_details_layout;
      View driverDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLayout == null) {
        break missingId;
      }
      // Both panels contain a view with id cab_name. Each nested bind searches only within its own
      // panel root, so the two resolve to separate views.
      OlaDriverDetailsBinding binding_driverDetailsLayout = OlaDriverDetailsBinding.bind(driverDetailsLayout);

      id = R.id.noCabs;
      TextView noCabs = ViewBindings.findChildViewById(rootView, id);
      if (noCabs == null) {
        break missingId;
      }

      return new OlaContentBottomSheetBinding((RelativeLayout) rootView, bottomSheetLayout,
          binding_cabDetailsLayout, cabsListView, binding_driverDetailsLayout, noCabs);
    }
    // id holds whichever of this layout's four direct lookups failed last. Failures inside the
    // panels never reach this line because they throw from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
