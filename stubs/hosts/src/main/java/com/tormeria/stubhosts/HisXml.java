package com.tormeria.stubhosts;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Part of the HIS stand-in: builds the reply XML of one element and reads a request's fields.
 */
public final class HisXml {

    private final String name;
    private final StringBuilder content = new StringBuilder();

    private HisXml(String name) {
        this.name = name;
    }

    public static HisXml of(String name) {
        return new HisXml(name);
    }

    /** A reply root with its Result and Err. */
    public static HisXml reply(String root, String result, String err) {
        return of(root).el("Result", result).el("Err", err);
    }

    /** Adds a child element holding text; a null value adds nothing. */
    public HisXml el(String child, Object value) {
        if (value != null) {
            content.append('<').append(child).append('>').append(escape(String.valueOf(value)))
                    .append("</").append(child).append('>');
        }
        return this;
    }

    public HisXml add(HisXml child) {
        content.append(child);
        return this;
    }

    /** Adds one child of this name per row, with the row's entries as its elements. */
    public HisXml rows(String child, List<Map<String, String>> rows) {
        for (Map<String, String> row : rows) {
            HisXml item = of(child);
            row.forEach(item::el);
            add(item);
        }
        return this;
    }

    @Override
    public String toString() {
        return "<" + name + ">" + content + "</" + name + ">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Every element that holds only text, by name (the first one where a name repeats). */
    public static Map<String, String> fields(String xml) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (xml == null || xml.isBlank()) {
            return fields;
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getDocumentElement();
            NodeList all = root.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element element = (Element) all.item(i);
                if (!hasChildElement(element)) {
                    fields.putIfAbsent(element.getTagName(), element.getTextContent().trim());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("请求xml无法解析: " + e.getMessage(), e);
        }
        return fields;
    }

    private static boolean hasChildElement(Element element) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }
}
