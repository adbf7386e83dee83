/*
 * Wraps layout_otp, a ConstraintLayout root holding four code entry fields, an error label and a
 * blocking view. bind finds these six descendants in a fixed order and returns a binding only when
 * every one exists. The first absent id ends the search and is reported by name in a
 * NullPointerException. Both inflate overloads end in bind.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeVerificationIncorrectcodeTv;

  /**
   * The four entry fields are separate fields numbered 1 to 4 in lookup order; the binding keeps
   * them in no collection.
   */
  @NonNull
  public final EditText otpCode1;

  @NonNull
  public final EditText otpCode2;

  @NonNull
  public final EditText otpCode3;

  @NonNull
  public final EditText otpCode4;

  /**
   * Held as a plain View, so the lookup places no limit on its concrete class.
   */
  @NonNull
  public final View viewBlocker;

  private LayoutOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeVerificationIncorrectcodeTv, @NonNull EditText otpCode1,
      @NonNull EditText otpCode2, @NonNull EditText otpCode3, @NonNull EditText otpCode4,
      @NonNull View viewBlocker) {
    this.rootView = rootView;
    this.codeVerificationIncorrectcodeTv = codeVerificationIncorrectcodeTv;
    this.otpCode1 = otpCode1;
    this.otpCode2 = otpCode2;
    this.otpCode3 = otpCode3;
    this.otpCode4 = otpCode4;
    this.viewBlocker = viewBlocker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attachToParent true
    // makes the code below add the root itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    int id;
    // A break leaves id at the view that was not found; for example, with otp_code3 absent the
    // lookups stop there, otp_code4 and view_blocker are never searched, and the message names
    // otp_code3.
    missingId: {
      id = R.id.code_verification_incorrectcode_tv;
      TextView codeVerificationIncorrectcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationIncorrectcodeTv == null) {
        break missingId;
      }

      id = R.id.otp_code1;
      EditText otpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (otpCode1 == null) {
        break missingId;
      }

      id = R.id.otp_code2;
      EditText otpCode2 = ViewBindings.findChildViewById(rootView, id);
      if (otpCode2 == null) {
        break missingId;
      }

      id = R.id.otp_code3;
      EditText otpCode3 = ViewBindings.findChildViewById(rootView, id);
      if (otpCode3 == null) {
        break missingId;
      }

      id = R.id.otp_code4;
      EditText otpCode4 = ViewBindings.findChildViewById(rootView, id);
      if (otpCode4 == null) {
        break missingId;
      }

      id = R.id.view_blocker;
      View viewBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewBlocker == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type, and it happens
      // after all six lookups.
      return new LayoutOtpBinding((ConstraintLayout) rootView, codeVerificationIncorrectcodeTv,
          otpCode1, otpCode2, otpCode3, otpCode4, viewBlocker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
