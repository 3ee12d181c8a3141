// Stand-in for a measurement library's flag cache
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class zzgw {
   public static final AtomicInteger zza = new AtomicInteger();

   // Invalidates cached flag values by moving to a new version.
   public static void zzc() {
      zza.incrementAndGet();
   }
}
