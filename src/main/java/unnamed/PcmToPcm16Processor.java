/*
 * Audio processor that converts several PCM encodings into 16-bit PCM and keeps the sample rate
 * and channel count. onConfigure accepts or rejects the input format and reports the output
 * format. queueInput then converts each input buffer into an output buffer obtained from the base
 * class. Input that is already 16-bit is left unchanged because the processor reports itself
 * inactive for it.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor$UnhandledAudioFormatException;

import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToPcm16Processor extends BaseAudioProcessor {

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws AudioProcessor$UnhandledAudioFormatException {
    int encoding = inputAudioFormat.encoding;
    // Accepted: 8-bit, 16-bit, 16-bit big endian, 24-bit, 32-bit and float PCM.
    if (encoding != 3
        && encoding != 2
        && encoding != 268435456
        && encoding != 536870912
        && encoding != 805306368
        && encoding != 4) {
      throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
    }
    // Returning NOT_SET for 16-bit input makes the base class treat the processor as inactive, so
    // queueInput only sees the other five accepted encodings.
    return encoding != 2
        ? new AudioFormat(
            inputAudioFormat.sampleRate,
            inputAudioFormat.channelCount,
            /* encoding= */ 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    int resampledSize;
    switch (inputAudioFormat.encoding) {
      case 3:
        // Each 8-bit sample becomes two bytes.
        resampledSize = size * 2;
        break;
      case 536870912:
        // Three bytes in, two out: for example 12 bytes of 24-bit input hold 4 samples and give 8
        // bytes.
        resampledSize = (size / 3) * 2;
        break;
      case 805306368:
      case 4:
        // Four-byte samples shrink to two bytes, which halves the size.
        resampledSize = size / 2;
        break;
      case 268435456:
        resampledSize = size;
        break;
      default:
        ThrowHelpers.invalidState();
        return;
    }

    // Gets a cleared output buffer with room for resampledSize bytes, ready for the puts below.
    ByteBuffer buffer = replaceOutputBuffer(resampledSize);
    switch (inputAudioFormat.encoding) {
      case 3:
        // 8->16 bit resampling. Shift each byte from [0, 256) to [-128, 128) and scale up.
        for (int i = position; i < limit; i++) {
          // The low byte is zero and the shifted value becomes the high byte, so input 0xFF gives
          // 127 * 256 = 32512.
          buffer.put((byte) 0);
          buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
        }
        break;
      case 536870912:
        // 24->16 bit resampling. Drop the least significant byte.
        for (int i = position; i < limit; i += 3) {
          // The input is little-endian, so bytes i+1 and i+2 are the upper two bytes of each
          // 24-bit sample.
          buffer.put(inputBuffer.get(i + 1));
          buffer.put(inputBuffer.get(i + 2));
        }
        break;
      case 805306368:
        // 32->16 bit resampling. Drop the two least significant bytes.
        for (int i = position; i < limit; i += 4) {
          buffer.put(inputBuffer.get(i + 2));
          buffer.put(inputBuffer.get(i + 3));
        }
        break;
      case 4:
        // Float->16 bit resampling. Clamp each sample to [-1, 1] and scale it.
        for (int i = position; i < limit; i += 4) {
          // For example 0.5 becomes 16383 because the cast truncates 16383.5, and an out-of-range
          // value such as 2.0 is clamped to 32767.
          short value = (short) (Util.constrainValue(inputBuffer.getFloat(i), -1.0f, 1.0f) * 32767.0f);
          // The low byte goes first, matching the little-endian layout used by the other branches.
          buffer.put((byte) (value & 0xFF));
          buffer.put((byte) ((value >> 8) & 0xFF));
        }
        break;
      case 268435456:
        // 16 bit big endian -> 16 bit. Swap the two bytes of each sample.
        for (int i = position; i < limit; i += 2) {
          buffer.put(inputBuffer.get(i + 1));
          buffer.put(inputBuffer.get(i));
        }
        break;
      default:
        ThrowHelpers.invalidState();
        return;
    }

    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}
