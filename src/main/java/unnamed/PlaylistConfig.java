/*
 * Immutable holder for a stream's configuration: identifiers, timings, ranges, buffer and seek
 * settings, plus raw lists of track entries, formats, chunks and audio sinks. findFormatByName
 * links two of those lists, first mapping a track name to an id through the track entries and then
 * finding the format whose priority equals that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistConfig
{
	public final String streamId;

	public final Long durationUs;
	public final Long startTimeUs;

	public final String mimeType;
	public final int priority;
	public final String codec;

	public final String uri;
	public final Integer sessionId;
	public final String language;
	public final String label;
	public final String title;

	public final TrackSet trackSet;
	public final CcId drmInitData;
	public final AdAsset timeRange;
	public final AdAsset bufferRange;
	public final AdAsset endRange;
	public final AdAsset playRange;
	public final BufferConfig bufferConfig;
	public final BeaconInfo primaryRange;
	public final BeaconInfo secondaryRange;
	public final MetadataHolder metadata;

	public final SeekParams seekParams;
	public final String tag;
	public final List extras;

	public final ArrayList chunks;
	public final ArrayList trackEntries;
	public final ArrayList formats;
	public final ArrayList audioSinks;

	public final SourceInfo source;
	public final AudioSink2 audioSink;


	/**
	 * Stores each argument as given with no copying or null checks, so the lists stay shared with
	 * the caller and later changes to them show through this object.
	 */
	public PlaylistConfig( SourceInfo source, String streamId, Long durationUs, CcId drmInitData, Integer sessionId, int priority, TrackSet trackSet, SeekParams seekParams, String mimeType, AdAsset timeRange, Long startTimeUs, AdAsset endRange, AdAsset bufferRange, AdAsset playRange, BufferConfig bufferConfig, String language, String label, String codec, String tag, String uri, ArrayList trackEntries, ArrayList formats, List extras, MetadataHolder metadata, BeaconInfo primaryRange, BeaconInfo secondaryRange, ArrayList chunks, String title, ArrayList audioSinks, AudioSink2 audioSink )
	{
		this.source = source;
		this.streamId = streamId;
		this.durationUs = durationUs;
		this.drmInitData = drmInitData;
		this.sessionId = sessionId;
		this.priority = priority;
		this.trackSet = trackSet;
		this.seekParams = seekParams;
		this.mimeType = mimeType;
		this.timeRange = timeRange;
		this.startTimeUs = startTimeUs;
		this.endRange = endRange;
		this.bufferRange = bufferRange;
		this.playRange = playRange;
		this.bufferConfig = bufferConfig;
		this.language = language;
		this.label = label;
		this.codec = codec;
		this.tag = tag;
		this.uri = uri;

		this.trackEntries = trackEntries;
		this.formats = formats;
		this.extras = extras;
		this.metadata = metadata;
		this.primaryRange = primaryRange;
		this.secondaryRange = secondaryRange;
		this.chunks = chunks;
		this.title = title;
		this.audioSinks = audioSinks;
		this.audioSink = audioSink;
	}


	/**
	 * Returns null when either argument is null, when no entry has the name, or when no format
	 * carries the found id; both lists must be non-null and hold TrackEntry and FetchConfig items,
	 * or the loops fail.
	 */
	public static FetchConfig findFormatByName( PlaylistConfig config, String trackName )
	{
		if( config == null || trackName == null ) return null;
		Integer itag = null;
		// The loop does not stop at a match, so the last matching entry wins: with entries named a
		// with ids 5 and then 7, itag ends as 7.
		for( Object o : config.trackEntries )
		{
			final TrackEntry fmt = (TrackEntry)o;
			if( trackName.equals( fmt.name ) ) itag = fmt.id;
		}
		if( itag == null ) return null;
		// Returns the first format whose priority equals itag; Integer.equals matches only an
		// Integer of the same value, so a priority of another numeric type never matches.
		for( Object o : config.formats )
		{
			final FetchConfig fig = (FetchConfig)o;
			if( itag.equals( fig.priority ) ) return fig;
		}
		return null;
	}
}
