/*
 * Binds a layout whose only view is an ImageView root, so there is no lookup and no missing-view
 * error. bind casts the root once and stores it as both rootView and buttonIcon. The inflate
 * overloads inflate the layout and pass the root to bind.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.ui_components.R;

public final class ImageRadioButtonViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ImageView buttonIcon;

  private ImageRadioButtonViewBinding(@NonNull ImageView rootView, @NonNull ImageView buttonIcon) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot, then calling addView only on request, attaches the root at
    // most once; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.image_radio_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRadioButtonViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView buttonIcon = (ImageView) rootView;
    return new ImageRadioButtonViewBinding((ImageView) rootView, buttonIcon);
  }
}
