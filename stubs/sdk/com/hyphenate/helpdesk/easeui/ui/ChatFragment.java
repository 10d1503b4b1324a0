// Stand-in for the Easemob helpdesk UI's chat screen (com.hyphenate.helpdesk.easeui.ui): a message
// list over an input line with a send button. Sending records the text message locally (the
// conversation lives as long as the process) and tells the listener.
package com.hyphenate.helpdesk.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.MessageList;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment {
    private static final List<Message> CONVERSATION = new ArrayList<>();

    protected MessageList messageList;
    private EaseChatFragmentListener listener;
    private EditText input;

    public interface EaseChatFragmentListener {
        void onAvatarClick(String username);

        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        boolean onExtendMenuItemClick(int itemId, View view);

        void onMessageItemClick(Message message, MessageList.ItemAction action);

        void onMessageSent();

        CustomChatRowProvider onSetCustomChatRowProvider();
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new MessageList(inflater.getContext(), CONVERSATION);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    protected void setUpView() {
        messageList.init(listener == null ? null : listener.onSetCustomChatRowProvider(), listener);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        // The message is only kept in this static list for the life of the process. The helpdesk
        // SDK sends it to the agent, but here nothing leaves the device and no reply ever arrives.
        CONVERSATION.add(new Message(Message.Type.TXT, Message.Direct.SEND, text));
        messageList.refresh();
        if (listener != null) {
            listener.onMessageSent();
        }
    }
}
