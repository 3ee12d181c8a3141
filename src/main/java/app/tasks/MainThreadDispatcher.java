/*
 * Forwards either a success message or a pair of error strings in one of two ways: by reposting to
 * another dispatcher on Android's main thread, or by encoding it with a channel codec and sending
 * it through a messenger. The constructor chosen fixes the mode, and the handler and target fields
 * change meaning with it. In channel mode, sending is gated by an AtomicBoolean flag and by the
 * holder's activeSink, so only the dispatcher currently registered there reaches the channel.
 */
package app.tasks;

import A9.MessageDeliveryRunnable;
import C8.StringDeliveryRunnable;
import a8.BinaryChannel;
import a8.Messenger;
import e4.ChannelHolder;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

// Kind 0 reposts calls to the wrapped dispatcher on the main thread;
// kind 1 sends them over the channel while this dispatcher is its active one.
public final class MainThreadDispatcher {
   /**
    * Holds a main-looper Handler in kind 0 and the ChannelHolder in kind 1, and each method casts
    * it according to kind.
    */
   public final Object handler;
   public final int kind;
   /**
    * Holds the wrapped dispatcher in kind 0, or an AtomicBoolean that starts false in kind 1;
    * while that flag is true, nothing is sent.
    */
   public final Object target;

   public MainThreadDispatcher(MainThreadDispatcher target) {
      this.kind = 0;
      this.target = target;
      this.handler = new Handler(Looper.getMainLooper());
   }

   public MainThreadDispatcher(ChannelHolder holder) {
      this.kind = 1;
      this.handler = holder;
      this.target = new AtomicBoolean(false);
   }

   public final void deliverMessage(Object message) {
      switch (this.kind) {
         case 0: {
            ((Handler) this.handler).post(new MessageDeliveryRunnable(this, message, false, 4));
            return;
         }
         default:
            if (!((AtomicBoolean) this.target).get()) {
               ChannelHolder holder = (ChannelHolder) this.handler;
               // This is an identity check: a dispatcher that has been replaced as the holder's
               // active sink drops its message silently.
               if (holder.activeSink.get() == this) {
                  BinaryChannel channel = holder.channel;
                  Messenger messenger = channel.messenger;
                  ByteBuffer buffer = channel.codec.encodeSuccess(message);
                  messenger.send(channel.name, buffer);
               }
            }
            return;
      }
   }

   public final void deliverStrings(String first, String second) {
      switch (this.kind) {
         case 0: {
            ((Handler) this.handler).post(new StringDeliveryRunnable(this, first, second, 2));
            return;
         }
         default:
            if (!((AtomicBoolean) this.target).get()) {
               ChannelHolder holder = (ChannelHolder) this.handler;
               if (holder.activeSink.get() == this) {
                  BinaryChannel channel = holder.channel;
                  Messenger messenger = channel.messenger;
                  ByteBuffer buffer = channel.codec.encodeError(null, first, second);
                  messenger.send(channel.name, buffer);
               }
            }
            return;
      }
   }
}
