// Stand-in for Compose's word boundary finder over a text in a locale.
package J0

import java.text.BreakIterator
import java.util.Locale

class a_2(locale: Locale, text: CharSequence) {
    val a: BreakIterator = BreakIterator.getWordInstance(locale).apply { setText(text.toString()) }
}
