/*
 * Gives typed access to the eight views of grid_product_upselling_item and holds a Product for a
 * data-binding subclass to render. Every inflate and bind overload ends in a ViewDataBinding
 * static helper keyed by R.layout.grid_product_upselling_item. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so they take the same path as the deprecated ones.
 * The view fields are filled once, by the constructor, from views that the subclass has already
 * found in the inflated tree.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.selroza.ui_components.ItemCounterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.R;
import com.selroza.domain.models.product.Product;

/**
 * Data-binding base for an upselling product card (grid_product_upselling_item). The view fields are fixed at construction; the productModel
 * variable is set later and rendered by the subclass.
 */
public abstract class GridProductUpsellingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardProduct;

  @NonNull
  public final ImageView productItemImg;

  @NonNull
  public final TextView productItemTitle;

  @NonNull
  public final ConstraintLayout productRoot;

  @NonNull
  public final TextView productItemPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final TextView productItemDiscountTv;

  @NonNull
  public final ItemCounterView productItemAddBtn;

  /**
   * Stays null until the subclass setter assigns it; getProductModel only reads it back.
   */
  @Bindable
  protected Product mProductModel;

  /**
   * The views arrive already found and cast by the subclass, in the slot order of its bindings
   * array. This constructor only stores them, so the two orders must agree.
   */
  protected GridProductUpsellingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProduct,
      ImageView productItemImg,
      TextView productItemTitle,
      ConstraintLayout productRoot,
      TextView productItemPrice,
      TextView productItemPriceUndiscounted,
      TextView productItemDiscountTv,
      ItemCounterView productItemAddBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.productItemImg = productItemImg;
    this.productItemTitle = productItemTitle;
    this.productRoot = productRoot;
    this.productItemPrice = productItemPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemAddBtn = productItemAddBtn;
  }

  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static GridProductUpsellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false this gives the same result as the one-argument
    // overload. With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridProductUpsellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. The type argument
    // casts that binding to this class.
    return ViewDataBinding.<GridProductUpsellingItemBinding>inflateInternal(inflater, R.layout.grid_product_upselling_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridProductUpsellingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridProductUpsellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and no parent layout params are applied
    // to it.
    return ViewDataBinding.<GridProductUpsellingItemBinding>inflateInternal(inflater, R.layout.grid_product_upselling_item, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from grid_product_upselling_item, such as a
   * recycled item view.
   */
  public static GridProductUpsellingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridProductUpsellingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from grid_product_upselling_item: the layout id picks the binding.
    return (GridProductUpsellingItemBinding)bind(component, view, R.layout.grid_product_upselling_item);
  }
}
