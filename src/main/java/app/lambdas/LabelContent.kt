package app.lambdas

import runtime.Composer

class LabelContent(
    val progress: Float,
    val textStyleColor: Long,
    val content: (Composer, Int) -> Any?,
    dirty: Int,
    val overrideTextStyleColor: Boolean,
    val contentColor: Long,
) : (Composer, Int) -> Any? {
    // The text size goes from the large style (16) to the small one (12) as the label moves up.
    override fun invoke(composer: Composer, changed: Int): Any? {
        // fontSize moves linearly from 16 to 12. For example, progress 0.5 gives 14.
        val values = hashMapOf<String, Any?>("contentColor" to contentColor, "fontSize" to 16f + (12f - 16f) * progress)
        // textColor is provided only when the override is on.
        if (overrideTextStyleColor) values["textColor"] = textStyleColor
        return IconContent.decorate(composer, values, content)
    }
}
