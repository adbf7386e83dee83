/*
 * Binds the login screen layout and holds its six children as typed, non-null fields beside the
 * LinearLayout root. Both inflate overloads build the tree from R.layout.fragment_login and pass
 * it to bind. bind must find every child before it constructs the binding. bind can also wrap a
 * root that was inflated elsewhere, so the same field access works on either path.
 */
package com.selroza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selroza.login.R;
import com.selroza.ui_components.PhoneNumberField;

/**
 * Typed references into fragment_login: language switch, phone field, continue and guest buttons,
 * terms text.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGuestLogin;

  @NonNull
  public final MaterialButton btnLoginContinue;

  @NonNull
  public final TextView confirmTermsAndPolicy;

  @NonNull
  public final PhoneNumberField editPhonenumber;

  @NonNull
  public final LinearLayout languageBtn;

  @NonNull
  public final TextView languageText;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGuestLogin,
      @NonNull MaterialButton btnLoginContinue, @NonNull TextView confirmTermsAndPolicy,
      @NonNull PhoneNumberField editPhonenumber, @NonNull LinearLayout languageBtn,
      @NonNull TextView languageText) {
    this.rootView = rootView;
    this.btnGuestLogin = btnGuestLogin;
    this.btnLoginContinue = btnLoginContinue;
    this.confirmTermsAndPolicy = confirmTermsAndPolicy;
    this.editPhonenumber = editPhonenumber;
    this.languageBtn = languageBtn;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field-name order. If both btn_guest_login and btn_login_continue are
      // absent, only btn_guest_login is reported.
      id = R.id.btn_guest_login;
      TextView btnGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_continue;
      // findChildViewById is generic, so a view with this id that is not a MaterialButton fails
      // here with ClassCastException rather than with the missing-view error.
      MaterialButton btnLoginContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginContinue == null) {
        break missingId;
      }

      id = R.id.confirm_terms_and_policy;
      TextView confirmTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (confirmTermsAndPolicy == null) {
        break missingId;
      }

      id = R.id.edit_phonenumber;
      PhoneNumberField editPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenumber == null) {
        break missingId;
      }

      id = R.id.language_btn;
      LinearLayout languageBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageBtn == null) {
        break missingId;
      }

      id = R.id.language_text;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a LinearLayout throws
      // ClassCastException here, after all the children were found.
      return new FragmentLoginBinding((LinearLayout) rootView, btnGuestLogin, btnLoginContinue,
          confirmTermsAndPolicy, editPhonenumber, languageBtn, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
