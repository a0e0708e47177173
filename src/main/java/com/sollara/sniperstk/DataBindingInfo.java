/*
 * Declares an empty public class with no fields or methods.
 */
package com.sollara.sniperstk;

public class DataBindingInfo {
}
