/*
 * Wraps the profile edit form's layout, which holds a save button and two text fields, each with
 * its own TextInputLayout. inflate builds R.layout.fragment_profile_edit, adds it to the parent
 * only when asked, and passes the root to bind. bind finds the five children by id and throws for
 * the first one missing; otherwise it builds the binding through the private constructor.
 */
package com.selroza.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selroza.profile.R;

public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileSave;

  @NonNull
  public final EditText userFirstNameEt;

  @NonNull
  public final TextInputLayout userFirstNameLayout;

  @NonNull
  public final EditText userLastNameEt;

  @NonNull
  public final TextInputLayout userLastNameLayout;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileSave, @NonNull EditText userFirstNameEt,
      @NonNull TextInputLayout userFirstNameLayout, @NonNull EditText userLastNameEt,
      @NonNull TextInputLayout userLastNameLayout) {
    this.rootView = rootView;
    this.btnProfileSave = btnProfileSave;
    this.userFirstNameEt = userFirstNameEt;
    this.userFirstNameLayout = userFirstNameLayout;
    this.userLastNameEt = userLastNameEt;
    this.userLastNameLayout = userLastNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the root, not the parent, comes back. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, and a break carries the missing one out. If user_last_name_et
    // is absent, the first three lookups succeed and the message names that id.
    missingId: {
      id = R.id.btn_profile_save;
      Button btnProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSave == null) {
        break missingId;
      }

      id = R.id.user_first_name_et;
      EditText userFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameEt == null) {
        break missingId;
      }

      id = R.id.user_first_name_layout;
      TextInputLayout userFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.user_last_name_et;
      EditText userLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userLastNameEt == null) {
        break missingId;
      }

      id = R.id.user_last_name_layout;
      TextInputLayout userLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLastNameLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, btnProfileSave,
          userFirstNameEt, userFirstNameLayout, userLastNameEt, userLastNameLayout);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
