/*
 * Robolectric tests for three groups of thin platform wrappers: CompatHelpers, ContentInfoHelpers
 * and ImageDecoderHelpers. Each test calls a wrapper and then reads the platform object back to
 * confirm the effect. JUnit builds a fresh instance of the class for each test method, so the
 * shared layout builder lb starts clean in each one. Each test sets only the layout property it
 * checks before building.
 */
package app.compat

import android.app.NotificationManager
import android.content.*
import android.graphics.*
import android.net.Uri
import android.os.*
import android.text.*
import android.view.*
import app.compat.CompatHelpers as C
import app.compat.ContentInfoHelpers as I
import app.compat.ImageDecoderHelpers as D
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
  private val ctx = RuntimeEnvironment.getApplication()
  /**
   * Builder over the two-character text "ab" with width 99. The justification check and the
   * fallback line-spacing check each set their flag on it and then build a layout to read the flag
   * back.
   */
  private val lb = StaticLayout.Builder.obtain("ab", 0, 2, TextPaint(), 99)

  @Test fun compatHelpers() {
    // All three fields start non-null, so the assertion after the clears shows that each clear
    // really nulled its field.
    val o = BitmapFactory.Options().apply { outConfig = Bitmap.Config.ALPHA_8; inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB); outColorSpace = inPreferredColorSpace }
    C.clearOutColorSpace(o); C.clearOutConfig(o); C.clearPreferredColorSpace(o)
    assertTrue(o.outConfig == null && o.inPreferredColorSpace == null && o.outColorSpace == null)
    val nm = ctx.getSystemService(NotificationManager::class.java)!!
    nm.createNotificationChannel(C.createFallbackChannel("M"))
    // The channel is registered under the name "M" and then read back through getFallbackChannel,
    // which is expected to report default importance.
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, C.getFallbackChannel(nm).importance)
    val v = widgets.WatchingView(ctx); C.setImportantForAutofillYes(v)
    assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, v.importantForAutofill)
    var got: String? = null
    C.registerReceiverExported(ctx, object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) { got = i.action } }, IntentFilter("a.P"))
    // Broadcasts are delivered on the main looper, so the looper must be idled before got is read;
    // without that, got would still be null.
    ctx.sendBroadcast(Intent("a.P")); shadowOf(Looper.getMainLooper()).idle()
    assertEquals("a.P", got)
    val p = Paint(); val s = StrictMode.ThreadPolicy.Builder()
    C.setFontVariations(p, "'wght' 700"); C.enableUnbufferedIoDetection(s); C.setJustificationMode(lb, 1)
    // The StrictMode result is compared through the built policy's string form, so the mask text
    // in the expected value must match exactly.
    assertEquals(listOf("'wght' 700", "[StrictMode.ThreadPolicy; mask=1073741856]", 1), listOf(p.fontVariationSettings, "${s.build()}", lb.build().justificationMode))
  }

  @Test fun contentInfoHelpers() {
    val c = RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 8, 90, 10)
    val ins = WindowInsets.Builder().setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, c).build()
    assertEquals(c, I.getTopRightCorner(ins)); assertNull(I.getTopLeftCorner(ins))
    val b = I.createContentInfoBuilder(ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_APP)
    I.setContentFlags(b, 1); I.setContentLinkUri(b, Uri.EMPTY); I.setContentExtras(b, Bundle.EMPTY)
    // The identity checks (===) expect the built ContentInfo to hold the very Uri.EMPTY and
    // Bundle.EMPTY instances passed to the builder.
    val ci = b.build(); assertTrue(ci.flags == 1 && ci.linkUri === Uri.EMPTY && ci.extras === Bundle.EMPTY)
    // The render-effect clears carry no assertion; the test only requires that they complete on a
    // fresh RenderNode and View.
    I.clearRenderEffect(RenderNode("n")); I.clearViewRenderEffect(View(ctx))
  }

  @Test fun imageDecoderHelpers() {
    // A 2x2 ALPHA_8 bitmap compressed to PNG supplies real encoded bytes, so createSource yields a
    // source that decodeBitmap can actually decode.
    val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ALPHA_8).compress(Bitmap.CompressFormat.PNG, 0, it) }
    val src = ImageDecoder.createSource(java.nio.ByteBuffer.wrap(png.toByteArray()))
    // castImageSource accepts an ImageDecoder.Source but must throw ClassCastException when given
    // a String.
    D.castImageSource(src); assertThrows(ClassCastException::class.java) { D.castImageSource("x") }
    val seen = ArrayList<Int>()
    // The header listener receives the decoder before decoding. Each setting is read back right
    // after its setter, so the last allocator read shows the software choice replacing the earlier
    // hardware one.
    ImageDecoder.decodeBitmap(src) { d, _, _ ->
      D.setLowRamMemoryPolicy(d); seen += d.memorySizePolicy
      D.useHardwareAllocator(d); seen += d.allocator; D.useSoftwareAllocator(d); seen += d.allocator
    }
    assertEquals(listOf(ImageDecoder.MEMORY_POLICY_LOW_RAM, ImageDecoder.ALLOCATOR_HARDWARE, ImageDecoder.ALLOCATOR_SOFTWARE), seen)
    // createRemoteUserInfo has no assertion and only needs to return without throwing.
    D.setLineSpacingFromFallbacks(lb, true); D.createRemoteUserInfo(1, 2, "a.b")
    assertTrue(lb.build().isFallbackLineSpacingEnabled)
  }
}
