/*
 * Registers a MessageHandler under a channel name.
 */
package messaging;

import common.MessageHandler;

public interface Messenger {
    void setMessageHandler(String channel, MessageHandler handler);
}
