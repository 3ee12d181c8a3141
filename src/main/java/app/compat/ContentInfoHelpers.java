/*
 * Static wrappers around newer view APIs. They read the top-left and top-right rounded corners
 * from window insets, build a ContentInfo and set its flags, link URI and extras, and remove the
 * render effect from a RenderNode or a View.
 */
package app.compat;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

public abstract class ContentInfoHelpers {

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Returns null when the display reports no rounded corner at that position.
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void clearRenderEffect(RenderNode node) {
        // Passing null removes any render effect set earlier on the node.
        node.setRenderEffect(null);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
