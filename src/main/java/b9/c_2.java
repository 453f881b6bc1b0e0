/*
 * Callback that takes a non-null value and context and may throw IOException.
 */
package b9;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface c_2<T> {

  void a(@NonNull Object value, @NonNull Object context) throws IOException;
}
