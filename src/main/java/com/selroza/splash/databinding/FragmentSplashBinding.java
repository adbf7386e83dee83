/*
 * Binds the splash layout, exposing its logo image and two welcome text views under one
 * ConstraintLayout root. The inflate methods create the tree and call bind. bind requires all
 * three children and throws, naming the first one that is absent.
 */
package com.selroza.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.splash.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView welcomeString;

  @NonNull
  public final AppCompatTextView welcomeTo;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView welcomeString, @NonNull AppCompatTextView welcomeTo) {
    this.rootView = rootView;
    this.logo = logo;
    this.welcomeString = welcomeString;
    this.welcomeTo = welcomeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the splash root itself for bind; parent only lends layout
    // parameters. When attachToParent is true the root is added to parent afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup writes its id before searching, so after a break id names exactly the view that
    // was missing. If welcome_string is absent the block stops there and welcome_to is never
    // checked.
    int id;
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.welcome_string;
      AppCompatTextView welcomeString = ViewBindings.findChildViewById(rootView, id);
      if (welcomeString == null) {
        break missingId;
      }

      id = R.id.welcome_to;
      AppCompatTextView welcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTo == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // three children were found.
      return new FragmentSplashBinding((ConstraintLayout) rootView, logo, welcomeString, welcomeTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
