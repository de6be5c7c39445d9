/*
 * Maps layout resource ids and view tags to generated binding classes for the two data-bound
 * layouts, and maps binding-variable ids back to their names. The data-binding runtime calls
 * getDataBinder with an inflated root view. The layout id is first narrowed to a local constant,
 * and then the root's tag must match the expected tag string before a binding is built.
 * getLayoutId does the reverse lookup from tag to layout id, and collectDependencies chains the
 * library's base-adapter mapper.
 */
package com.welneLia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welneLia.databinding.ActivityContestDetailsBindingImpl;
import com.welneLia.databinding.ContestAcoinsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCONTESTDETAILS = 1;

  private static final int LAYOUT_CONTESTACOINSITEM = 2;

  /**
   * Layout resource ids are arbitrary ints, so they are remapped to the small constants above.
   * SparseIntArray.get returns 0 for an unknown key, which is why those constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welneLia.R.layout.activity_contest_details, LAYOUT_ACTIVITYCONTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welneLia.R.layout.contest_acoins_item, LAYOUT_CONTESTACOINSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the two handled here, so control falls through to return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTESTDETAILS: {
          // Only the _0 tag variant is accepted. For example, contest_acoins_item with the tag
          // layout/contest_acoins_item_0 yields a ContestAcoinsItemBindingImpl, and any other tag
          // throws.
          if ("layout/activity_contest_details_0".equals(tag)) {
            return new ActivityContestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contest_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTESTACOINSITEM: {
          if ("layout/contest_acoins_item_0".equals(tag)) {
            return new ContestAcoinsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contest_acoins_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns 0 for a null or unregistered tag; otherwise it returns the layout resource id stored
    // under that tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than the two registered below, which match the
    // constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the library's base-adapters mapper so that its bindings are consulted as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contestDataVar");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_contest_details_0", com.welneLia.R.layout.activity_contest_details);
      sKeys.put("layout/contest_acoins_item_0", com.welneLia.R.layout.contest_acoins_item);
    }
  }
}
