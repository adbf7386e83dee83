/*
 * Wraps the busy-drivers dialog layout's buttons, icon and texts in typed fields. bind resolves
 * the five children in a fixed order. It either returns a binding whose fields are all non-null or
 * throws NullPointerException naming the first id not found. inflate builds the layout first and
 * then delegates to bind.
 */
package com.selroza.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selroza.checkout.R;

public final class FragmentBusyDriversDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton while btnContinue is a plain Button, so the layout's btn_cancel
   * must be a MaterialButton or a subclass, else the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView busyIcon;

  @NonNull
  public final TextView busySubtitle;

  @NonNull
  public final TextView busyTitle;

  private FragmentBusyDriversDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull Button btnContinue, @NonNull ImageView busyIcon,
      @NonNull TextView busySubtitle, @NonNull TextView busyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.busyIcon = busyIcon;
    this.busySubtitle = busySubtitle;
    this.busyTitle = busyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusyDriversDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusyDriversDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, the one bind must receive; attaching
    // happens by hand next.
    View root = inflater.inflate(R.layout.fragment_busy_drivers_dialog, parent, false);
    // Needs a non-null parent when true; a null one throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusyDriversDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.busy_icon;
      ImageView busyIcon = ViewBindings.findChildViewById(rootView, id);
      if (busyIcon == null) {
        break missingId;
      }

      id = R.id.busy_subtitle;
      TextView busySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (busySubtitle == null) {
        break missingId;
      }

      id = R.id.busy_title;
      TextView busyTitle = ViewBindings.findChildViewById(rootView, id);
      if (busyTitle == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a ConstraintLayout.
      return new FragmentBusyDriversDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, busyIcon, busySubtitle, busyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
