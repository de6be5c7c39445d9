/*
 * Binds the upcoming_birthday layout: a message text, a progress bar, an error text, an included
 * toolbar and a RecyclerView. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child in order and wraps the toolbar in a ToolbarBinding. It returns the
 * finished instance or throws a NullPointerException naming the first missing ID. All fields are
 * final and set once in the private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class UpcomingBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView birthdayMessage;

  @NonNull
  public final ProgressBar birthdayProgressbar;

  @NonNull
  public final TextView errorBirthday;

  /**
   * A nested binding over the included toolbar layout, not the toolbar view itself. Its children
   * are reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView upcomingBirthdayRv;

  /**
   * Private, so only bind builds instances, after every required view and the nested toolbar
   * binding exist.
   */
  private UpcomingBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthdayMessage, @NonNull ProgressBar birthdayProgressbar,
      @NonNull TextView errorBirthday, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView upcomingBirthdayRv) {
    this.rootView = rootView;
    this.birthdayMessage = birthdayMessage;
    this.birthdayProgressbar = birthdayProgressbar;
    this.errorBirthday = errorBirthday;
    this.toolbar = toolbar;
    this.upcomingBirthdayRv = upcomingBirthdayRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflater a source for the root's LayoutParams, but the view is attached here
   * with addView. That call requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static UpcomingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upcoming_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a binding failure still leaves the inflated view inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static UpcomingBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is birthday_message, birthday_progressbar, error_birthday, toolbar,
    // upcoming_birthday_rv. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.birthday_message;
      TextView birthdayMessage = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMessage == null) {
        break missingId;
      }

      id = R.id.birthday_progressbar;
      ProgressBar birthdayProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (birthdayProgressbar == null) {
        break missingId;
      }

      id = R.id.error_birthday;
      TextView errorBirthday = ViewBindings.findChildViewById(rootView, id);
      if (errorBirthday == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View so ToolbarBinding can check and type the included layout's root
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before upcoming_birthday_rv is checked. If the toolbar layout lacks one of its own
      // required views, that error is thrown first, even when the RecyclerView is also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.upcoming_birthday_rv;
      RecyclerView upcomingBirthdayRv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBirthdayRv == null) {
        break missingId;
      }

      // The RelativeLayout cast of rootView is the final step, reached only after all five lookups
      // and the toolbar bind succeed.
      return new UpcomingBirthdayBinding((RelativeLayout) rootView, birthdayMessage,
          birthdayProgressbar, errorBirthday, binding_toolbar, upcomingBirthdayRv);
    }
    // Turns the stored ID into a name such as "<package>:id/error_birthday" for the exception
    // message. The exception is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
