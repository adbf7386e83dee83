/*
 * Holds direct references to the views of a dialog layout with a dismiss button, two guidelines
 * and an image carousel. Callers inflate through one of the inflate methods or wrap an existing
 * root with bind, and both paths end in bind. bind finds each child by id in a fixed order and
 * builds the object only when all four exist, otherwise it throws.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aemerse.slider.ImageCarousel;
import com.selroza.home.R;

public final class DialogSliderPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final Guideline guidBot;

  @NonNull
  public final Guideline guidTop;

  @NonNull
  public final ImageCarousel imageCarousel;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its null
   * check.
   */
  private DialogSliderPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDismiss, @NonNull Guideline guidBot, @NonNull Guideline guidTop,
      @NonNull ImageCarousel imageCarousel) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.guidBot = guidBot;
    this.guidTop = guidTop;
    this.imageCarousel = imageCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand, so bind receives the layout root
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slider_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves the id of the first
    // missing view. Example: if btn_dismiss and both guidelines exist but image_carousel does not,
    // id holds R.id.image_carousel when the block exits.
    missingId: {
      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.guid_bot;
      Guideline guidBot = ViewBindings.findChildViewById(rootView, id);
      if (guidBot == null) {
        break missingId;
      }

      id = R.id.guid_top;
      Guideline guidTop = ViewBindings.findChildViewById(rootView, id);
      if (guidTop == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogSliderPreviewBinding((ConstraintLayout) rootView, btnDismiss, guidBot,
          guidTop, imageCarousel);
    }
    // getResourceName gives the full package:type/entry name, which makes the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
