/*
 * Builds a chat row for an order message. It reads the "order" object under the message's
 * "msgtype" attribute and joins its non-empty fields into a single TextView.
 */
package com.veldador.yjrs4android.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

import org.json.JSONObject;

/**
 * An order message in the customer-service chat, shown as plain text: title, order, description
 * and price, each on its own line.
 */
public class ChatRowOrder extends ChatRow {

    public ChatRowOrder(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        JSONObject order = message.getJSONObjectAttribute("msgtype").optJSONObject("order");
        StringBuilder text = new StringBuilder();
        // Fields keep this order, and a missing or empty one is skipped without leaving a blank
        // line. For example, only title "A" and price "9.9" give "A\n9.9".
        for (String key : new String[]{"title", "order_title", "desc", "price"}) {
            String value = order == null ? "" : order.optString(key);
            if (!TextUtils.isEmpty(value)) {
                text.append(text.length() > 0 ? "\n" : "").append(value);
            }
        }
        TextView textView = new TextView(context);
        // If there is no order object or every field is empty, the message's own text is shown
        // instead.
        textView.setText(text.length() > 0 ? text : message.getText());
        addView(textView);
    }
}
