/*
 * Small helpers for converting between strings and UTF-8 bytes, and for running a block while
 * holding a ReentrantLock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public abstract class LockUtilsKt {
    @NotNull
    public static final byte[] asUtf8ToByteArray(@NotNull String utf8CharSet) {
        utf8CharSet.getClass();
        // Encoding with a Charset never throws; unmappable characters such as lone surrogates
        // become replacement bytes.
        byte[] bytes = utf8CharSet.getBytes(Charsets.UTF_8);
        bytes.getClass();
        return bytes;
    }

    @NotNull
    public static final ReentrantLock newLock() {
        return new ReentrantLock();
    }

    @NotNull
    public static final String toUtf8String(@NotNull byte[] decodeUtf8) {
        decodeUtf8.getClass();
        // Invalid byte sequences decode to the replacement character instead of failing.
        return new String(decodeUtf8, Charsets.UTF_8);
    }

    public static final <T> T withLock(@NotNull ReentrantLock reentrantLock, @NotNull Function0 block) {
        reentrantLock.getClass();
        block.getClass();
        // The lock is taken before the try, so unlock in finally runs only once the lock is held.
        // The block's result or exception passes straight through.
        reentrantLock.lock();
        try {
            return (T) block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            reentrantLock.unlock();
            InlineMarker.finallyEnd(1);
        }
    }
}
