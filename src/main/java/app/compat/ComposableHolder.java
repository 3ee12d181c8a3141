/*
 * Holds one static value, built once at class load by passing a fixed integer key,
 * ComposableContent.INSTANCE and false to m.
 */
package app.compat;

public abstract class ComposableHolder {

    public static final lambdas.ComposableBlock composable = com.bumptech.glide.c_2.m(-1759434350, ComposableContent.INSTANCE, false);
}
