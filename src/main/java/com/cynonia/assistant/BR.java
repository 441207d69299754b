/*
 * Data-binding variable ids, which DataBinderMapperImpl turns back into their names.
 */
package com.cynonia.assistant;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
