/*
 * Gives typed access to the nine views of horizontal_list_product_item and holds a Product for a
 * data-binding subclass to render. The views are a card, image, title, root, three price or
 * discount texts, a counter and a discount Group. Every inflate and bind overload ends in a
 * ViewDataBinding static helper keyed by R.layout.horizontal_list_product_item. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The view fields are set once, by
 * the constructor, and never reassigned.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
 * Data-binding base for a product card of a horizontal list (horizontal_list_product_item). The view fields are fixed at construction; the productModel
 * variable is set later and rendered by the subclass.
 */
public abstract class HorizontalListProductItemBinding extends ViewDataBinding {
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
   * A ConstraintLayout Group, which lets the views it references be shown or hidden together.
   */
  @NonNull
  public final Group productItemDiscountGroup;

  /**
   * Stays null until the subclass setter assigns it; getProductModel returns it as stored.
   */
  @Bindable
  protected Product mProductModel;

  /**
   * The views arrive already found and cast by the subclass, in the slot order of its bindings
   * array. Adding a view means changing this signature, the fields and the subclass casts
   * together.
   */
  protected HorizontalListProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProduct,
      ImageView productItemImg,
      TextView productItemTitle,
      ConstraintLayout productRoot,
      TextView productItemPrice,
      TextView productItemPriceUndiscounted,
      TextView productItemDiscountTv,
      ItemCounterView productItemAddBtn,
      Group productItemDiscountGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.productItemImg = productItemImg;
    this.productItemTitle = productItemTitle;
    this.productRoot = productRoot;
    this.productItemPrice = productItemPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemAddBtn = productItemAddBtn;
    this.productItemDiscountGroup = productItemDiscountGroup;
  }

  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static HorizontalListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed by the type
    // argument.
    return ViewDataBinding.<HorizontalListProductItemBinding>inflateInternal(inflater, R.layout.horizontal_list_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false inflates the view detached, without parent layout params.
    return ViewDataBinding.<HorizontalListProductItemBinding>inflateInternal(inflater, R.layout.horizontal_list_product_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from horizontal_list_product_item, for example a recycled
   * list item.
   */
  public static HorizontalListProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalListProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from horizontal_list_product_item: the layout id picks the binding.
    return (HorizontalListProductItemBinding)bind(component, view, R.layout.horizontal_list_product_item);
  }
}
