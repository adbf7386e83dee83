/*
 * Binds the icon-and-label cell, a MaterialCardView holding a Guideline, an ImageView and a
 * TextView, to final fields. inflate creates the layout and passes its root to bind. bind finds
 * the three children in order, stops at the first one that is missing, and throws a
 * NullPointerException naming it.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selroza.ui_components.R;

public final class LayoutIconLabelCellBinding implements ViewBinding {
  /**
   * Written with the fully qualified name, but this is the same MaterialCardView class the import
   * names; bind fills it by casting the given view.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  /**
   * A Guideline draws nothing; it only positions other views inside a ConstraintLayout, yet bind
   * still requires it to exist.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private LayoutIconLabelCellBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull Guideline guideline2, @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconLabelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconLabelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_icon_label_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconLabelCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // guideline2 is checked first, so it is the id reported when several children are absent.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new LayoutIconLabelCellBinding((com.google.android.material.card.MaterialCardView) rootView,
          guideline2, icon, label);
    }
    // The int id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
