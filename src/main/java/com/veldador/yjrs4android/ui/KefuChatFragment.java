/*
 * Customer-service chat screen built on the helpdesk ChatFragment, which it extends and also
 * serves as its own listener. During setUpView it registers itself as that listener, then gives
 * the base class a row provider that sorts messages into custom row type numbers and builds custom
 * rows. Most listener callbacks here do nothing or return false. The one with behavior reloads the
 * message list after a message is sent.
 */
package com.veldador.yjrs4android.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;

public class KefuChatFragment extends ChatFragment implements ChatFragment.EaseChatFragmentListener {
    private static final String TAG = "KefuChatFragment";

    private static final int REQUEST_CODE_SELECT_MAP = 11;
    private static final int REQUEST_CODE_SHORTCUT = 12;
    public static final int REQUEST_CODE_CONTEXT_MENU = 13;

    private static final int ITEM_MAP = 11;
    private static final int ITEM_LEAVE_MSG = 12;
    private static final int ITEM_VIDEO = 13;
    private static final int ITEM_EVALUATION = 14;

    /**
     * Type numbers come in pairs, sent odd and received even, for location, order, evaluation,
     * track and form messages.
     */
    public static final int MESSAGE_TYPE_SENT_MAP = 1;
    public static final int MESSAGE_TYPE_RECV_MAP = 2;
    public static final int MESSAGE_TYPE_SENT_ORDER = 3;
    public static final int MESSAGE_TYPE_RECV_ORDER = 4;
    public static final int MESSAGE_TYPE_SENT_EVAL = 5;
    public static final int MESSAGE_TYPE_RECV_EVAL = 6;
    public static final int MESSAGE_TYPE_SENT_TRACK = 7;
    public static final int MESSAGE_TYPE_RECV_TRACK = 8;
    public static final int MESSAGE_TYPE_SENT_FORM = 9;
    public static final int MESSAGE_TYPE_RECV_FORM = 10;
    /**
     * Reported to the base class as the custom type count; it is larger than 10, the highest
     * number getCustomChatRowType returns.
     */
    public static final int MESSAGE_TYPE_COUNT = 13;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setUpView() {
        // The listener is registered ahead of super.setUpView(), so it is already in place when
        // the base setup runs.
        setChatFragmentListener(this);
        super.setUpView();

    }

    @Override
    public CustomChatRowProvider onSetCustomChatRowProvider() {
        return new DemoCustomChatRowProvider();
    }

    @Override
    public void onAvatarClick(String fromUsername) {

    }

    @Override
    public boolean onMessageBubbleClick(Message message) {
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(Message message) {

    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public void onMessageItemClick(Message message, MessageList.ItemAction itemAction) {
        
    }

    @Override
    public void onMessageSent() {
        Log.d(TAG, "onMessageSent: ");
        // Reloads the base fragment's messageList after every send.
        messageList.refresh();
    }

    private final class DemoCustomChatRowProvider implements CustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return MESSAGE_TYPE_COUNT;
        }

        /**
         * Location messages are sorted only by direction. Text messages are sorted by the
         * extension type MessageHelper reads from them, then by direction. For example, a received
         * text message whose extension type is OrderMsg gives 4, and a sent one gives 3. Any other
         * message type, or a text message with any other extension type, gives -1.
         */
        @Override
        public int getCustomChatRowType(Message message) {
            if (message.getType() == Message.Type.LOCATION) {
                return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_MAP : MESSAGE_TYPE_SENT_MAP;
            } else if (message.getType() == Message.Type.TXT) {
                switch (MessageHelper.getMessageExtType(message)) {
                    case EvaluationMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_EVAL : MESSAGE_TYPE_SENT_EVAL;
                    case TrackMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TRACK : MESSAGE_TYPE_SENT_TRACK;
                    case OrderMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                    case FormMsg:
                        return message.direct() == Message.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FORM : MESSAGE_TYPE_SENT_FORM;
                    default:
                        break;
                }
            }

            return -1;
        }

        /**
         * Only text messages with extension type OrderMsg get a custom row: a ChatRowOrder built
         * for the hosting activity at this position and adapter. Every other message yields null.
         */
        @Override
        public ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter) {
            if (message.getType() == Message.Type.TXT) {
                switch (MessageHelper.getMessageExtType(message)) {
                    case OrderMsg:
                        return new ChatRowOrder(getActivity(), message, position, adapter);
                    default:
                        break;
                }
            }
            return null;
        }
    }

}
