/*
 * Binds the search screen's layout as one object: two result labels, a results caption, separate
 * category and product lists, a NestedScrollView and a ComposeView. The inflate methods build the
 * tree from R.layout.fragment_search and pass its root to bind. bind looks up each required child
 * by id in a fixed order. It either returns a fully populated binding or throws, naming the first
 * id it could not find.
 */
package com.selroza.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.search.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so none is null
 * after construction.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblCategoryResults;

  @NonNull
  public final TextView lblProductResults;

  @NonNull
  public final TextView lblResult;

  @NonNull
  public final RecyclerView recyclerCategoryResult;

  @NonNull
  public final RecyclerView recyclerProductResult;

  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final ComposeView viewSearchComposeview;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblCategoryResults, @NonNull TextView lblProductResults,
      @NonNull TextView lblResult, @NonNull RecyclerView recyclerCategoryResult,
      @NonNull RecyclerView recyclerProductResult, @NonNull NestedScrollView rootScrollView,
      @NonNull ComposeView viewSearchComposeview) {
    this.rootView = rootView;
    this.lblCategoryResults = lblCategoryResults;
    this.lblProductResults = lblProductResults;
    this.lblResult = lblResult;
    this.recyclerCategoryResult = recyclerCategoryResult;
    this.recyclerProductResult = recyclerProductResult;
    this.rootScrollView = rootScrollView;
    this.viewSearchComposeview = viewSearchComposeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root, which bind needs, while parent
    // still supplies layout parameters. With attachToParent true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a lookup
    // breaks out. The code after the block turns that id into a resource name.
    int id;
    // Each break skips the constructor call and the return. Lookups run in field order, so if both
    // lbl_result and root_scroll_view are missing, only lbl_result is reported.
    missingId: {
      id = R.id.lbl_category_results;
      TextView lblCategoryResults = ViewBindings.findChildViewById(rootView, id);
      if (lblCategoryResults == null) {
        break missingId;
      }

      id = R.id.lbl_product_results;
      TextView lblProductResults = ViewBindings.findChildViewById(rootView, id);
      if (lblProductResults == null) {
        break missingId;
      }

      id = R.id.lbl_result;
      TextView lblResult = ViewBindings.findChildViewById(rootView, id);
      if (lblResult == null) {
        break missingId;
      }

      id = R.id.recycler_category_result;
      RecyclerView recyclerCategoryResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoryResult == null) {
        break missingId;
      }

      id = R.id.recycler_product_result;
      RecyclerView recyclerProductResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductResult == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      NestedScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.view_search_composeview;
      ComposeView viewSearchComposeview = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchComposeview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other type fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentSearchBinding((ConstraintLayout) rootView, lblCategoryResults,
          lblProductResults, lblResult, recyclerCategoryResult, recyclerProductResult,
          rootScrollView, viewSearchComposeview);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
