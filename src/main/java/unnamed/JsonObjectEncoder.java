package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Implements a {@link DataEncoder} by serializing an object into a JSON format.
 *
 */
public final class JsonObjectEncoder implements DataEncoder {
  /**
   * The builder's fields are read on every encode call rather than copied here.
   */
  public final JsonDataEncoderBuilder config;

  public JsonObjectEncoder(JsonDataEncoderBuilder config) {
    this.config = config;
  }

  @Override
  public void encode(@NonNull Object obj, @NonNull Writer writer) throws IOException {

    // 설정된 인코더들로 json 인코더 컨텍스트를 생성
    JsonValueObjectEncoderContext context =
        new JsonValueObjectEncoderContext(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues);
    context.add(obj, false);
    // This runs before the flush so that whatever it writes reaches the writer.
    context.maybeUnNest();

    // 스트림 플러시
    context.jsonWriter.flush();
  }

  @Override
  public String encode(@NonNull Object obj) {
    // StringWriter keeps the output in memory. If encoding throws IOException, the text written up
    // to that point is returned.
    StringWriter sw = new StringWriter();

    // 기록
    try {
      encode(obj, sw);
    } catch (IOException ignored) {
    }
    return sw.toString();
  }
}
