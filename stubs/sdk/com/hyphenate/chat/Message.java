// Stand-in for the Easemob helpdesk message (com.hyphenate.chat): type, direction, text and the
// JSON extension attributes (MessageHelper reads "msgtype" from them).
package com.hyphenate.chat;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Message {
    public enum Type { TXT, IMAGE, VOICE, VIDEO, LOCATION, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    private final Type type;
    private final Direct direct;
    private final String text;
    private final Map<String, JSONObject> attributes = new HashMap<>();

    public Message(Type type, Direct direct, String text) {
        this.type = type;
        this.direct = direct;
        this.text = text;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getText() {
        return text;
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public JSONObject getJSONObjectAttribute(String key) {
        return attributes.get(key);
    }
}
