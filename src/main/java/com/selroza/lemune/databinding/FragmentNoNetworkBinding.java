/*
 * Inflates or wraps the no-network layout, whose root LinearLayout is the only view kept. With no
 * required children, bind checks only that the root exists.
 */
package com.selroza.lemune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.lemune.R;

/**
 * fragment_no_network: a static message; no view is bound.
 */
public final class FragmentNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNoNetworkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the view passed to bind is the layout root that it casts.
    View root = inflater.inflate(R.layout.fragment_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoNetworkBinding bind(@NonNull View rootView) {
    // Rejects a null root, which the cast below would otherwise let through into the field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root other than a LinearLayout throws ClassCastException.
    return new FragmentNoNetworkBinding((LinearLayout) rootView);
  }
}
