/*
 * Holds integer ids for the bindable properties imageUrl and productModel, with _all as 0.
 */
package com.selroza.framework;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
