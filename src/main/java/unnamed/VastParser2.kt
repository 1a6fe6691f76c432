/*
 * Reads a VAST XML string and writes what it finds into the VastAd2 given at construction: ad
 * metadata, tracking URLs grouped by event key, click URLs, the mp4 media file, extension data,
 * and an error code and message. parseXml is the entry point. It builds a DOM with external
 * entities, external DTD loading, XInclude and entity expansion turned off. It then calls
 * parseInline when a VAST root contains an Ad, parseErrorUrl when it does not, and parseError for
 * an Error root. Nothing is returned, and each parse method does nothing when vastAd is null, so
 * callers read the filled VastAd2 afterwards.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.round
import kr.co.covi.coviad.CoviException
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.SAXException
import org.xml.sax.SAXParseException

/**
 * xml is the raw document read by parseXml; vastAd is the mutable target of every parse method and
 * may be null, in which case parsing changes nothing.
 */
internal class VastParser2(@JvmField val xml: String, @JvmField val vastAd: VastAd2? = null) {

    /**
     * The !! throws NullPointerException when the parser was built without a VastAd2.
     */
    fun getVastAd(): VastAd2 = vastAd!!

    /**
     * Required elements are read with !!, so if Ad, InLine, AdSystem, AdTitle, Description,
     * Creatives, Creative, Linear, Duration, TrackingEvents, MediaFiles or Extensions is missing,
     * a NullPointerException is thrown. parseXml catches it, and vastAd stays filled only up to
     * that point.
     */
    fun parseInline(vastNode: Element) {
        vastAd?:return
        val adNode = getFirstElement("Ad", vastNode)!!
        vastAd.adId = getAttribute("id", adNode)

        val inLineNode = getFirstElement("InLine", adNode)!!

        val adSystemNode = getFirstElement("AdSystem", inLineNode)!!
        vastAd.adSystem = getTrimmedText(adSystemNode)

        val adTitleNode =  getFirstElement("AdTitle", inLineNode)!!
        vastAd.adTitle = getTrimmedText(adTitleNode)

        // Impressions are appended to the existing imp list. The ?. adds nothing when trackEvents
        // lacks the imp key, because this method never creates it; the same holds for qtr1 to qtr4
        // and start below.
        for (it in getElementsByTagName2("Impression", inLineNode).asList()) {
            val impUrl = getTrimmedText(it)
            vastAd.creative.trackEvents.get("imp")?.add(VastTracking("imp", 0.0, impUrl, 0))
        }

        val descriptionNode = getFirstElement("Description", inLineNode)!!
        vastAd.description = getTrimmedText(descriptionNode)

        val creativesNode =  getFirstElement("Creatives", inLineNode)!!
        val creativeNode =  getFirstElement("Creative", creativesNode)!!
        // getAttribute returns an empty string for a missing id, so a missing or non-numeric id
        // makes toInt throw NumberFormatException.
        vastAd.creative.creativeId = (getAttribute("id", creativeNode).toInt())

        val linearNode =  getFirstElement("Linear", creativeNode)!!

        val durationNode = getFirstElement("Duration", linearNode)!!
        val duration = getTrimmedText(durationNode)
        val duration_second = TimeFormat.timeFormatToSeconds(duration)
        vastAd.creative.duration = TimeFormat.timeFormatToSeconds(duration)

        val trackingEventsNode = getFirstElement("TrackingEvents", linearNode)!!

        for (it in getElementsByTagName2("Tracking", trackingEventsNode).asList()) {
            val eventType = getAttribute("event", it)
            val progressUrl = getTrimmedText(it)
            // Tracking events other than the six handled here are ignored.
            when(eventType) {
                "firstQuartile" -> {
                    // Quartile times are a share of the duration rounded to hundredths: with a
                    // duration of 31, round(31 * 25) / 100 gives 7.75 here, and midpoint gives
                    // 15.5.
                    vastAd.creative.trackEvents.get("qtr1")?.add(VastTracking(
                        "qtr1",
                        round(duration_second * 25 * 1.0) / 100.0,
                        progressUrl,
                        0))
                }
                "midpoint" -> {
                    vastAd.creative.trackEvents.get("qtr2")?.add(VastTracking(
                        "qtr2",
                        round(duration_second * 50 * 1.0) / 100.0,
                        progressUrl,
                        0))
                }
                "thirdQuartile" -> {
                    vastAd.creative.trackEvents.get("qtr3")?.add(VastTracking(
                        "qtr3",
                        round(duration_second * 75 * 1.0) / 100.0,
                        progressUrl,
                        0))
                }
                "complete" -> {
                    // complete uses the whole duration, so 31 stays 31.0.
                    vastAd.creative.trackEvents.get("qtr4")?.add(VastTracking(
                        "qtr4",
                        round(duration_second * 100 * 1.0) / 100.0,
                        progressUrl,
                        0))
                }
                "start" -> {
                    vastAd.creative.trackEvents.get("start")?.add(VastTracking(
                        "start",
                        0.0,
                        progressUrl,
                        0))
                }
                "progress" -> {
                    // Each progress offset gets its own list: an offset that converts to 5 goes
                    // under key sec5 as event progress5 at 5.0. Trackers with the same offset
                    // share that list, and trackers with blank URLs are dropped without creating
                    // one.
                    val offset = getAttribute("offset", it)
                    val offset_second = TimeFormat.timeFormatToSeconds(offset)
                    val cacheKey = "sec$offset_second"

                    if (progressUrl.isNotBlank()) {
                        if (!vastAd.creative.trackEvents.containsKey(cacheKey))
                            vastAd.creative.trackEvents.put(cacheKey, ArrayList())

                        val progressEvent = VastTracking("progress$offset_second", offset_second * 1.0, progressUrl, 0)
                        vastAd.creative.trackEvents.get(cacheKey)?.add(progressEvent)
                    }
                }
                else -> {
                }
            }
        }

        // VideoClicks is optional, but when it is present its ClickThrough is required by the !!;
        // every ClickTracking URL is appended.
        val videoClicksNode = getFirstElement("VideoClicks", linearNode)
        videoClicksNode?.let {
            val videoClicks = vastAd.creative.videoClicks
            getFirstElement("ClickThrough", videoClicksNode)!!.let { node ->
                videoClicks.clickThrough = getTrimmedText(node)
            }
            getElementsByTagName2("ClickTracking", videoClicksNode).asList().forEach {
                videoClicks.clickTracking.add(getTrimmedText(it))
            }
        }
        val mediaFilesNode = getFirstElement("MediaFiles", linearNode)!!
        // Only MediaFile entries whose type is exactly video/mp4 are copied, all into the same
        // mediaFile object, so the last mp4 entry wins; non-integer width or height makes toInt
        // throw.
        for (it in getElementsByTagName2("MediaFile", mediaFilesNode).asList()) {
            val attachFileType = getAttribute("type", it)
            if (attachFileType == "video/mp4") {
                vastAd.creative.mediaFile.apply {
                    this.delivery = getAttribute("delivery", it)
                    this.type = getAttribute("type", it)
                    this.width = (getAttribute("width", it).toInt())
                    this.height = (getAttribute("height", it).toInt())
                    this.url = (it.textContent).trim()
                }
            }
        }

        val extensionsNode = getFirstElement("Extensions", inLineNode)!!

        for (it in getElementsByTagName2("Extension", extensionsNode).asList()) {
            // Each Extension is dispatched on its type attribute. Unknown types are skipped, and a
            // later Extension of the same type overwrites what an earlier one set.
            when(getAttribute("type", it)) {
                "viewable_rate" -> {
                    val durationNode = getFirstElement("Rate", it)!!
                    // Rate must be an integer, or toInt throws NumberFormatException.
                    vastAd.viewableRate = getTrimmedText(durationNode).toInt()
                }

                "native_item" -> {
                    val elements = getElementsByTagName2("NativeItem", it)
                    for (element in elements.asList()) {
                        val attr = getAttribute("attr", element)
                        val value = getTrimmedText(element)
                        // Each NativeItem sets the one field named by its attr; unknown attr
                        // values are ignored, and a repeated attr keeps the last value.
                        when (attr) {
                            "name" -> {
                                vastAd.nativeItem.name = value
                            }

                            "title" -> {
                                vastAd.nativeItem.title = value
                            }

                            "sub_copy" -> {
                                vastAd.nativeItem.subCopy = value
                            }

                            "body_copy" -> {
                                vastAd.nativeItem.bodyCopy = value
                            }

                            "landing_button" -> {
                                vastAd.nativeItem.landingButton = value
                            }

                            "landing_title" -> {
                                vastAd.nativeItem.landingTitle = value
                            }

                            "end_card" -> {
                                vastAd.nativeItem.endCard = value
                            }

                            "logo" -> {
                                vastAd.nativeItem.logo = value
                            }

                            "thumbnail" -> {
                                vastAd.nativeItem.thumbnail = value
                            }

                            "ad_channel" -> {
                                vastAd.nativeItem.adChannel = value
                            }

                            "ad_identity" -> {
                                vastAd.nativeItem.adIdentity = value
                            }

                            "covi_logo" -> {
                                vastAd.nativeItem.coviLog = value
                            }
                        }
                    }
                }

                "AdVerifications" -> {
                    // AdVerifications is looked up inside this Extension. Each Verification writes
                    // into the single verification object, so only the last one is kept.
                    val verificationsNode = getFirstElement("AdVerifications", it)!!
                    for (verification in getElementsByTagName2("Verification", verificationsNode).asList()) {
                        val vendor = getAttribute("vendor", verification)
                        // JavaScriptResource is required for each Verification, while a missing
                        // VerificationParameters falls back to an empty string.
                        val javaScriptResourceNode = getFirstElement("JavaScriptResource", verification)!!
                        val apiFramework = getAttribute("apiFramework", javaScriptResourceNode)
                        val browserOptional = getAttribute("browserOptional", javaScriptResourceNode)
                        val javaScriptResourceUrl = getTrimmedText(javaScriptResourceNode)
                        val verificationParameters = getFirstElement("VerificationParameters", verification)?.let { node ->
                            getTrimmedText(node)
                        } ?: ""
                        vastAd.verification.apply {
                            this.vendor = vendor
                            this.apiFramework = apiFramework
                            this.browserOptional = browserOptional
                            this.javascriptResourceUrl = javaScriptResourceUrl
                            this.verificationParameters = verificationParameters
                        }
                    }
                }

                "play_type" -> {
                    val trackings = getElementsByTagName2("Tracking", it)
                    for (tracking in trackings.asList()) {
                        val event = getAttribute("event", tracking)
                        val value = getTrimmedText(tracking)
                        if (event == "atp") {
                            vastAd.playTypeAtpUrl = value
                        } else if (event == "ctp") {
                            vastAd.playTypeCtpUrl = value
                        }
                    }
                }

                "3rd_vendor" -> {
                    val vendors = getElementsByTagName2("Vendor", it)
                    for (vendor in vendors.asList()) {
                        when(getAttribute("attr", vendor)) {
                            "name" -> {
                                this.vastAd.vendor.name = getTrimmedText(vendor)
                            }
                            "role" -> {
                                this.vastAd.vendor.role = getTrimmedText(vendor)
                            }
                            "body" -> {
                                this.vastAd.vendor.body = getTrimmedText(vendor)
                            }
                        }
                    }
                }

                "video_aspect_ratio" -> {
                    vastAd.videoAspectRatio = getTrimmedText(getFirstElement("VideoAspectRatio", it)!!)
                }
            }
        }
        // The no-error code is set only after every step above succeeds, so an earlier failure
        // leaves adError unchanged.
        vastAd.adError.errorCode = "E000"
        vastAd.adError.errorMessage = "No Error"
    }

    /**
     * Used for a VAST root without any Ad. The first Error element's text must be an absolute URL,
     * or URL throws MalformedURLException, and its query must hold code and message, or the !!
     * throws.
     */
    @Throws(MalformedURLException::class)
    fun parseErrorUrl(vastNode: Element) {
        vastAd?:return
        val errorUrl = getTrimmedText(getFirstElement("Error", vastNode)!!)
        val url = URL(errorUrl)
        val errorCode = getQueryParameter(url,"code")!!
        val errorMessage = getQueryParameter(url,"message")!!
        vastAd.adError.errorCode = errorCode
        vastAd.adError.errorMessage = errorMessage
    }

    /**
     * Handles an Error root using the first Code and first Message descendants; if either is
     * missing, item(0) is null and reading textContent throws.
     */
    fun parseError(vastNode: Element) {
        vastAd?:return
        val errorCode = vastNode.getElementsByTagName("Code").item(0).textContent.trim()
        val errorMessage = vastNode.getElementsByTagName("Message").item(0).textContent.trim()
        vastAd.adError.errorCode = errorCode
        vastAd.adError.errorMessage = errorMessage
    }

    /**
     * A blank xml is rejected before any parsing; that CoviException is thrown outside
     * runCatching, so it reaches the caller.
     */
    fun parseXml() {
        if (xml.isBlank()) {
            throw CoviException("text가 빈 값입니다.")
        }

        runCatching {
            val inputStream: InputStream = Objects.requireNonNull(xml.toByteArray()).inputStream()
            val doc: Document = newDocumentBuilderFactory().newDocumentBuilder().parse(inputStream)
            doc.documentElement.normalize()
            val rootElement: Element = doc.documentElement

            // A root with any other name leaves vastAd untouched.
            when(rootElement.nodeName) {
                "VAST" -> {
                    // The Ad check searches all descendants of the root, not only its direct
                    // children.
                    if (getFirstElement("Ad", rootElement) != null) {
                        parseInline(rootElement)
                    } else {
                        parseErrorUrl(rootElement)
                    }
                }
                "Error" -> {
                    parseError(rootElement)
                }
            }
        }.onFailure {
            // Every failure is printed. SAX errors become CoviException, and SAXParseException is
            // already covered because it extends SAXException. All other failures, such as a
            // NullPointerException from a missing required element, end here without being
            // rethrown.
            it.printStackTrace()
            when (it) {
                is IOException,
                is ParserConfigurationException -> {
                }
                is SAXException, is SAXParseException -> {
                    throw CoviException("유효하지 않은 포맷입니다.")
                }
                else -> {
                }
            }
        }
    }

    /**
     * setFeature throws ParserConfigurationException when the JAXP implementation lacks a feature,
     * and that exception passes on to parseXml. The three features turn off external general
     * entities, external parameter entities and external DTD loading.
     */
    @Throws(ParserConfigurationException::class)
    private fun newDocumentBuilderFactory(): DocumentBuilderFactory {
        val factory = DocumentBuilderFactory.newInstance()
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        factory.isXIncludeAware = false
        factory.isExpandEntityReferences = false
        return factory
    }

    /**
     * Returns the first descendant with this name in document order, or null when there is none,
     * because item(0) of an empty NodeList is null.
     */
    fun getFirstElement(name: String?, node: Node): Node? {
        return getElementsByTagName2(name, node).item(0)
    }

    /**
     * node must be an Element, or the cast throws ClassCastException; the callers here pass
     * element nodes.
     */
    fun getElementsByTagName2(name: String?, node: Node): NodeList {
        return (node as Element).getElementsByTagName(name)
    }

    companion object {
        fun getTrimmedText(node: Node): String {
            return node.textContent.trim()
        }

        /**
         * A missing attribute and a node with no attributes both give an empty string, so callers
         * cannot tell an absent attribute from an empty one.
         */
        fun getAttribute(name: String, node: Node): String {
            if (node.attributes != null) {
                val attr: Node? = node.attributes.getNamedItem(name)
                if (attr != null) {
                    return attr.nodeValue
                }
            }
            return ""
        }

        /**
         * targetURL.query is split directly, so the URL must have a query. Example:
         * code=E100&message=NoAd&code=X gives the pairs (code, E100), (message, NoAd) and (code,
         * X), and key code returns E100, the first match. A part without = gives an empty value,
         * and a=b=c gives b. Values are not percent-decoded, and a missing key returns null.
         */
        fun getQueryParameter(targetURL: URL, key: String): String? {
            val query = targetURL.query
            return query.split('&')
                .map {
                    val one = it.split('=')
                    val k = one.firstOrNull()?:""
                    val v = one.drop(1).firstOrNull()?:""
                    k to v
                }.firstOrNull {
                    it.first == key
                }?.second
        }
    }
}
