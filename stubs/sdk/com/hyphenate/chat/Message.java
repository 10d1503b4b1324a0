// Stand-in for the Easemob helpdesk message (com.hyphenate.chat): type, direction and text. The
// messages here are the ones the user sends, without JSON extension attributes.
package com.hyphenate.chat;

import org.json.JSONObject;

public class Message {
    /**
     * Only TXT and LOCATION exist here, unlike the SDK, whose types also include IMAGE, VOICE,
     * VIDEO, FILE and CMD.
     */
    public enum Type { TXT, LOCATION }

    public enum Direct { SEND, RECEIVE }

    private final Type type;
    private final Direct direct;
    private final String text;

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

    /** None is set: null. */
    public JSONObject getJSONObjectAttribute(String key) {
        return null;
    }
}
