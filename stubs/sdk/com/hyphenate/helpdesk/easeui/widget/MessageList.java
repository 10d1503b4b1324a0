// Stand-in for the Easemob helpdesk UI's message list (com.hyphenate.helpdesk.easeui.widget): a
// ListView of the conversation, with the custom rows of a CustomChatRowProvider and plain text
// rows otherwise (sent ones at the end side).
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

import java.util.List;

public class MessageList extends ListView {
    /** Actions on a message item; the stand-in offers none. */
    public enum ItemAction {}

    private final List<Message> messages;
    private CustomChatRowProvider provider;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return provider == null ? 0 : provider.getCustomChatRowType(getItem(position)) + 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            ChatRow row = provider == null ? null : provider.getCustomChatRow(message, position, this);
            if (row != null) {
                return row;
            }
            // Default rows are bare padded text, with sent ones aligned to the end side, where the
            // helpdesk UI draws avatar and bubble rows.
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 16, 24, 16);
            text.setGravity(message.direct() == Message.Direct.SEND ? Gravity.END : Gravity.START);
            text.setText(message.getText());
            return text;
        }
    };

    public MessageList(Context context, List<Message> messages) {
        super(context);
        this.messages = messages;
        setAdapter(adapter);
    }

    /** Sets the row provider and passes item taps to the listener's bubble callbacks. */
    public void init(CustomChatRowProvider provider, ChatFragment.EaseChatFragmentListener listener) {
        this.provider = provider;
        setAdapter(adapter);
        if (listener != null) {
            setOnItemClickListener((parent, view, position, id) -> listener.onMessageBubbleClick(messages.get(position)));
            setOnItemLongClickListener((parent, view, position, id) -> {
                listener.onMessageBubbleLongClick(messages.get(position));
                return true;
            });
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
        setSelection(adapter.getCount() - 1);
    }
}
