/*
 * Binds the dialog_unservice_location_dialog layout to four typed fields: a button for choosing
 * another location, a continue-browsing view, an image and a coming-soon text view. inflate
 * creates the views and passes the root to bind. bind looks up the four children in a fixed order
 * and constructs the binding only when all of them exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class DialogUnserviceLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseAnotherLocation;

  /**
   * Declared as TextView, not Button, so only TextView members can be reached without a cast.
   */
  @NonNull
  public final TextView btnContinueBrowsing;

  /**
   * The AppCompat image and text types mean the layout must use views of those classes or
   * subclasses, because bind assigns the lookup result to these types.
   */
  @NonNull
  public final AppCompatImageView ivUnservicedLocation;

  @NonNull
  public final AppCompatTextView tvLocationComingSoon;

  private DialogUnserviceLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseAnotherLocation, @NonNull TextView btnContinueBrowsing,
      @NonNull AppCompatImageView ivUnservicedLocation,
      @NonNull AppCompatTextView tvLocationComingSoon) {
    this.rootView = rootView;
    this.btnChooseAnotherLocation = btnChooseAnotherLocation;
    this.btnContinueBrowsing = btnContinueBrowsing;
    this.ivUnservicedLocation = ivUnservicedLocation;
    this.tvLocationComingSoon = tvLocationComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnserviceLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating unattached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnserviceLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is used only for
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_unservice_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnserviceLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this block early, with id left at the ID that failed.
    missingId: {
      id = R.id.btn_choose_another_location;
      Button btnChooseAnotherLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseAnotherLocation == null) {
        break missingId;
      }

      id = R.id.btn_continue_browsing;
      TextView btnContinueBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBrowsing == null) {
        break missingId;
      }

      id = R.id.iv_unserviced_location;
      // findChildViewById's result type is taken from the variable. A view with this ID but an
      // unrelated class fails with ClassCastException instead of returning null.
      AppCompatImageView ivUnservicedLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUnservicedLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_coming_soon;
      AppCompatTextView tvLocationComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationComingSoon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The cast requires a
      // ConstraintLayout root.
      return new DialogUnserviceLocationDialogBinding((ConstraintLayout) rootView,
          btnChooseAnotherLocation, btnContinueBrowsing, ivUnservicedLocation,
          tvLocationComingSoon);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
