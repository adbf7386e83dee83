package com.selroza.favorites;

/**
 * Data-binding variable ids, numbered as in the other modules' BR classes.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
