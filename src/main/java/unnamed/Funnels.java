/*
 * Static factories for funnels. Byte array, int, long and unencoded-char funnels come back as
 * shared singletons, while charset string funnels, sequential funnels over another funnel and
 * OutputStream adapters over a sink are built new on each call.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class Funnels {

    public static OutputStream asOutputStream(PrimitiveSink sink) {
        return new SinkOutputStream(sink);
    }

    public static Funnel byteArrayFunnel() {
        return ByteArrayFunnel.INSTANCE;
    }

    public static Funnel integerFunnel() {
        return IntegerFunnel.INSTANCE;
    }

    public static Funnel longFunnel() {
        return LongFunnel.INSTANCE;
    }

    public static <E> Funnel sequentialFunnel(Funnel funnel) {
        return new SequentialFunnel(funnel);
    }

    public static Funnel stringFunnel(Charset charset) {
        return new StringCharsetFunnel(charset);
    }

    public static Funnel unencodedCharsFunnel() {
        return UnencodedCharsFunnel.INSTANCE;
    }
}
