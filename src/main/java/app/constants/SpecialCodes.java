package app.constants;

import c9.SetBuilders;

import java.util.Set;

public abstract class SpecialCodes {
   /**
    * Holds exactly 7 and 20. Callers test membership against this fixed set.
    */
   public static final Set SPECIAL_CODES = SetBuilders.setOf(new Integer[]{7, 20});
}
