/*
 * Parses an XML string into a DOM Document and provides lookups on its elements. parse returns a
 * Kotlin Result: the normalized Document on success, or, after logging, a failure that carries the
 * parser's message. The helpers differ in how far they search. getChildElement, getChildElements
 * and getChildTexts scan only direct children by exact node name. getDirectChildText searches all
 * descendants but accepts only one whose parent is the given element, and getDescendantElements
 * returns matches at any depth. Text comes back trimmed, and getAttributeValue treats a blank
 * attribute as absent.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class VastXmlParser {
    public static final VastXmlParser INSTANCE = new VastXmlParser();

    public final Object parse(String xmlString) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Matching below uses getNodeName, which is the qualified name with any prefix, so a
            // prefixed tag does not match an unprefixed tagName.
            factory.setNamespaceAware(true);
            factory.setValidating(false);
            // Both setFeature calls share one try, so if the first throws, the second is skipped
            // as well.
            try {
                // keep external entities out where the parser allows it
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // parser without these features
            }
            Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xmlString)));
            // normalize merges adjacent text nodes and removes empty ones under the root, so child
            // node lists hold fewer text fragments.
            document.getDocumentElement().normalize();
            return Result.constructor_impl(document);
        }
        catch(Exception e) {
            // Any exception from creating the builder, reading or parsing ends here, and callers
            // receive a failed Result instead of a thrown exception.
            Logger2.logError("Error parsing XML string.", e);
            Result.Companion companion = Result.Companion;
            return Result.constructor_impl(ResultKt.createFailure(new com.chartboost.sdk.impl.bb(StringHelpers.concat("Error parsing VAST XML: ", e.getMessage()), null, 2, null)));
        }
    }

    public final String getAttributeValue(Element element, String name) {
        if(element.hasAttribute(name)) {
            String attribute = element.getAttribute(name);
            String trimmed = StringsKt.trim(attribute).toString();
            // Example: an attribute of "  " trims to "" and yields null, " 30 " yields "30", and a
            // missing attribute also yields null.
            return trimmed.length() == 0 ? null : trimmed;
        }
        return null;
    }

    public final Element getChildElement(Element element, String tagName) {
        NodeList nodes = element.getChildNodes();
        int length = nodes.getLength();
        for(int i = 0; i < length; ++i) {
            Node node = nodes.item(i);
            // Only the first direct child with that name is returned; the Element check skips text
            // and comment nodes.
            if(node instanceof Element && Intrinsics.areEqual(((Element)node).getNodeName(), tagName)) {
                return (Element)node;
            }
        }
        return null;
    }

    public final List getChildElements(Element element, String tagName) {
        ArrayList list = new ArrayList();
        NodeList nodes = element.getChildNodes();
        int length = nodes.getLength();
        for(int i = 0; i < length; ++i) {
            Node node = nodes.item(i);
            if(node instanceof Element && Intrinsics.areEqual(((Element)node).getNodeName(), tagName)) {
                list.add(((Element)node));
            }
        }
        return list;
    }

    public final String getDirectChildText(Element element, String tagName) {
        // getElementsByTagName lists descendants at any depth in document order, so the parent
        // check below keeps only direct children; the first match wins, and its text, which
        // includes text from nested elements, is trimmed.
        NodeList nodes = element.getElementsByTagName(tagName);
        int length = nodes.getLength();
        for(int i = 0; i < length; ++i) {
            Node node = nodes.item(i);
            Element child = null;
            if(Intrinsics.areEqual(node.getParentNode(), element)) {
                child = node instanceof Element ? ((Element)node) : null;
            }
            if(child != null && Intrinsics.areEqual(child.getNodeName(), tagName)) {
                String text = child.getTextContent();
                return text == null ? null : StringsKt.trim(text).toString();
            }
        }
        return null;
    }

    public final List getChildTexts(Element element, String tagName) {
        ArrayList list = new ArrayList();
        NodeList nodes = element.getChildNodes();
        int length = nodes.getLength();
        for(int i = 0; i < length; ++i) {
            Node node = nodes.item(i);
            if(node instanceof Element && Intrinsics.areEqual(((Element)node).getNodeName(), tagName)) {
                String text = ((Element)node).getTextContent();
                // Every matching child adds its trimmed text, and a blank child adds an empty
                // string.
                if(text != null) {
                    String trimmed = StringsKt.trim(text).toString();
                    if(trimmed != null) {
                        list.add(trimmed);
                    }
                }
            }
        }
        return list;
    }

    public final List getDescendantElements(Element element, String tagName) {
        ArrayList list = new ArrayList();
        // Unlike the direct-child helpers, this returns matches at every depth in document order,
        // and under DOM rules a tagName of "*" matches all elements.
        NodeList nodes = element.getElementsByTagName(tagName);
        int length = nodes.getLength();
        for(int i = 0; i < length; ++i) {
            Node node = nodes.item(i);
            if(node instanceof Element) {
                list.add(node);
            }
        }
        return list;
    }
}
