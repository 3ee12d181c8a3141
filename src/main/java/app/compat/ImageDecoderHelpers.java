/*
 * Static wrappers that each apply one setting through newer platform APIs. They set the
 * ImageDecoder memory policy and allocator, set StaticLayout fallback line spacing, cast to
 * ImageDecoder.Source, and build a MediaSessionManager.RemoteUserInfo.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.text.StaticLayout;

public abstract class ImageDecoderHelpers {

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        // The constructor takes the package name first and then pid and uid, which differs from
        // this method's parameter order.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }

    public static void castImageSource(Object source) {
        // Throws ClassCastException when source is not an ImageDecoder.Source.
        ImageDecoder.Source s2 = (ImageDecoder.Source) source;
    }

    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
