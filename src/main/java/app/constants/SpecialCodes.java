/*
 * Holds a fixed two-element set of integer codes, built with Kotlin's setOf.
 */
package app.constants;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class SpecialCodes {
   public static final Set SPECIAL_CODES = SetsKt.setOf(new Integer[]{7, 20});
}
