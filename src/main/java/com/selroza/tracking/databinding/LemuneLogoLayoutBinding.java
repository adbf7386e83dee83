/*
 * Binds a small layout that pairs a LottieAnimationView with a subtitle TextView under a
 * ConstraintLayout root. The inflate methods build it and call bind. bind finds both children in
 * order and throws, naming the first missing id. A missing animation view is reported even when
 * the subtitle is missing too.
 */
package com.selroza.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selroza.tracking.R;

public final class LemuneLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lemuneLogoAnimation;

  @NonNull
  public final TextView lemuneLogoSubtitle;

  private LemuneLogoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lemuneLogoAnimation, @NonNull TextView lemuneLogoSubtitle) {
    this.rootView = rootView;
    this.lemuneLogoAnimation = lemuneLogoAnimation;
    this.lemuneLogoSubtitle = lemuneLogoSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LemuneLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LemuneLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the root itself for bind, while parent only provides layout
    // parameters. attachToParent true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.lemune_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LemuneLogoLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the child that was not
    // found. The code after the block reports that id.
    int id;
    missingId: {
      id = R.id.lemune_logo_animation;
      LottieAnimationView lemuneLogoAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lemuneLogoAnimation == null) {
        break missingId;
      }

      id = R.id.lemune_logo_subtitle;
      TextView lemuneLogoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lemuneLogoSubtitle == null) {
        break missingId;
      }

      // Both children exist here, but a root of any type other than ConstraintLayout still fails
      // this cast with ClassCastException.
      return new LemuneLogoLayoutBinding((ConstraintLayout) rootView, lemuneLogoAnimation,
          lemuneLogoSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
