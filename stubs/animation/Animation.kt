// Stand-ins for Compose animation's AnimationSpec and the outlined label's size callback
package animation

import geometry.SizeValue
import runtime.MutableStateValue

interface AnimationSpec

class SizeCallback(val progress: Float, val labelSize: MutableStateValue, kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val s = size as SizeValue
        labelSize.value = SizeValue.of(s.width * progress, s.height * progress)
        return Unit
    }
}
