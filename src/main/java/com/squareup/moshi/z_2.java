/*
 * Holds a Moshi adapter factory that declines every type by returning null.
 */
package com.squareup.moshi;

abstract class z_2<T> extends JsonAdapter<T> {
  static final JsonAdapter.Factory a = (type, annotations, moshi) -> null;
}
