/*
 * Static helpers, each making a single Android framework call on the object it is given. They
 * reset BitmapFactory.Options color fields, look up or build a notification channel under one
 * fixed id, and set autofill, receiver, font, StrictMode and StaticLayout options. None of them
 * keeps state.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.view.View;

public abstract class CompatHelpers {

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    /**
     * Returns null when no channel with this id is registered on the manager.
     * createFallbackChannel uses the same id, so a channel built there and registered with the
     * manager is the one found here.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setImportantForAutofillYes(widgets.WatchingView view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void registerReceiverExported(Context ctx, BroadcastReceiver r, IntentFilter filter) {
        // A null permission lets any sender deliver without holding a permission, and a null
        // scheduler runs onReceive on the main thread. RECEIVER_EXPORTED lets broadcasts from
        // other apps reach the receiver.
        ctx.registerReceiver(r, filter, null, null, Context.RECEIVER_EXPORTED);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void setFontVariations(Paint p, String settings) {
        p.setFontVariationSettings(settings);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
