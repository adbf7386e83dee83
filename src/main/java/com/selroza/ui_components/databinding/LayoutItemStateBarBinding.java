/*
 * Binds the state bar item, a ConstraintLayout with a title TextView and a background View, to
 * final fields. inflate creates the layout unattached, optionally adds it to the parent, then
 * calls bind. bind finds delivery_title and then state_bg, throwing a NullPointerException that
 * names whichever is missing first.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutItemStateBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryTitle;

  /**
   * A plain View; only View members such as background or visibility are reachable on it without a
   * cast.
   */
  @NonNull
  public final View stateBg;

  private LayoutItemStateBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryTitle, @NonNull View stateBg) {
    this.rootView = rootView;
    this.deliveryTitle = deliveryTitle;
    this.stateBg = stateBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind expects; the parent only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_state_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStateBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // delivery_title is checked before state_bg, so it is the id named when both are absent.
      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.state_bg;
      View stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutItemStateBarBinding((ConstraintLayout) rootView, deliveryTitle, stateBg);
    }
    // Resolves the int id to a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
