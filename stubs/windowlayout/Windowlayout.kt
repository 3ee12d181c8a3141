// Stands in for Jetpack WindowManager's ConsumerAdapter parts: the proxy's handler and the listener subscription.
package windowlayout

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.cast
import windowcallback.LayoutInfoCallback

class ConsumerHandler(private val type: ClassReference, private val callback: LayoutInfoCallback) : InvocationHandler {
    /**
     * Unknown methods return the callback's toString here, while WindowManager's handler throws
     * UnsupportedOperationException.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "accept" -> callback.accept(type.cast(args!![0]))
        "equals" -> proxy === args!![0]
        "hashCode" -> System.identityHashCode(proxy)
        else -> callback.toString()
    }
}

class ListenerRegistration(private val remove: Method, private val provider: Any, private val consumer: Any) {
    fun dispose() {
        remove.invoke(provider, consumer)
    }
}
