/*
 * Binds the item counter layout, a ConstraintLayout holding add and remove ImageViews, a
 * LinearLayout counter, a count TextView, a Lottie loading animation and a stroke view, to final
 * fields. inflate creates the layout and hands the root to bind. bind resolves the six children in
 * a fixed order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selroza.ui_components.R;

public final class LayoutItemCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAdd and btnRemove are typed as ImageView, so any click handling is set on the image views
   * themselves.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final LinearLayout layoutCounter;

  @NonNull
  public final TextView lblCount;

  /**
   * LottieAnimationView comes from the Lottie library; bind requires loading_view to be one in the
   * layout.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewStroke;

  private LayoutItemCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnRemove, @NonNull LinearLayout layoutCounter,
      @NonNull TextView lblCount, @NonNull LottieAnimationView loadingView,
      @NonNull View viewStroke) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.layoutCounter = layoutCounter;
    this.lblCount = lblCount;
    this.loadingView = loadingView;
    this.viewStroke = viewStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_item_counter, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCounterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run from btn_add down to view_stroke; if both btn_add and view_stroke are absent,
      // btn_add is reported.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.lbl_count;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findChildViewById returns whatever view has the id, typed by this declaration; if the view
      // has a different class, the assignment throws ClassCastException rather than reporting a
      // missing id.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.view_stroke;
      View viewStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewStroke == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // six lookups pass.
      return new LayoutItemCounterBinding((ConstraintLayout) rootView, btnAdd, btnRemove,
          layoutCounter, lblCount, loadingView, viewStroke);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
