/*
 * Turns Verification XML elements into AdVerification records. parseVerifications walks each
 * Verification child and calls parseVerification on it, which reads the vendor attribute, an
 * optional JavaScriptResource child and the Tracking entries under TrackingEvents. Every kept
 * tracking entry is tagged with the tag type from the caller's supplier. A Verification whose
 * parse throws is dropped, so one bad entry does not lose the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

import org.w3c.dom.Element;

public final class VerificationParser {
    public static final VerificationParser INSTANCE = new VerificationParser();

    public final AdVerification parseVerification(Element element, VastTagTypeSupplier vastTagTypeSupplier) {
        element.getClass();
        vastTagTypeSupplier.getClass();
        XmlElements xml = XmlElements.INSTANCE;
        String vendor = xml.attribute(element, "vendor");
        Element javaScriptResourceElement = xml.child(element, "JavaScriptResource");
        // A missing JavaScriptResource child gives a null resource, while the tracking list is
        // always a list, left empty when there is no TrackingEvents child.
        JavaScriptResource javaScriptResource = javaScriptResourceElement != null
                ? JavaScriptResourceParser.INSTANCE.parse(javaScriptResourceElement) : null;
        Element trackingEventsElement = xml.child(element, "TrackingEvents");
        ArrayList arrayList = new ArrayList();
        if (trackingEventsElement != null) {
            Iterable trackingElementList = xml.children(trackingEventsElement, "Tracking");
            if (trackingElementList != null) {
                for (Object trackingNode : trackingElementList) {
                    Element trackingElement = (Element) trackingNode;
                    XmlElements trackingXml = XmlElements.INSTANCE;
                    String tracking_event = trackingXml.attribute(trackingElement, "event");
                    String offset = trackingXml.attribute(trackingElement, "offset");
                    String trackingURI = trackingElement.getTextContent();
                    if (trackingURI != null) {
                        // The URL text is trimmed before the check below, so whitespace-only
                        // content counts as empty.
                        trackingURI = StringsKt.trim(trackingURI).toString();
                    } else {
                        trackingURI = null;
                    }
                    // A Tracking entry is kept only with an event attribute and a non-empty URL,
                    // and the offset is passed through as read; e.g. event "start" with text "  "
                    // is dropped.
                    if (tracking_event != null && trackingURI != null && trackingURI.length() != 0) {
                        // getTagType is called once for each kept entry, not once for each
                        // verification.
                        arrayList.add(new TrackingEvent(tracking_event, trackingURI, vastTagTypeSupplier.getTagType(), offset, null, 16, null));
                    }
                }
            }
        }
        return new AdVerification(vendor, javaScriptResource, arrayList);
    }

    public final List parseVerifications(Element element, VastTagTypeSupplier vastTagTypeSupplier) {
        element.getClass();
        vastTagTypeSupplier.getClass();
        Iterable verificationElementList = XmlElements.INSTANCE.children(element, "Verification");
        ArrayList arrayList = new ArrayList();
        for (Object verificationNode : verificationElementList) {
            Element verificationElement = (Element) verificationNode;
            AdVerification verification = null;
            try {
                // An exception here skips only this verification; the rest are still parsed, and
                // the result keeps document order.
                verification = INSTANCE.parseVerification(verificationElement, vastTagTypeSupplier);
            } catch (Exception e) {
                // Malformed verification entries are skipped
            }
            if (verification != null) {
                arrayList.add(verification);
            }
        }
        return arrayList;
    }
}
