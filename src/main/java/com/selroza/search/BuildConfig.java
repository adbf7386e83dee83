package com.selroza.search;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.selroza.search";

  public static final String BUILD_TYPE = "release";

  public static final String ALGOLIA_INDEX = "prod_lemune";

  public static final String ALGOLIA_SUGGESTION_INDEX = "prod_lemune_query_suggestions";
}
