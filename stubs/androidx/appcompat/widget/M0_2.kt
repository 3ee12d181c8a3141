// Stands in for AndroidX ContentInfoCompat's Compat interface: clip, wrapped info, source, flags.
package androidx.appcompat.widget

import android.content.ClipData
import android.view.ContentInfo

interface M0_2 {
    fun a(): ClipData?
    fun e(): ContentInfo
    fun f(): Int
    fun h(): Int
}
