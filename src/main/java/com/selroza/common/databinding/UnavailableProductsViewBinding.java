/*
 * Declares the six views and the imageUrl variable of the unavailable_products_view data-binding
 * layout, plus the static inflate and bind entry points. Each entry point passes the layout id to
 * ViewDataBinding, whose mapping returns the concrete subclass typed as this class. The root has
 * no field here; it is reached through getRoot().
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.R;

/**
 * Data-binding base for a checkout line that is short of stock (unavailable_products_view). The view fields are fixed at construction; the imageUrl
 * variable is set later and rendered by the subclass.
 */
public abstract class UnavailableProductsViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  /**
   * quantityOrdered and quantityAvailable are separate labels; this class fills neither, so their
   * text comes from the caller.
   */
  @NonNull
  public final TextView quantityOrdered;

  @NonNull
  public final TextView quantityAvailable;

  /**
   * Null until setImageUrl is first called; written by the subclass and read through getImageUrl.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The subclass passes 0 as _localFieldCount and the six views in slot order, with the root left
   * out.
   */
  protected UnavailableProductsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productItemImg,
      TextView productTitle,
      TextView productPrice,
      TextView productItemPriceUndiscounted,
      TextView quantityOrdered,
      TextView quantityAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productItemImg = productItemImg;
    this.productTitle = productTitle;
    this.productPrice = productPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.quantityOrdered = quantityOrdered;
    this.quantityAvailable = quantityAvailable;
  }

  /**
   * Abstract so the subclass can flag the change and schedule the image load along with storing
   * it.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static UnavailableProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library unchanged; it still returns the binding of the layout root
    // when attaching.
    return ViewDataBinding.<UnavailableProductsViewBinding>inflateInternal(inflater, R.layout.unavailable_products_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnavailableProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnavailableProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnavailableProductsViewBinding>inflateInternal(inflater, R.layout.unavailable_products_view, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component; the cast in the overload below
   * fails if the library maps the view to a different binding class.
   */
  public static UnavailableProductsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnavailableProductsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from unavailable_products_view: the layout id picks the binding.
    return (UnavailableProductsViewBinding)bind(component, view, R.layout.unavailable_products_view);
  }
}
