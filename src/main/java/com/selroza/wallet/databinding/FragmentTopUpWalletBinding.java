/*
 * Wraps the top-up wallet fragment's layout, whose only bound view is its FrameLayout root;
 * inflate creates the root and bind stores it.
 */
package com.selroza.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.wallet.R;

public final class FragmentTopUpWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTopUpWalletBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopUpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopUpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_top_up_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpWalletBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only thing that rejects a null root.
    // Casting null to FrameLayout would succeed on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FragmentTopUpWalletBinding((FrameLayout) rootView);
  }
}
