package unnamed;

public interface TrackNameProvider {
  String getTrackName(Format format);
}
