/*
 * Stand-in for org.json.XML (JSON-java), written from the app's one call: Android's own org.json
 * has no XML class, and the registry's org.json jar would replace Android's JSONObject beside it.
 * toJSONObject turns an XML text into nested JSONObjects: an element becomes a key, repeated
 * elements an array, attributes keys of their element, and the text of an element with attributes
 * or children the key "content".
 */
package org.json;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class XML {

    public static JSONObject toJSONObject(String string) throws JSONException {
        JSONObject result = new JSONObject();
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(string))).getDocumentElement();
            add(result, root.getTagName(), valueOf(root));
        } catch (JSONException e) {
            throw e;
        } catch (Exception e) {
            throw new JSONException(e.getMessage());
        }
        return result;
    }

    private static Object valueOf(Element element) throws JSONException {
        JSONObject object = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            add(object, attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                add(object, child.getNodeName(), valueOf((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            add(object, "content", content);
        }
        return object;
    }

    private static void add(JSONObject object, String key, Object value) throws JSONException {
        Object old = object.opt(key);
        if (old == null) {
            object.put(key, value);
        } else if (old instanceof JSONArray) {
            ((JSONArray) old).put(value);
        } else {
            object.put(key, new JSONArray().put(old).put(value));
        }
    }
}
