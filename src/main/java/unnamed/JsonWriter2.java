/*
 * Sink for JSON output built from raw text, chars, longs and quoted strings, plus release;
 * Companion exposes JsonEscaper.INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface JsonWriter2 {
    @NotNull
    JsonEscaper Companion = JsonEscaper.INSTANCE;

    void release();

    void write(@NotNull String text);

    void writeChar(char c);

    void writeLong(long value);

    void writeQuoted(@NotNull String text);
}
