/*
 * Computes a 64-bit fingerprint of a byte range and reads 8-byte words little-endian through
 * LittleEndianByteArray. hashBytes picks a branch by length: 0, 1–3, 4–7, 8–16, 17–32, 33–64 and
 * over 64 bytes. Each branch mixes a few words taken from both ends of the range, using fixed
 * multipliers and rotations. hashMix folds two values into one, weakHashSeeds updates a two-long
 * state from 32 bytes, and the long-input path carries two such states across 64-byte blocks. The
 * class keeps no instance fields, so the shared instance can be used from any caller.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.HashFunction;

public final class FarmHashFingerprint64 extends unnamed.HashFunction {
    public static final FarmHashFingerprint64 instance = new FarmHashFingerprint64();

    @Override
    public int bits() {
        return 64;
    }

    /**
     * Multiplies u^v by mul, then twice folds the top 17 bits into the low bits with >>> 47 and
     * multiplies by mul again, so that high input bits also reach the low bits of the result.
     */
    public static long hashMix(long u, long v, long mul) {
        long a = (u ^ v) * mul;
        long b = ((a ^ (a >>> 47)) ^ v) * mul;
        return (b ^ (b >>> 47)) * mul;
    }

    /**
     * Reads four little-endian longs at offset through offset+31 and writes the new pair into
     * output[0] and output[1]. output may be the same array whose values were used to build the
     * seeds, because Java evaluates the seed arguments before the call.
     */
    public static void weakHashSeeds(byte[] bytes, int offset, long seedA, long seedB, long[] output) {
        LittleEndianReader reader = LittleEndianByteArray.reader;
        long part1 = reader.getLongLittleEndian(bytes, offset);
        long part2 = reader.getLongLittleEndian(bytes, offset + 8);
        long part3 = reader.getLongLittleEndian(bytes, offset + 16);
        long part4 = reader.getLongLittleEndian(bytes, offset + 24);
        long sum = seedA + part1;
        long rotateRight = Long.rotateRight((sum + part4) + seedB, 21);
        long mixed = sum + part2 + part3;
        output[0] = mixed + part4;
        output[1] = Long.rotateRight(mixed, 44) + rotateRight + sum;
    }

    @Override // unnamed.HashFunction
    public HashCode hashBytes(byte[] input, int off, int len) {
        int end = off + len;
        // Throws IndexOutOfBoundsException unless 0 <= off <= off+len <= input.length. A negative
        // len fails here because end is then less than off.
        Preconditions.checkPositionIndexes(off, end, input.length);
        // Empty input skips every branch below, so this constant is returned as the hash of zero
        // bytes.
        long result = -7286425919675154353L;
        if (len <= 32) {
            if (len <= 16) {
                if (len >= 8) {
                    // For 8 to 16 bytes it reads the first and last 8 bytes, and these overlap
                    // when len < 16. For example, len 10 reads bytes 0–7 and bytes 2–9 of the
                    // range.
                    long mul = len * 2L + -7286425919675154353L;
                    LittleEndianReader reader = LittleEndianByteArray.reader;
                    long a = reader.getLongLittleEndian(input, off) + -7286425919675154353L;
                    long b = reader.getLongLittleEndian(input, end - 8);
                    result = hashMix(Long.rotateRight(b, 37) * mul + a,
                            (Long.rotateRight(a, 25) + b) * mul, mul);
                } else if (len >= 4) {
                    // For 4 to 7 bytes it reads the first and last 4-byte words, which may
                    // overlap. Masking with 0xffffffffL makes them unsigned, so a set top bit is
                    // not sign-extended into the high half.
                    result = hashMix(len + ((LittleEndianByteArray.load32(input, off) & 0xffffffffL) << 3),
                            LittleEndianByteArray.load32(input, end - 4) & 0xffffffffL,
                            len * 2 + -7286425919675154353L);
                } else if (len > 0) {
                    // For 1 to 3 bytes it takes the first, middle and last byte. For len 3 these
                    // are offsets 0, 1 and 2, and for len 1 all three are the same byte at offset
                    // 0.
                    long mixed = ((input[off] & 0xff) + ((input[(len >> 1) + off] & 0xff) << 8)) * -7286425919675154353L
                            ^ (((input[len - 1 + off] & 0xff) << 2) + len) * -4348849565147123417L;
                    result = -7286425919675154353L * (mixed ^ mixed >>> 47);
                }
            } else {
                // For 17 to 32 bytes it reads two words from the start and two from the end of the
                // range, which overlap when len < 32.
                long mul = len * 2L + -7286425919675154353L;
                LittleEndianReader reader = LittleEndianByteArray.reader;
                long a = reader.getLongLittleEndian(input, off) * -5435081209227447693L;
                long b = reader.getLongLittleEndian(input, off + 8);
                long c = reader.getLongLittleEndian(input, end - 8) * mul;
                long d = reader.getLongLittleEndian(input, end - 16) * -7286425919675154353L;
                long rotateRight = Long.rotateRight(a + b, 43);
                result = hashMix(Long.rotateRight(c, 30) + rotateRight + d,
                        Long.rotateRight(b + -7286425919675154353L, 18) + a + c, mul);
            }
        } else {
            if (len > 64) {
                // Mix whole 64-byte blocks, then finish with the last 64 bytes of the input.
                long[] v = new long[2];
                long[] w = new long[2];
                long x = LittleEndianByteArray.reader.getLongLittleEndian(input, off) + 95310865018149119L;
                int last = len - 1;
                int loopEnd = ArithUtils.divideMultiplyAdd(last, 64, 64, off);
                // lastBlock is (len-1) mod 64; for len 100 it is 35. tail and tailStart bound the
                // closing 64-byte window that is mixed after the loop.
                int lastBlock = last & 0x3f;
                int tail = loopEnd + lastBlock;
                int tailStart = tail - 63;
                long y = 2480279821605975764L;
                long z = 1390051526045402406L;
                // Each pass consumes 64 bytes at off, and z carries the previous pass's nextX. The
                // loop is left only through the return, once off equals loopEnd.
                while (true) {
                    long xSum = x + y + v[0];
                    LittleEndianReader reader = LittleEndianByteArray.reader;
                    long rotatedX = Long.rotateRight(reader.getLongLittleEndian(input, off + 8) + xSum, 37) * -5435081209227447693L;
                    long ySum = y + v[1];
                    long rotatedY = Long.rotateRight(reader.getLongLittleEndian(input, off + 48) + ySum, 42) * -5435081209227447693L;
                    long nextX = rotatedX ^ w[1];
                    long v0 = v[0];
                    y = reader.getLongLittleEndian(input, off + 40) + v0 + rotatedY;
                    x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                    // The v update reads w[0], so it has to run before the w update on the next
                    // line, which overwrites w.
                    weakHashSeeds(input, off, v[1] * -5435081209227447693L, nextX + w[0], v);
                    weakHashSeeds(input, off + 32, x + w[1], reader.getLongLittleEndian(input, off + 16) + y, w);
                    off += 64;
                    if (off == loopEnd) {
                        // Finalisation: mul comes from the low byte of the last nextX. The chained
                        // += steps fold lastBlock into w[0], then w[0] into v[0], then v[0] back
                        // into w[0], in this order, before the tail window is mixed.
                        long mul = ((nextX & 0xffL) << 1) + -5435081209227447693L;
                        long w0 = w[0] += (long) lastBlock;
                        long v0Sum = v[0] += w0;
                        w[0] += v0Sum;
                        long xSum2 = x + y + v[0];
                        long x2 = Long.rotateRight(reader.getLongLittleEndian(input, tail - 55) + xSum2, 37) * mul;
                        long ySum2 = y + v[1];
                        long y2 = Long.rotateRight(reader.getLongLittleEndian(input, tail - 15) + ySum2, 42) * mul;
                        long x3 = x2 ^ w[1] * 9L;
                        long v0Times9 = v[0] * 9L;
                        long y3 = reader.getLongLittleEndian(input, tail - 23) + v0Times9 + y2;
                        long z2 = Long.rotateRight(nextX + w[0], 33) * mul;
                        weakHashSeeds(input, tailStart, v[1] * mul, w[0] + x3, v);
                        weakHashSeeds(input, tail - 31, w[1] + z2, reader.getLongLittleEndian(input, tail - 47) + y3, w);
                        result = hashMix((y3 >>> 47 ^ y3) * -4348849565147123417L + hashMix(v[0], w[0], mul) + x3,
                                hashMix(v[1], w[1], mul) + z2, mul);
                        return HashCode.fromLong(result);
                    }
                    z = nextX;
                }
            }
            // For 33 to 64 bytes the first round repeats the 17–32 mixing on the outer words. Its
            // intermediate y and z then seed a second round over the words at off+16, off+24,
            // end-32 and end-24.
            long mul = len * 2L + -7286425919675154353L;
            LittleEndianReader reader = LittleEndianByteArray.reader;
            long a = reader.getLongLittleEndian(input, off) * -7286425919675154353L;
            long b = reader.getLongLittleEndian(input, off + 8);
            long c = reader.getLongLittleEndian(input, end - 8) * mul;
            long d = reader.getLongLittleEndian(input, end - 16) * -7286425919675154353L;
            long rotateRight = Long.rotateRight(a + b, 43);
            long y = Long.rotateRight(c, 30) + rotateRight + d;
            long z = hashMix(y, c + (Long.rotateRight(b + -7286425919675154353L, 18) + a), mul);
            long e = reader.getLongLittleEndian(input, off + 16) * mul;
            long f = reader.getLongLittleEndian(input, off + 24);
            long g = (reader.getLongLittleEndian(input, end - 32) + y) * mul;
            long h = (reader.getLongLittleEndian(input, end - 24) + z) * mul;
            long rotateRight1 = Long.rotateRight(e + f, 43);
            result = hashMix(Long.rotateRight(g, 30) + rotateRight1 + h, Long.rotateRight(f + a, 18) + e + g,
                    mul);
        }
        return HashCode.fromLong(result);
    }

    @Override
    public String toString() {
        return "Hashing.farmHashFingerprint64()";
    }
}
