/*
 * Constant data-binding ids; _all is 0, the id a binding uses to refresh all its bound properties.
 */
package com.pelsalio.moyuapp;

/**
 * Variable ids of this module's data-binding layouts. The layouts declare no variables, so only the
 * id that stands for every property of a binding is present.
 */
public class BR {
  public static final int _all = 0;
}
