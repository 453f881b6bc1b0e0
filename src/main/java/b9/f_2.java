/*
 * Chainable interface taking a nullable String or a boolean, each call returning an f_2.
 */
package b9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface f_2 {
  @NonNull
  f_2 b(@Nullable String value) throws IOException;

  @NonNull
  f_2 d(boolean value) throws IOException;
}
