/*
 * Walks the DOM with small helpers. parse checks the root, parseAd turns each Ad into an inline or
 * wrapper element, and parseCreatives and parseLinear read creatives, media files, tracking and
 * clicks. Empty attributes and blank text are read as null, so absent and empty values look the
 * same. parseTime turns times into milliseconds, and percentage offsets are taken of the linear
 * duration.
 */
package com.zenvitec.vastplayer.internal.data.parser

import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VastAdElement
import com.zenvitec.vastplayer.internal.domain.model.VastDocument
import com.zenvitec.vastplayer.internal.domain.model.VideoClicks
import org.w3c.dom.Element
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.xml.sax.InputSource

/**
 * Parses a VAST XML document (2.0 to 4.x) into a [VastDocument]. Throws on malformed XML.
 */
internal class VastParser {

    fun parse(xml: String): VastDocument {
        val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        // The resolver answers every external entity with empty input, so a DOCTYPE reference is
        // never fetched.
        builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        // Leading whitespace is trimmed because an XML declaration must be the very first thing in
        // the document.
        val root = builder.parse(InputSource(StringReader(xml.trim()))).documentElement
        // A document with any other root fails with IllegalArgumentException.
        require(root.tagName == "VAST") { "Root element is ${root.tagName}, not VAST" }
        // Ads that are neither inline nor a wrapper with a tag URI are dropped. A document whose
        // only child is Error gives an empty ad list plus that error URL.
        val ads = root.children("Ad").mapNotNull { parseAd(it) }
        // Only the first root Error element is kept.
        return VastDocument(root.attr("version"), ads, root.child("Error")?.text())
    }

    /**
     * When an Ad holds both InLine and Wrapper, InLine is used.
     */
    private fun parseAd(ad: Element): VastAdElement? {
        val id = ad.attr("id")
        // A non-numeric sequence becomes null rather than failing the parse.
        val sequence = ad.attr("sequence")?.toIntOrNull()
        ad.child("InLine")?.let { inline ->
            return VastAdElement.InlineAd(
                id = id,
                sequence = sequence,
                adSystem = inline.child("AdSystem")?.text(),
                adTitle = inline.child("AdTitle")?.text(),
                description = inline.child("Description")?.text(),
                errorUrl = inline.child("Error")?.text(),
                impressionUrls = inline.children("Impression").mapNotNull { it.text() },
                creatives = parseCreatives(inline),
            )
        }
        // An Ad with neither child, or a wrapper without a tag URI, is skipped.
        val wrapper = ad.child("Wrapper") ?: return null
        val tagUri = wrapper.child("VASTAdTagURI")?.text() ?: return null
        // The flags use toBoolean: only "true", in any case, gives true, any other value gives
        // false, and an absent attribute gives null.
        return VastAdElement.WrapperAd(
            id = id,
            sequence = sequence,
            adSystem = wrapper.child("AdSystem")?.text(),
            vastAdTagUri = tagUri,
            errorUrl = wrapper.child("Error")?.text(),
            impressionUrls = wrapper.children("Impression").mapNotNull { it.text() },
            creatives = parseCreatives(wrapper),
            allowMultipleAds = wrapper.attr("allowMultipleAds")?.toBoolean(),
            followAdditionalWrappers = wrapper.attr("followAdditionalWrappers")?.toBoolean(),
        )
    }

    /**
     * Only Creative elements directly under Creatives are read, and no Creatives gives an empty
     * list. adId falls back to the AdID spelling, and a creative without Linear keeps linear null.
     */
    private fun parseCreatives(ad: Element): List<VastAdElement.Creative> =
        ad.child("Creatives")?.children("Creative").orEmpty().map { creative ->
            VastAdElement.Creative(
                id = creative.attr("id"),
                sequence = creative.attr("sequence")?.toIntOrNull(),
                adId = creative.attr("adId") ?: creative.attr("AdID"),
                linear = creative.child("Linear")?.let { parseLinear(it) },
            )
        }

    private fun parseLinear(linear: Element): VastAdElement.LinearCreative {
        // A missing or unreadable Duration becomes 0, which turns every percentage offset below
        // into 0.
        val duration = parseTime(linear.child("Duration")?.text()) ?: 0L
        // skipoffset is either a percentage of the duration or a time. For example, "25%" of 20000
        // ms gives 5000 ms and "00:00:05" gives 5000 ms; anything else gives null.
        val skipOffset = linear.attr("skipoffset")?.let { offset ->
            if (offset.endsWith("%")) offset.dropLast(1).trim().toDoubleOrNull()?.let { (duration * it / 100).toLong() }
            else parseTime(offset)
        }
        // Media files without a URL are dropped, and missing or non-numeric width and height
        // become 0. bitrate falls back to maxBitrate only when the bitrate attribute is absent.
        val mediaFiles = linear.child("MediaFiles")?.children("MediaFile").orEmpty().mapNotNull { file ->
            val url = file.text() ?: return@mapNotNull null
            MediaFile(
                url = url,
                type = file.attr("type"),
                width = file.attr("width")?.toIntOrNull() ?: 0,
                height = file.attr("height")?.toIntOrNull() ?: 0,
                bitrate = (file.attr("bitrate") ?: file.attr("maxBitrate"))?.toIntOrNull(),
                delivery = file.attr("delivery"),
            )
        }
        // A Tracking element is kept only with both a URL and an event name. Its offset is read
        // like skipoffset, so "50%" of 30000 ms gives 15000.
        val trackingEvents = linear.child("TrackingEvents")?.children("Tracking").orEmpty().mapNotNull { tracking ->
            val url = tracking.text() ?: return@mapNotNull null
            val offset = tracking.attr("offset")?.let { offset ->
                if (offset.endsWith("%")) offset.dropLast(1).trim().toDoubleOrNull()?.let { (duration * it / 100).toLong() }
                else parseTime(offset)
            }
            TrackingEvent(tracking.attr("event") ?: return@mapNotNull null, url, offset)
        }
        // Stays null when VideoClicks is absent; with only a ClickThrough, both URL lists are
        // empty.
        val videoClicks = linear.child("VideoClicks")?.let { clicks ->
            VideoClicks(
                clickThroughUrl = clicks.child("ClickThrough")?.text(),
                clickTrackingUrls = clicks.children("ClickTracking").mapNotNull { it.text() },
                customClickUrls = clicks.children("CustomClick").mapNotNull { it.text() },
            )
        }
        return VastAdElement.LinearCreative(
            duration = duration,
            skipOffset = skipOffset,
            mediaFiles = mediaFiles,
            trackingEvents = trackingEvents,
            videoClicks = videoClicks,
            adParameters = linear.child("AdParameters")?.text(),
        )
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" to milliseconds. */
    private fun parseTime(value: String?): Long? {
        // A null value gives null. "00:01:30.5" gives (0*3600 + 1*60)*1000 + 30500 = 90500 ms.
        val parts = value?.trim()?.split(":") ?: return null
        // Any other number of colon-separated parts, such as "90" or "1:30", is not read as a
        // time.
        if (parts.size != 3) return null
        val hours = parts[0].toLongOrNull() ?: return null
        val minutes = parts[1].toLongOrNull() ?: return null
        // Seconds are read as a double, so a fractional part counts to the millisecond, and toLong
        // drops finer digits.
        val seconds = parts[2].toDoubleOrNull() ?: return null
        return (hours * 3600 + minutes * 60) * 1000 + (seconds * 1000).toLong()
    }

    /**
     * Skips text and comment nodes and returns only direct children whose tag name equals tag
     * exactly, so deeper descendants are never found.
     */
    private fun Element.children(tag: String): List<Element> {
        val nodes = childNodes
        return (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>().filter { it.tagName == tag }
    }

    /**
     * When a tag repeats, the first one wins.
     */
    private fun Element.child(tag: String): Element? = children(tag).firstOrNull()

    /**
     * DOM getAttribute returns an empty string for a missing attribute, so missing and empty both
     * become null.
     */
    private fun Element.attr(name: String): String? = getAttribute(name).takeIf { it.isNotEmpty() }

    /**
     * The text of the element and all its descendants, trimmed; blank text becomes null.
     */
    private fun Element.text(): String? = textContent?.trim()?.takeIf { it.isNotEmpty() }
}
