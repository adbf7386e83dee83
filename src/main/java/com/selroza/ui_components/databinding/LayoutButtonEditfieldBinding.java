/*
 * Binds a LinearLayout row with an apply Button, an EditText and a TextInputLayout. The inflate
 * overloads inflate the row and pass its root to bind. bind requires all three IDs to resolve
 * before it builds the object. If one is missing, bind throws a NullPointerException naming it.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selroza.ui_components.R;

public final class LayoutButtonEditfieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText editInput;

  /**
   * Found separately from editInput, so both references are held even if one view contains the
   * other.
   */
  @NonNull
  public final TextInputLayout editInputRoot;

  private LayoutButtonEditfieldBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText editInput, @NonNull TextInputLayout editInputRoot) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.editInput = editInput;
    this.editInputRoot = editInputRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonEditfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the row comes back detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonEditfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation; addView below attaches it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_editfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonEditfieldBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    // Lookups go btn_apply, edit_input, edit_input_root; only the first missing one in that order
    // is reported.
    missingId: {
      id = R.id.btn_apply;
      // findChildViewById searches every descendant of the root and returns null when none has the
      // ID.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.edit_input_root;
      TextInputLayout editInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (editInputRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, only after all three lookups
      // have succeeded.
      return new LayoutButtonEditfieldBinding((LinearLayout) rootView, btnApply, editInput,
          editInputRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
