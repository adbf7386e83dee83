/*
 * Wraps the layout_location_prediction layout, whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the text view by id and builds the
 * binding, or throws naming the id it could not find.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutLocationPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is also a named view, so both
   * fields hold one LinearLayout.
   */
  @NonNull
  public final LinearLayout predictionRoot;

  @NonNull
  public final TextView tvPredictionName;

  private LayoutLocationPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout predictionRoot, @NonNull TextView tvPredictionName) {
    this.rootView = rootView;
    this.predictionRoot = predictionRoot;
    this.tvPredictionName = tvPredictionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so parent only supplies layout parameters
    // for the root; attaching, when asked for, is done by addView below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_location_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPredictionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    LinearLayout predictionRoot = (LinearLayout) rootView;

    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any missing child can be reported.
    missingId: {
      id = R.id.tv_prediction_name;
      TextView tvPredictionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionName == null) {
        break missingId;
      }

      // Reached only when the lookup above returned non-null, so the text view field is never null
      // in a constructed binding.
      return new LayoutLocationPredictionBinding((LinearLayout) rootView, predictionRoot,
          tvPredictionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
