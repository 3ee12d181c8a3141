/*
 * Host service tied to one ComposeHostView, which it holds in a final field.
 */
package app.compat;

public final class LayerDelegateImpl implements unit.HostService {
    public final ComposeHostView host;

    public LayerDelegateImpl(ComposeHostView host) {
        this.host = host;
        // Forces HostDefaults.INSTANCE to be read whenever one of these objects is built.
        unit.HostDefaults.INSTANCE.getClass();
    }
}
