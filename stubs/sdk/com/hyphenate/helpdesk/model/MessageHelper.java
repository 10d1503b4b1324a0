// Stand-in for the Easemob helpdesk MessageHelper (com.hyphenate.helpdesk.model): tells the
// extension kind of a message by the key inside its "msgtype" attribute (order, track, evaluation, form).
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

import org.json.JSONObject;

public final class MessageHelper {
    public enum ExtMsgType { GeneralMsg, EvaluationMsg, TrackMsg, OrderMsg, FormMsg }

    public static ExtMsgType getMessageExtType(Message message) {
        JSONObject msgtype = message.getJSONObjectAttribute("msgtype");
        if (msgtype == null) {
            return ExtMsgType.GeneralMsg;
        } else if (msgtype.has("order")) {
            return ExtMsgType.OrderMsg;
        } else if (msgtype.has("track")) {
            return ExtMsgType.TrackMsg;
        } else if (msgtype.has("evaluation")) {
            return ExtMsgType.EvaluationMsg;
        } else if (msgtype.has("form")) {
            return ExtMsgType.FormMsg;
        }
        return ExtMsgType.GeneralMsg;
    }
}
