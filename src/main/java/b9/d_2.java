/*
 * Chainable writer: each method pairs a b_2 field descriptor with an object, int, long or boolean
 * value and returns a d_2.
 */
package b9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface d_2 {
  @NonNull
  d_2 a(@NonNull b_2 field, @Nullable Object value) throws IOException;

  @NonNull
  d_2 c(@NonNull b_2 field, int value) throws IOException;

  @NonNull
  d_2 e(@NonNull b_2 field, long value) throws IOException;

  @NonNull
  d_2 f(@NonNull b_2 field, boolean value) throws IOException;
}
