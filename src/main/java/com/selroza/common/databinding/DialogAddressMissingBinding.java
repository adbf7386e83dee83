/*
 * Binds the dialog_address_missing layout: one button and two AppCompatTextView labels. inflate
 * builds the view tree and optionally attaches it, then calls bind. bind resolves the three ids in
 * a fixed order and throws on the first absent one. Only bind calls the constructor, so every
 * field is non-null.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class DialogAddressMissingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRequestLocation;

  @NonNull
  public final AppCompatTextView tvLocationRequestSubTitle;

  @NonNull
  public final AppCompatTextView tvLocationRequestTitle;

  /**
   * Private. bind is the only path that creates a binding.
   */
  private DialogAddressMissingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRequestLocation, @NonNull AppCompatTextView tvLocationRequestSubTitle,
      @NonNull AppCompatTextView tvLocationRequestTitle) {
    this.rootView = rootView;
    this.btnRequestLocation = btnRequestLocation;
    this.tvLocationRequestSubTitle = tvLocationRequestSubTitle;
    this.tvLocationRequestTitle = tvLocationRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressMissingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, as for a dialog whose window supplies the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the returned root is always
    // the layout root itself. A null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_address_missing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressMissingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in order: the button, then subtitle, then title. With only the button missing, the
      // message names btn_request_location even though both labels exist.
      id = R.id.btn_request_location;
      Button btnRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_request_sub_title;
      AppCompatTextView tvLocationRequestSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRequestSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_request_title;
      AppCompatTextView tvLocationRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRequestTitle == null) {
        break missingId;
      }

      return new DialogAddressMissingBinding((ConstraintLayout) rootView, btnRequestLocation,
          tvLocationRequestSubTitle, tvLocationRequestTitle);
    }
    // Turns the integer id into a readable package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
