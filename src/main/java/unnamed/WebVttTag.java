package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/** Represents a WebVTT tag. */
public final class WebVttTag {

  /** The position of this tag in the cue text. */
  public final int position;

  /** The tag name. */
  public final String name;
  /** The tag voice. */
  public final String voice;
  /** The tag classes. */
  public final Set<String> classes;

  public WebVttTag(String name, int position, String voice, Set<String> classes) {
    this.position = position;
    this.name = name;
    this.voice = voice;
    this.classes = classes;
  }

  /** Returns a tag for a given start tag string and start position. */
  public static WebVttTag buildStartTag(String fullTagExpression, int position) {
    // Fails the argument check when the expression is empty after trimming.
    fullTagExpression = fullTagExpression.trim();
    Assertions.checkArgument(!fullTagExpression.isEmpty());
    String voice = "";
    // Only a plain space starts the voice; everything after the first one is kept as the voice
    // text.
    int voiceStartIndex = fullTagExpression.indexOf(" ");
    if (voiceStartIndex != -1) {
      // There is some whitespace after the tag name.
      voice = fullTagExpression.substring(voiceStartIndex).trim();
      fullTagExpression = fullTagExpression.substring(0, voiceStartIndex);
    }
    // For example, "v.loud Bob" gives name "v", classes {"loud"} and voice "Bob"; repeated classes
    // collapse in the set.
    String[] nameAndClasses = Util.split(fullTagExpression, "\\.");
    String name = nameAndClasses[0];
    Set<String> classes = new HashSet<>();
    for (int i = 1; i < nameAndClasses.length; i++) {
      classes.add(nameAndClasses[i]);
    }
    return new WebVttTag(name, position, voice, classes);
  }

  /**
   * Empty name and voice at position 0 stand for the whole cue.
   */
  public static WebVttTag buildWholeCueVirtualTag() {
    return new WebVttTag("", 0, "", Collections.emptySet());
  }
}
