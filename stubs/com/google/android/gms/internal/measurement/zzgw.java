// Stand-in for a measurement library's flag cache
package com.google.android.gms.internal.measurement;
public final class zzgw {
   public static final java.util.concurrent.atomic.AtomicInteger zza = new java.util.concurrent.atomic.AtomicInteger();
   // Invalidates cached flag values by moving to a new version.
   public static void zzc() { zza.incrementAndGet(); }
}
