/*
 * Binds the one-time code screen: an OtpView for the code and four TextViews around it, under a
 * LinearLayout root. inflate builds the tree from R.layout.fragment_otp and hands the root to
 * bind. bind looks up all five children and either returns a binding holding them or throws,
 * naming the first one absent.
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

import com.selroza.login.R;
import com.selroza.ui_components.otp_view.OtpView;

/**
 * Typed references into fragment_otp: the code field, the subtitle and the resend texts.
 */
public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeVerificationDidnotgetTv;

  @NonNull
  public final TextView codeVerificationRemainingTv;

  @NonNull
  public final TextView codeVerificationResendTv;

  @NonNull
  public final TextView codeVerificationSubtitleTv;

  @NonNull
  public final OtpView viewOtp;

  private FragmentOtpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeVerificationDidnotgetTv, @NonNull TextView codeVerificationRemainingTv,
      @NonNull TextView codeVerificationResendTv, @NonNull TextView codeVerificationSubtitleTv,
      @NonNull OtpView viewOtp) {
    this.rootView = rootView;
    this.codeVerificationDidnotgetTv = codeVerificationDidnotgetTv;
    this.codeVerificationRemainingTv = codeVerificationRemainingTv;
    this.codeVerificationResendTv = codeVerificationResendTv;
    this.codeVerificationSubtitleTv = codeVerificationSubtitleTv;
    this.viewOtp = viewOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent's type choose the
    // LayoutParams class. inflate then returns the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is didnotget, remaining, resend, subtitle, then view_otp. A layout
      // missing both the subtitle and the code field reports only code_verification_subtitle_tv.
      id = R.id.code_verification_didnotget_tv;
      TextView codeVerificationDidnotgetTv = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationDidnotgetTv == null) {
        break missingId;
      }

      id = R.id.code_verification_remaining_tv;
      TextView codeVerificationRemainingTv = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationRemainingTv == null) {
        break missingId;
      }

      id = R.id.code_verification_resend_tv;
      TextView codeVerificationResendTv = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationResendTv == null) {
        break missingId;
      }

      id = R.id.code_verification_subtitle_tv;
      TextView codeVerificationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.view_otp;
      // The id may sit at any depth below the root. If an id repeats, the match inside the first
      // direct child whose subtree holds it is the one bound.
      OtpView viewOtp = ViewBindings.findChildViewById(rootView, id);
      if (viewOtp == null) {
        break missingId;
      }

      return new FragmentOtpBinding((LinearLayout) rootView, codeVerificationDidnotgetTv,
          codeVerificationRemainingTv, codeVerificationResendTv, codeVerificationSubtitleTv,
          viewOtp);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
