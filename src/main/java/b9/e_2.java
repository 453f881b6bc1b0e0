/*
 * Same shape as c_2: handles a value with a context and may throw IOException.
 */
package b9;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface e_2<T> {
  void a(@NonNull Object value, @NonNull Object context) throws IOException;
}
