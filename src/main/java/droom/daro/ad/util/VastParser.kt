/*
 * Parses a VAST ad XML string into a flat VastData value using the JDK DOM parser. parseVast
 * configures a DocumentBuilder, reads the root version attribute (defaulting to 3.0) and hands the
 * Document to buildVastData. buildVastData walks the first Ad, its InLine or else its Wrapper, and
 * the first Linear found among its Creatives to collect media files, click, impression, tracking
 * and error URLs. It also fills fields that apply only from VAST 3.0 or 4.x onward. The
 * single-field parse helpers each re-parse the whole string, and parseVast turns any exception
 * into a null result.
 */
package droom.daro.ad.util

import inc.selsaren.passicon.util.Logger
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Document
import org.w3c.dom.Element

@Suppress("unused", "CanBeParameter")
object VastParser {
    /**
     * Result of one parse. List fields are empty rather than null when their elements are absent,
     * and fields gated on a newer version than the document declares come back null or empty.
     */
    data class VastData(
        val version: String,
        val mediaFiles: List<MediaFile>,
        val clickThrough: String?,
        val clickTrackings: List<String>,
        val impressions: List<String>,
        val trackingEvents: Map<String, List<String>>,
        val errorUrls: List<String>,
        val skipOffset: String?,
        val duration: String?,
        val adTitle: String?,
        val adId: String?,
        val sequence: Int?,
        val conditionalAd: Boolean,
        // VAST 4.0
        val viewableImpression: ViewableImpression?,
        val icons: List<Icon>,
        val interactiveCreativeFile: String?,
        val universalAdId: String?,
        val adVerifications: List<AdVerification>,
        val extensions: List<Extension>
    )

    /**
     * One MediaFile element, whose url is its trimmed text. width and height fall back to 0 when
     * missing or not numeric, delivery falls back to progressive, and bitrate and fileSize stay
     * null when they cannot be read as Int.
     */
    data class MediaFile(
        val url: String,
        val type: String,
        val width: Int,
        val height: Int,
        val bitrate: Int?,
        val delivery: String,
        val scalable: Boolean?,
        val maintainAspectRatio: Boolean?,
        val codec: String?,
        val apiFramework: String?,
        val fileSize: Int?
    )

    // VAST 4.0+
    data class ViewableImpression(
        val viewable: List<String>,
        val notViewable: List<String>,
        val viewUndetermined: List<String>
    )

    // VAST 3.0+
    data class Icon(
        val program: String?,
        val width: Int?,
        val height: Int?,
        val xPosition: String?,
        val yPosition: String?,
        val duration: String?,
        val offset: String?,
        val apiFramework: String?,
        val pxratio: String?,
        val staticResource: String?,
        val iFrameResource: String?,
        val htmlResource: String?,
        val iconClicks: IconClicks?
    )

    /**
     * iconClickFallbackImages is filled only when the root version attribute compares at or above
     * 4.1, and is empty otherwise.
     */
    data class IconClicks(
        val iconClickThrough: String?,
        val iconClickTrackings: List<String>,
        // VAST 4.1
        val iconClickFallbackImages: List<String>
    )

    // VAST 4.0+
    data class AdVerification(
        val vendor: String?,
        val javascriptResource: String?,
        val flashResource: String?,
        val viewableImpression: ViewableImpression?,
        val trackingEvents: Map<String, String>,
        val verificationParameters: String?
    )

    /**
     * content is the trimmed textContent of the Extension, which joins the text of any nested
     * elements into one string.
     */
    data class Extension(
        val type: String?,
        val content: String?
    )

    /**
     * Each call re-parses the whole XML string; a caller needing several fields can call parseVast
     * once and read them from the returned VastData.
     */
    fun parseClickThroughUrl(vastXml: String): String? {
        val vastData = parseVast(vastXml) ?: return null
        return vastData.clickThrough
    }

    fun parseClickTrackingUrls(vastXml: String): List<String> {
        val vastData = parseVast(vastXml) ?: return emptyList()
        return vastData.clickTrackings
    }

    fun parseErrorUrls(vastXml: String): List<String> {
        val vastData = parseVast(vastXml) ?: return emptyList()
        return vastData.errorUrls
    }

    fun parseImpressionUrls(vastXml: String): List<String> {
        val vastData = parseVast(vastXml) ?: return emptyList()
        return vastData.impressions
    }

    /**
     * event must match a Tracking event attribute exactly. For example, "start" returns every URL
     * listed under start in document order, and an event that never appears gives an empty list.
     */
    fun parseTrackingUrls(vastXml: String, event: String): List<String> {
        val vastData = parseVast(vastXml) ?: return emptyList()
        return vastData.trackingEvents[event] ?: emptyList()
    }

    /**
     * Returns null when the XML cannot be parsed, when the document has no Ad, when the Ad has
     * neither InLine nor Wrapper, or when any step inside buildVastData throws.
     */
    fun parseVast(vastXml: String): VastData? {
        return try {
            val factory = DocumentBuilderFactory.newInstance()
            try {
                // External general and parameter entities are switched off so the parser does not
                // resolve resources named in a DOCTYPE. A parser that rejects these feature names
                // throws ParserConfigurationException, which is caught here so parsing still goes
                // ahead.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            } catch (e: ParserConfigurationException) {
                // The platform parser does not support these features
            }
            // Entity references stay as reference nodes instead of being replaced by their
            // expansion text.
            factory.isExpandEntityReferences = false
            val builder = factory.newDocumentBuilder()
            // Kotlin's toByteArray encodes the string as UTF-8 before the parser reads the bytes.
            val document = builder.parse(ByteArrayInputStream(vastXml.toByteArray()))

            val rootElement = document.documentElement
            // The version stays a string and every later gate compares it as a string; for
            // example, "4.1" >= "4.0" is true and "3.0" < "4.0" is true. A missing or empty
            // attribute is treated as 3.0.
            val version = rootElement.getAttribute("version")?.takeIf { it.isNotEmpty() } ?: "3.0"

            val adTagUrl = (document.getElementsByTagName("Ad")
                .takeIf { it.length > 0 }
                ?.item(0) as Element?)
                ?.getElementsByTagName("Wrapper")
                ?.item(0)
                ?.let { getChildText(it as Element, "VASTAdTagURI") }

            // A null from buildVastData, meaning no Ad or no InLine/Wrapper, passes straight back
            // to the caller.
            buildVastData(document, version)
        } catch (e: Exception) {
            null
        }
    }

    // 内部子例程
    fun getChildText(element: Element, tagName: String): String? {
        // getElementsByTagName searches all descendants, not only direct children, so this returns
        // the trimmed text of the first match in document order, or null when there is none.
        return element.getElementsByTagName(tagName).item(0)?.textContent?.trim()
    }

    /**
     * Only the first Ad in the document is read, and later Ads are ignored. When that Ad holds
     * both InLine and Wrapper, InLine is used.
     */
    fun buildVastData(document: Document, version: String): VastData? {
        val ad = document.getElementsByTagName("Ad").takeIf { it.length > 0 }?.item(0) as Element?
            ?: run {
                Logger.e("No Ad element found")
                return null
            }

        // 解析 InLine / Wrapper
        val inlineOrWrapper: Element = ad.getElementsByTagName("InLine").item(0) as? Element
            ?: ad.getElementsByTagName("Wrapper").item(0) as? Element
            ?: run {
                Logger.e("No InLine or Wrapper element found")
                return null
            }

        // 解析 Creative / Linear
        val creatives = inlineOrWrapper.getElementsByTagName("Creative")
        // Takes the Linear of the first Creative that contains one, so Creatives without a Linear
        // are passed over. If no Creative has a Linear, linear is null and media files, clicks,
        // tracking, skip offset, duration and icons come back empty or null.
        val linear = (0 until creatives.length)
            .asSequence()
            .mapNotNull { (creatives.item(it) as Element).getElementsByTagName("Linear").item(0) as Element? }
            .firstOrNull()

        // 解析 MediaFiles
        val mediaFiles = mutableListOf<MediaFile>()
        // Only the first MediaFiles block under the Linear is read; each MediaFile inside it
        // becomes one entry, in document order.
        linear?.getElementsByTagName("MediaFiles")?.item(0)?.let { it as? Element }?.let { mf ->
            val files = mf.getElementsByTagName("MediaFile")
            for (i in 0 until files.length) {
                val m = files.item(i) as Element
                mediaFiles += MediaFile(
                    url = m.textContent.trim(),
                    type = m.getAttribute("type") ?: "",
                    width = m.getAttribute("width")?.toIntOrNull() ?: 0,
                    height = m.getAttribute("height")?.toIntOrNull() ?: 0,
                    bitrate = m.getAttribute("bitrate")?.toIntOrNull(),
                    delivery = m.getAttribute("delivery")?.takeIf { it.isNotEmpty() } ?: "progressive",
                    scalable = m.getAttribute("scalable")?.toBoolean(),
                    maintainAspectRatio = m.getAttribute("maintainAspectRatio")?.toBoolean(),
                    codec = m.getAttribute("codec"),
                    apiFramework = m.getAttribute("apiFramework"),
                    fileSize = m.getAttribute("fileSize")?.toIntOrNull()
                )
            }
        }

        // ClickThrough
        val clickThrough = linear?.getElementsByTagName("VideoClicks")?.item(0)?.let { it as? Element }
            ?.getElementsByTagName("ClickThrough")?.item(0)?.textContent?.trim()

        // ClickTracking
        val clickTrackings = mutableListOf<String>()
        // VideoClicks is looked up again here, and every ClickTracking under it is kept in order,
        // including repeated URLs.
        linear?.getElementsByTagName("VideoClicks")?.item(0)?.let { it as? Element }?.let { vc ->
            val trackings = vc.getElementsByTagName("ClickTracking")
            for (i in 0 until trackings.length) {
                clickTrackings += trackings.item(i).textContent.trim()
            }
        }

        // Impression
        val impressions = mutableListOf<String>()
        // The search covers all descendants, so Impression elements anywhere under the InLine or
        // Wrapper are collected, not only its direct children.
        for (i in 0 until inlineOrWrapper.getElementsByTagName("Impression").length) {
            impressions += inlineOrWrapper.getElementsByTagName("Impression").item(i).textContent.trim()
        }

        // TrackingEvents
        val trackingEvents = mutableMapOf<String, MutableList<String>>()
        linear?.getElementsByTagName("TrackingEvents")?.item(0)?.let { it as? Element }?.let { te ->
            val trackings = te.getElementsByTagName("Tracking")
            for (i in 0 until trackings.length) {
                val t = trackings.item(i) as Element
                val event = t.getAttribute("event")
                // Tracking elements that share an event are grouped in document order. For
                // example, two event="firstQuartile" entries give a two-URL list under
                // firstQuartile.
                trackingEvents.getOrPut(event) { mutableListOf() }.add(t.textContent.trim())
            }
        }

        // ErrorUrls
        val errorUrls = mutableListOf<String>()
        // Like impressions, Error elements at any depth under the InLine or Wrapper are collected
        // in document order.
        for (i in 0 until inlineOrWrapper.getElementsByTagName("Error").length) {
            errorUrls += inlineOrWrapper.getElementsByTagName("Error").item(i).textContent.trim()
        }

        // SkipOffset & Duration
        val skipOffset = if (version >= "3.0") linear?.getAttribute("skipoffset") else null
        // Duration is kept as the raw trimmed text, for example "00:00:30", and is not converted
        // to a number.
        val duration = linear?.getElementsByTagName("Duration")?.item(0)?.textContent?.trim()

        val adTitle = getChildText(inlineOrWrapper, "AdTitle")
        val adId = ad.getAttribute("id")
        val sequence = ad.getAttribute("sequence")?.toIntOrNull()
        // String.toBoolean is true only for the text "true" in any letter case, so any other
        // value, or no attribute at all, gives false.
        val conditionalAd = ad.getAttribute("conditionalAd")?.toBoolean() ?: false

        // VAST 4.0
        val viewableImpression = if (version >= "4.0") {
            // Only the first ViewableImpression under the InLine or Wrapper is read. Each of its
            // three lists gathers every matching descendant, trimmed.
            val viewable = inlineOrWrapper.getElementsByTagName("ViewableImpression").item(0)
                    ?.let { it as? Element }
            viewable?.let {
                ViewableImpression(
                    getTextList(it, "Viewable"),
                    getTextList(it, "NotViewable"),
                    getTextList(it, "ViewUndetermined")
                )
            }
        } else null
        // Icons are read only for version 3.0 and above, and only from the first Icons block
        // inside the chosen Linear.
        val icons = if (version < "3.0") {
            emptyList()
        } else run {
            linear?.getElementsByTagName("Icons")?.item(0)?.let { it as? Element }?.let { icons ->
                val iconElements = icons.getElementsByTagName("Icon")
                (0 until iconElements.length).mapNotNull { idx ->
                    val iconE = iconElements.item(idx) as Element
                    val clicks = (iconE.getElementsByTagName("IconClicks").item(0) as? Element)?.let { iconL ->
                        val through = getChildText(iconL, "IconClickThrough")
                        val trackings = getTextList(iconL, "IconClickTracking")
                        // This gate reads the root element's version attribute itself instead of
                        // the version parameter, so it does not see the 3.0 default that parseVast
                        // applies.
                        val fallbackImages = if (
                            iconE.ownerDocument.documentElement.getAttribute("version") >= "4.1"
                        ) {
                            getTextList(iconL, "IconClickFallbackImage")
                        } else {
                            emptyList()
                        }
                        IconClicks(
                            iconClickThrough      = through,
                            iconClickTrackings    = trackings,
                            iconClickFallbackImages = fallbackImages
                        )
                    }

                    // Every Icon element yields one Icon. Its resource fields hold the text of the
                    // first matching descendant, so an Icon with several StaticResource elements
                    // keeps only the first.
                    Icon(
                        program        = iconE.getAttribute("program"),
                        width          = iconE.getAttribute("width")?.toIntOrNull(),
                        height         = iconE.getAttribute("height")?.toIntOrNull(),
                        xPosition      = iconE.getAttribute("xPosition"),
                        yPosition      = iconE.getAttribute("yPosition"),
                        duration       = iconE.getAttribute("duration"),
                        offset         = iconE.getAttribute("offset"),
                        apiFramework   = iconE.getAttribute("apiFramework"),
                        pxratio        = iconE.getAttribute("pxratio"),
                        staticResource = getChildText(iconE, "StaticResource"),
                        iFrameResource = getChildText(iconE, "IFrameResource"),
                        htmlResource   = getChildText(iconE, "HTMLResource"),
                        iconClicks     = clicks
                    )
                }
            } ?: emptyList()
        }
        // Only the first InteractiveCreativeFile under the chosen Linear is used, and only for 4.0
        // and above.
        val interactiveCreativeFile = if (version>="4.0") {
            linear?.getElementsByTagName("InteractiveCreativeFile")?.item(0)?.textContent?.trim()
        } else null
        // Unlike the Linear fields, this scans every Creative in order. return@run leaves the
        // block with the first UniversalAdId text found, and the block ends with null when no
        // Creative has one.
        val universalAdId = if (version>="4.0") run {
            for (i in 0 until creatives.length) {
                val std = (creatives.item(i) as Element)
                    .getElementsByTagName("UniversalAdId")
                    .item(0)
                if (std != null) {
                    return@run std.textContent.trim()
                }
            }
            null
        } else null
        // Verifications are read only for 4.0 and above, from the first AdVerifications element.
        // Each Verification inside it becomes one AdVerification.
        val adVerifications = if (version < "4.0") {
            emptyList()
        } else {
            val list = mutableListOf<AdVerification>()
            inlineOrWrapper.getElementsByTagName("AdVerifications").item(0)
                ?.let { it as? Element }
                ?.getElementsByTagName("Verification")
                ?.let { verifyNodes ->
                    for (i in 0 until verifyNodes.length) {
                        val v = verifyNodes.item(i) as Element
                        // Unlike the Linear tracking map, this map keeps a single URL per event,
                        // so a repeated event keeps only its last URL. For example, two
                        // event="verificationNotExecuted" entries leave the second URL.
                        val trackingMap = buildMap {
                            v.getElementsByTagName("TrackingEvents").item(0)
                                ?.let { it as? Element }
                                ?.getElementsByTagName("Tracking")
                                ?.let { trackingNodes ->
                                    for (j in 0 until trackingNodes.length) {
                                        val t = trackingNodes.item(j) as Element
                                        this[t.getAttribute("event")] = t.textContent.trim()
                                    }
                                }
                        }
                        // A ViewableImpression nested in a Verification is read only when the
                        // version is 4.1 or higher, and is null otherwise.
                        val viewableElement = if (version >= "4.1") {
                            v.getElementsByTagName("ViewableImpression").item(0) as? Element
                        } else null
                        list.add(
                            AdVerification(
                                vendor = v.getAttribute("vendor"),
                                javascriptResource = getChildText(v, "JavaScriptResource"),
                                flashResource = getChildText(v, "FlashResource"),
                                viewableImpression = viewableElement?.let { parm ->
                                    ViewableImpression(
                                        getTextList(parm, "Viewable"),
                                        getTextList(parm, "NotViewable"),
                                        getTextList(parm, "ViewUndetermined")
                                    )
                                },
                                trackingEvents = trackingMap,
                                verificationParameters = getChildText(v, "VerificationParameters")
                            )
                        )
                    }
                }
            list
        }

        // Extensions are taken from the first Extensions element under the InLine or Wrapper,
        // regardless of version.
        val extensions = mutableListOf<Extension>()
        inlineOrWrapper.getElementsByTagName("Extensions").item(0)
            ?.let { it as? Element }
            ?.getElementsByTagName("Extension")
            ?.let { exts ->
                for (i in 0 until exts.length) {
                    val e = exts.item(i) as Element
                    extensions += Extension(e.getAttribute("type"), e.textContent.trim())
                }
            }

        // Every list and map handed over here is the mutable collection built above, exposed
        // through read-only types.
        return VastData(
            version = version,
            mediaFiles = mediaFiles,
            clickThrough = clickThrough,
            clickTrackings = clickTrackings,
            impressions = impressions,
            trackingEvents = trackingEvents,
            errorUrls = errorUrls,
            skipOffset = skipOffset,
            duration = duration,
            adTitle=adTitle,
            adId = adId,
            sequence = sequence,
            conditionalAd = conditionalAd,
            viewableImpression = viewableImpression,
            icons = icons,
            interactiveCreativeFile = interactiveCreativeFile,
            universalAdId = universalAdId,
            adVerifications = adVerifications,
            extensions = extensions
        )
    }

    /**
     * Returns the trimmed text of every descendant named tag, in document order, or an empty list
     * when none exist; nested matches at any depth are included.
     */
    fun getTextList(parent: Element, tag: String): List<String> {
        val nodes = parent.getElementsByTagName(tag)
        return buildList {
            for (i in 0 until nodes.length) {
                add(nodes.item(i).textContent.trim())
            }
        }
    }
}
