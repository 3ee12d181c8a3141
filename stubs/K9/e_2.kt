// Stand-in for kotlinx.serialization's PolymorphicSerializer.
package K9

import kotlin.reflect.KClass

class e_2(val a: KClass<*>)
