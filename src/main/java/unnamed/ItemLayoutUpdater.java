package unnamed;

import java.util.List;

/** Interface for layout updates for subtitle items along the x axis. */
public interface ItemLayoutUpdater {
  /**
   * Update the layout for subtitle items along the x axis based on the view width
   *
   * @param cues to render
   * @param rendererCanvasBounds bounds enclosing the rendering canvas
   * @param textSizePx height of a line of text in pixel
   * @param windowColor window color for the cues
   * @param lineGapPx spacing between two text lines
   */
  void update(
      List<Cue> cues,
      CanvasBounds rendererCanvasBounds,
      float textSizePx,
      int windowColor,
      float lineGapPx);
}
