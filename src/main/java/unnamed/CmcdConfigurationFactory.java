/*
 * Creates CmcdSettings per request from a new random UUID session id and the entry's mediaId,
 * using an empty string when that id is null.
 */
package unnamed;

import java.util.UUID;

public final class CmcdConfigurationFactory implements CmcdSettingsFactory {
	@Override
	public final CmcdSettings createCmcdConfiguration(MediaEntry request) {
		String sessionId = UUID.randomUUID().toString();
		String mediaId = request.mediaId;
		if(mediaId == null) {
			mediaId = "";
		}
		return new CmcdSettings(sessionId, mediaId, new EmptyMarker2());
	}
}
