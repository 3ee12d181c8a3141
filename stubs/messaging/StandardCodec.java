// Stands in for Flutter's StandardMessageCodec.
package messaging;

public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}
