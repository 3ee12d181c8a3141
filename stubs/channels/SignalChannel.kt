// Stands in for a conflated kotlinx.coroutines Channel that takes signals without blocking.
package channels

import kotlinx.coroutines.channels.Channel

class SignalChannel {
  @JvmField val channel = Channel<Any>(Channel.CONFLATED)

  fun offer(signal: Any) = channel.trySend(signal).isSuccess
}
