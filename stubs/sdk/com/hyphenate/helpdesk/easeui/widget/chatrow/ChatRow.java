// Stand-in for the Easemob helpdesk UI's chat row (com.hyphenate.helpdesk.easeui.widget.chatrow):
// the base view of a custom row.
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.Message;

public abstract class ChatRow extends LinearLayout {
    /**
     * Ignores message, position and adapter, unlike the helpdesk UI's ChatRow, which keeps them
     * and builds the row through its abstract hooks.
     */
    public ChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
    }
}
