/*
 * Gives each bindable property name a fixed integer identifier.
 */
package com.selroza.orders;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
