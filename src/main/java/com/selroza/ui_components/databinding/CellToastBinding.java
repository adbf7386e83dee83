/*
 * Binds the toast cell layout, whose FrameLayout root holds one InfoLabelCell. bind takes the root
 * as a FrameLayout and finds the cell by ID. It throws a NullPointerException naming tv_toast if
 * that lookup fails. The inflate overloads inflate the layout and pass the root to bind.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.InfoLabelCell;
import com.selroza.ui_components.R;

public final class CellToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final InfoLabelCell tvToast;

  private CellToastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull InfoLabelCell tvToast) {
    this.rootView = rootView;
    this.root = root;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot, then adding the view here only when attachToParent is true,
    // attaches it at most once; parent must be non-null then.
    View root = inflater.inflate(R.layout.cell_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellToastBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      // The root needs no lookup because it is itself the FrameLayout; a root of another type
      // throws ClassCastException here, before the lookup.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_toast;
      InfoLabelCell tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The same root object is passed twice, as both rootView and root.
      return new CellToastBinding((FrameLayout) rootView, root, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
