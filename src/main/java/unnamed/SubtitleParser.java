/*
 * Declares a subtitle parser whose core method parses a byte range and reports cues through a
 * callback. The default methods parse a whole array or collect the results into a subtitle.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * 字幕解析器接口。
 *
 * <p>使用此类可将字幕数据解析为 {@link LegacySubtitle}。
 */
public interface SubtitleParser {

  /*
  解析字节数组的字幕。
   */
  default void parse(byte[] data, SubtitleParseOptions options, SubtitleCallback callback) {
    parse(data, 0, data.length,options, callback);
  }
  /*
   解析字节数组的字幕并返回结果。
   */
  default LegacySubtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
    final ImmutableList.Builder cuesWithTiming = ImmutableList.builder();
    // Default options are used, and each cue-with-timing is appended to a list builder, so the
    // returned subtitle holds them in callback order.
    parse(data, offset, length, SubtitleParseOptions.DEFAULT, cuesWithTiming::add);
    return new LegacySubtitleImpl(cuesWithTiming.build());
  }
  /*
  重置解析状态。
   */
  default void reset() {}

  /** 返回提示的替换行为。 */
  int getCueReplacementBehavior();

  /*
  解析字节数组中指定范围的字幕，并通过回调输出结果。
   */
  void parse(byte[] data, int offset, int length, SubtitleParseOptions options, SubtitleCallback callback);
}
