/*
 * Wraps layout_search_bar_view, a CardView root holding a search field inside a frame, a search
 * icon, a clear icon and a label. Both inflate overloads defer to bind, which finds five
 * descendants in a fixed order and builds the binding when all exist. The first missing id is
 * reported in a NullPointerException. getRoot returns the card with its CardView type.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutSearchBarViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up as an ImageView; no click handling is attached by this binding.
   */
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText editSearch;

  /**
   * The frame and the field inside it are each found by id from the root, so their nesting is not
   * checked.
   */
  @NonNull
  public final FrameLayout frameEditSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView lblSearch;

  private LayoutSearchBarViewBinding(@NonNull CardView rootView, @NonNull ImageView btnClear,
      @NonNull EditText editSearch, @NonNull FrameLayout frameEditSearch,
      @NonNull ImageView imgSearch, @NonNull TextView lblSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.frameEditSearch = frameEditSearch;
    this.imgSearch = imgSearch;
    this.lblSearch = lblSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below adds the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    int id;
    // Every failure breaks out with id naming the view just tried; for instance, in a layout
    // lacking frame_edit_search, btn_clear and edit_search are found first and then
    // frame_edit_search is reported.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.frame_edit_search;
      FrameLayout frameEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameEditSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lbl_search;
      TextView lblSearch = ViewBindings.findChildViewById(rootView, id);
      if (lblSearch == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups succeed, so a root of another type
      // gives a ClassCastException rather than a missing-view message.
      return new LayoutSearchBarViewBinding((CardView) rootView, btnClear, editSearch,
          frameEditSearch, imgSearch, lblSearch);
    }
    // The name is resolved against the root's resources; an id those resources don't know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
