/*
 * Integer ids for bindable properties, named again in DataBinderMapperImpl's lookup.
 */
package com.selroza.common;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
