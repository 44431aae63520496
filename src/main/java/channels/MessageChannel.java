/*
 * Either registers a MessageHandler under a channel name on a Messenger, or forwards get() to a
 * Provider. Each constructor fills only the fields its own role uses.
 */
package channels;

import codec.StandardCodec;
import common.MessageHandler;
import inject.Provider;
import messaging.Messenger;

/**
 * Kind 13 is a named channel on a messenger. In its provider role it hands on what its provider
 * gives.
 */
public class MessageChannel implements Provider {
    public final int kind;
    public Messenger messenger;
    public String name;
    public Provider provider;

    public MessageChannel(Messenger messenger, String name, StandardCodec codec, Object taskQueue, int kind) {
        this.kind = kind;
        this.messenger = messenger;
        this.name = name;
    }

    public MessageChannel(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    /**
     * Needs the Messenger constructor, because the Provider constructor leaves messenger null and
     * this call would then throw NullPointerException.
     */
    public void setHandler(MessageHandler handler) {
        this.messenger.setMessageHandler(this.name, handler);
    }

    @Override
    public Object get() {
        // Each call asks the provider again, so wrap it in a LazyProvider if the value must be
        // fetched only once.
        return this.provider.get();
    }
}
