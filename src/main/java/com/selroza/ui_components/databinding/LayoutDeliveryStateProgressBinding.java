/*
 * Binds the delivery progress layout to final fields: a ConstraintLayout root holding a
 * ProgressBar, a LinearLayout holder and two Space views. inflate creates the views without
 * attaching them, optionally adds the root to the parent, then delegates to bind. bind resolves
 * the four children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutDeliveryStateProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar deliveryProgress;

  @NonNull
  public final LinearLayout deliveryStateHolder;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private LayoutDeliveryStateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar deliveryProgress, @NonNull LinearLayout deliveryStateHolder,
      @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.deliveryProgress = deliveryProgress;
    this.deliveryStateHolder = deliveryStateHolder;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryStateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryStateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root, which is what
    // bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_delivery_state_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryStateProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check below jumps past the return to the throw, carrying the id that
    // failed.
    missingId: {
      // Order decides the error: with both delivery_progress and space_2 missing,
      // delivery_progress is reported.
      id = R.id.delivery_progress;
      ProgressBar deliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryProgress == null) {
        break missingId;
      }

      id = R.id.delivery_state_holder;
      LinearLayout deliveryStateHolder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStateHolder == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // after the lookups pass.
      return new LayoutDeliveryStateProgressBinding((ConstraintLayout) rootView, deliveryProgress,
          deliveryStateHolder, space1, space2);
    }
    // Converts the failing int id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
