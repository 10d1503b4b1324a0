// Stand-in for the Easemob helpdesk UI's custom row provider (com.hyphenate.helpdesk.easeui.provider).
package com.hyphenate.helpdesk.easeui.provider;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

public interface CustomChatRowProvider {
    int getCustomChatRowTypeCount();

    /** A type from 0 to getCustomChatRowTypeCount() - 1, or -1 for the default row. */
    int getCustomChatRowType(Message message);

    /** The row for message, or null for the default row. */
    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
