/*
 * Maps this module's six data-bound layouts to their binding classes. A layout resource id is
 * first translated through a static table to a local constant from 1 to 6. The root view's tag is
 * then checked against the expected layout/<name>_0 string before the matching binding is
 * constructed. Reverse lookups turn a tag back into a layout id and a property id back into its BR
 * name, and collectDependencies supplies mappers from two other modules for layouts this one does
 * not hold.
 */
package com.selroza.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.databinding.GridProductItemBindingImpl;
import com.selroza.common.databinding.GridProductUpsellingItemBindingImpl;
import com.selroza.common.databinding.HorizontalListProductItemBindingImpl;
import com.selroza.common.databinding.ListProductItemBindingImpl;
import com.selroza.common.databinding.ProductItemBindingImpl;
import com.selroza.common.databinding.UnavailableProductsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup table answers 0 for an unknown layout.
   */
  private static final int LAYOUT_GRIDPRODUCTITEM = 1;

  private static final int LAYOUT_GRIDPRODUCTUPSELLINGITEM = 2;

  private static final int LAYOUT_HORIZONTALLISTPRODUCTITEM = 3;

  private static final int LAYOUT_LISTPRODUCTITEM = 4;

  private static final int LAYOUT_PRODUCTITEM = 5;

  private static final int LAYOUT_UNAVAILABLEPRODUCTSVIEW = 6;

  /**
   * Capacity 6 matches the six entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_product_item, LAYOUT_GRIDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_product_upselling_item, LAYOUT_GRIDPRODUCTUPSELLINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_product_item, LAYOUT_HORIZONTALLISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_product_item, LAYOUT_LISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unavailable_products_view, LAYOUT_UNAVAILABLEPRODUCTSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout outside the table skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; a null tag throws rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GRIDPRODUCTITEM: {
          // Example: a view inflated from grid_product_item carries the tag
          // layout/grid_product_item_0 and gets a GridProductItemBindingImpl. Any other non-null
          // tag throws IllegalArgumentException with the tag in the message.
          if("layout/grid_product_item_0".equals(tag)) {
            return new GridProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDPRODUCTUPSELLINGITEM: {
          if("layout/grid_product_upselling_item_0".equals(tag)) {
            return new GridProductUpsellingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_product_upselling_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALLISTPRODUCTITEM: {
          if("layout/horizontal_list_product_item_0".equals(tag)) {
            return new HorizontalListProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_list_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPRODUCTITEM: {
          if("layout/list_product_item_0".equals(tag)) {
            return new ListProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEM: {
          if("layout/product_item_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAVAILABLEPRODUCTSVIEW: {
          if("layout/unavailable_products_view_0".equals(tag)) {
            return new UnavailableProductsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unavailable_products_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table or any tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every layout reaches the final return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/product_item_0 yields R.layout.product_item, while an unknown tag gives 0,
    // the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give the names declared in BR; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding the base adapters' mapper and the ui_components
    // module's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroza.ui_components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by property id; the entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageUrl");
      sKeys.put(2, "productModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the tag string accepted there for that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/grid_product_item_0", R.layout.grid_product_item);
      sKeys.put("layout/grid_product_upselling_item_0", R.layout.grid_product_upselling_item);
      sKeys.put("layout/horizontal_list_product_item_0", R.layout.horizontal_list_product_item);
      sKeys.put("layout/list_product_item_0", R.layout.list_product_item);
      sKeys.put("layout/product_item_0", R.layout.product_item);
      sKeys.put("layout/unavailable_products_view_0", R.layout.unavailable_products_view);
    }
  }
}
