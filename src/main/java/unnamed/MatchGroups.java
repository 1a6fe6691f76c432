/*
 * Wraps a Kotlin MatchResult and returns its captured groups without group 0, the whole match. For
 * example, values ["a=1","a","1"] give ["a","1"] as a subList view.
 */
package unnamed;

import java.util.List;
import kotlin.text.MatchResult;

import org.jetbrains.annotations.NotNull;

public final class MatchGroups {
  public final MatchResult match;

  public MatchGroups(@NotNull MatchResult match) {
    this.match = match;
  }

  @NotNull
  public final List<String> toList() {
    MatchResult match = this.match;
    return match.getGroupValues().subList(1, match.getGroupValues().size());
  }

  @NotNull
  public final MatchResult getMatch() {
    return this.match;
  }
}
