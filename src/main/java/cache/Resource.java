/*
 * A typed value exposing its class, a size, and a recycle step.
 */
package cache;

import androidx.annotation.NonNull;

public interface Resource<Z> {

  @NonNull
  Class<Z> getResourceClass();

  @NonNull
  Z get();

  int getSize();

  void recycle();
}
