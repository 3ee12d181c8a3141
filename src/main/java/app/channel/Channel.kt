package app.channel

import kotlinx.coroutines.channels.Channel as Queue

class Channel {
    val queue = Queue<Any?>(Queue.CONFLATED)
    fun offer(v: Any?) = queue.trySend(v).isSuccess
}
