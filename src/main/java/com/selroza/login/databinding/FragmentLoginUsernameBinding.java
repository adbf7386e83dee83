/*
 * Binds the name-entry step of login: a LinearLayout root with a MaterialButton and two EditTexts
 * for first and last name. inflate builds the tree from R.layout.fragment_login_username and
 * defers to bind. bind succeeds only when all three children exist, so the fields need no null
 * checks.
 */
package com.selroza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selroza.login.R;

/**
 * Typed references into fragment_login_username: first and last name fields and the done button.
 */
public final class FragmentLoginUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoginDone;

  @NonNull
  public final EditText loginUserFirstName;

  @NonNull
  public final EditText loginUserLastName;

  private FragmentLoginUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoginDone, @NonNull EditText loginUserFirstName,
      @NonNull EditText loginUserLastName) {
    this.rootView = rootView;
    this.btnLoginDone = btnLoginDone;
    this.loginUserFirstName = loginUserFirstName;
    this.loginUserLastName = loginUserLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when there is no container yet; the root then carries no LayoutParams until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_username, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginUsernameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_login_done is checked first, then the first-name field, then the last-name field. The
      // exception names whichever is missing first in that order.
      id = R.id.btn_login_done;
      MaterialButton btnLoginDone = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDone == null) {
        break missingId;
      }

      id = R.id.login_user_first_name;
      EditText loginUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserFirstName == null) {
        break missingId;
      }

      id = R.id.login_user_last_name;
      EditText loginUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserLastName == null) {
        break missingId;
      }

      return new FragmentLoginUsernameBinding((LinearLayout) rootView, btnLoginDone,
          loginUserFirstName, loginUserLastName);
    }
    // The failure surfaces as a NullPointerException, so a caller that wants to catch a missing
    // view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
