// Stand-in for Glide's media-store Uri loader: file Uris go to the file loader, others to the Uri loader.
package Y2

import android.content.Context
import android.net.Uri
import java.io.File

class d_2<D>(val c: Context, val f: X2.q_2<File, D>, val u: X2.q_2<Uri, D>, val d: Class<D>) : X2.q_2<Uri, D> {
    override fun a(model: Uri): D? = if (model.scheme == "file") f.a(File(model.path!!)) else u.a(model)
}
