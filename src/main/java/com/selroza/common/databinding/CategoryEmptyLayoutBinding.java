/*
 * Wraps the category_empty_layout views: one image and two text views for an empty-state message.
 * Callers inflate through either inflate overload or pass an existing view to bind. bind confirms
 * that each of the three ids exists under the root before calling the private constructor. If any
 * id is missing, it throws instead of returning a partial binding.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class CategoryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView subcategoryDetailEmptyImg;

  @NonNull
  public final TextView subcategoryDetailEmptySubtitle;

  @NonNull
  public final TextView subcategoryDetailEmptyTitle;

  /**
   * Arguments arrive in the same order in which bind finds them.
   */
  private CategoryEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView subcategoryDetailEmptyImg,
      @NonNull TextView subcategoryDetailEmptySubtitle,
      @NonNull TextView subcategoryDetailEmptyTitle) {
    this.rootView = rootView;
    this.subcategoryDetailEmptyImg = subcategoryDetailEmptyImg;
    this.subcategoryDetailEmptySubtitle = subcategoryDetailEmptySubtitle;
    this.subcategoryDetailEmptyTitle = subcategoryDetailEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false as the last argument lets parent's layout params apply without
    // adding the view twice. The manual addView that follows does the attaching.
    View root = inflater.inflate(R.layout.category_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryEmptyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The image is checked first. If only subcategory_detail_empty_title is missing, the first
      // two lookups succeed and id ends at that title's id when the break runs.
      id = R.id.subcategory_detail_empty_img;
      ImageView subcategoryDetailEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDetailEmptyImg == null) {
        break missingId;
      }

      id = R.id.subcategory_detail_empty_subtitle;
      TextView subcategoryDetailEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDetailEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.subcategory_detail_empty_title;
      TextView subcategoryDetailEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDetailEmptyTitle == null) {
        break missingId;
      }

      return new CategoryEmptyLayoutBinding((ConstraintLayout) rootView, subcategoryDetailEmptyImg,
          subcategoryDetailEmptySubtitle, subcategoryDetailEmptyTitle);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
