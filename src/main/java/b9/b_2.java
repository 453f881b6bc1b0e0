package b9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Data class which contains the name of a field and its properties.
 *
 * <p>Instances are immutable.
 *
 * <p>Create new instances via {@link b_2#d(String)} or {@link b_2#a(String)}
 */
public final class b_2 {
  private final String a;
  /**
   * Keyed by annotationType(), so each annotation type appears at most once; never null, and
   * unmodifiable once built.
   */
  private final Map<Class<?>, Object> b;

  @NonNull
  public static b_3 a(@NonNull String name) {
    return new b_3(name);
  }

  @NonNull
  public static b_2 d(@NonNull String name) {
    return new b_2(name, Collections.<Class<?>, Object>emptyMap());
  }

  @NonNull
  public String b() {
    return this.a;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T c(@NonNull Class<T> annotationClass) {
    // Returns null when no annotation of that type was added; the cast holds because every value
    // is stored under its own annotationType().
    return (T) b.get(annotationClass);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof b_2)) {
      return false;
    }
    b_2 that = (b_2) o;
    return a.equals(that.a) && b.equals(that.b);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals() compares, keeping hashCode and equals consistent.
    return 31 * a.hashCode() + b.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "FieldDescriptor{"
        + "name="
        + a
        + ", properties="
        + b.values()
        + "}";
  }

  private b_2(String name, Map<Class<?>, Object> properties) {
    this.a = name;
    this.b = properties;
  }

  /**
   * A builder class for creating {@link b_2} instances.
   *
   * <p>A builder instance is not thread-safe. The instances it creates are immutable.
   */
  public static final class b_3 {
    private final String a;
    private Map<Class<?>, Object> b = null;

    b_3(String name) {
      this.a = name;
    }

    /** Creates a new {@link b_2} instance from this builder. */
    @NonNull
    public b_2 a() {
      // Copies the map so later b() calls on this builder never change instances already built.
      Map<Class<?>, Object> props =
          b == null
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(b));
      return new b_2(a, props);
    }

    /** Adds an {@link Annotation} property, keyed by its annotation type. */
    @NonNull
    public <T extends Annotation> b_3 b(@NonNull T annotation) {
      if (b == null) {
        b = new HashMap<>();
      }
      b.put(annotation.annotationType(), annotation);
      return this;
    }
  }
}
