/*
 * ContentObserver whose behavior is picked by kind. Kind 0 offers Unit to a channel, kind 1
 * requeries an adapter's cursor, and kind 2 refreshes a watched view. Kind 3 recomputes an
 * accessibility bridge's animation flag from the global transition animation scale. Any other kind
 * falls back to the base observer, and only kinds 1 and 2 ask for self notifications.
 */
package app.compat;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import io.flutter.embedding.engine.FlutterJNI;

import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class ObserverBridge extends ContentObserver {
    public final int kind;
    public final Object target;

    public ObserverBridge(int kind, Handler handler, Object target) {
        super(handler);
        this.kind = kind;
        this.target = target;
    }

    public ObserverBridge(androidx.appcompat.widget.n1_2 target) {
        // Handler() binds to the calling thread's Looper, so this constructor must run on a thread
        // that has one; it always makes a kind-1 observer.
        super(new Handler());
        this.kind = 1;
        this.target = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 1:
                return true;
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 0:
                SendChannel channel = (SendChannel) this.target;
                // offer() does not suspend; the Unit only signals that something changed.
                channel.offer(Unit.INSTANCE);
                break;
            case 3:
                io.flutter.view.k_2 accessibilityBridge = (io.flutter.view.k_2) this.target;
                // The whole recompute is skipped while u is true.
                if (!accessibilityBridge.u) {
                    // The setting defaults to 1.0 when absent, so only an explicit scale of 0
                    // counts as animations off.
                    boolean animationsOff = Settings.Global.getFloat(accessibilityBridge.f, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0f) == 0.0f;
                    int flags = accessibilityBridge.l;
                    // Bit 4 is set when animations are off and cleared otherwise, since -5 has
                    // every bit set except 4. For example, flags 6 becomes 2 when animations are
                    // on and stays 6 when they are off.
                    if (animationsOff) {
                        flags |= 4;
                    } else {
                        flags &= -5;
                    }
                    accessibilityBridge.l = flags;
                    FlutterJNI flutterJNI = accessibilityBridge.b.c;
                    // The new flags are sent to the engine after each recompute.
                    flutterJNI.setAccessibilityFeatures(accessibilityBridge.l);
                }
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 1:
                cursors.QueryAdapter adapter = (androidx.appcompat.widget.n1_2) this.target;
                // Requery happens only with autoRequery on and a cursor that is present and open.
                // dataValid takes requery()'s result, which is false when the requery fails.
                if (adapter.autoRequery) {
                    Cursor cursor = adapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        adapter.dataValid = adapter.cursor.requery();
                    }
                }
                return;
            case 2:
                super.onChange(selfChange);
                widgets.WatchingView view = (widgets.WatchingView) this.target;
                // super.onChange runs first, and the view refreshes only if its watched field is
                // set.
                if (view.watched != null) {
                    view.refresh();
                }
                return;
            case 3:
                // Kind 3 forwards to the two-argument form with a null Uri, so both callbacks
                // share one path.
                onChange(selfChange, null);
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }
}
