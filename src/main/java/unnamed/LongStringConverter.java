/*
 * Converts between strings and Long values as a serializable singleton Guava converter.
 */
package unnamed;

import com.google.common.base.Converter;
import java.io.Serializable;

/**
 * A reversible {@link Converter} between the {@code String} and long forms of a long.
 */
public final class LongStringConverter extends Converter implements Serializable {
  public static final LongStringConverter INSTANCE = new LongStringConverter();

  private LongStringConverter() {}

  @Override
  public final Object doForward(Object value) {
    // Long.decode also takes a sign and hex or octal prefixes, so "0x10" gives 16 and "010" gives
    // 8; other text throws NumberFormatException.
    return Long.decode((String) value);
  }

  @Override
  public final Object doBackward(Object value) {
    return ((Long) value).toString();
  }

  @Override
  public String toString() {
    return "Longs.stringConverter()";
  }

  /**
   * Deserialization yields INSTANCE instead of a new copy.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  private static final long serialVersionUID = 1;
}
