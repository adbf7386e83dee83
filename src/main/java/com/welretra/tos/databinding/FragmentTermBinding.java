/*
 * Wraps the inflated fragment_term layout, whose root is a LinearLayout, as a ViewBinding. Both
 * inflate overloads inflate the layout, add it to the parent if asked, and pass the root to bind,
 * which casts it and keeps it for getRoot.
 */
package com.welretra.tos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welretra.tos.R;

/**
 * The fragment_term layout: a title only, so the root is the one reference.
 */
public final class FragmentTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTermBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, and the
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentTermBinding((LinearLayout) rootView);
  }
}
