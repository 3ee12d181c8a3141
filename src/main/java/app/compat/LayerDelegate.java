/*
 * Interface for a render layer. It covers position and size, and transform properties such as
 * translation, scale, rotation, pivot and camera distance. It also covers alpha, elevation, shadow
 * colors, outline, clipping and layer type, plus recording drawing into the layer and drawing it
 * onto a canvas.
 */
package app.compat;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerDelegate {

    void setBlendModeValue(int value);

    void setTranslationX(float value);

    int getLeft();

    boolean getHasOverlappingRendering();

    void setHasOverlappingRendering(boolean value);

    void setPivotX(float value);

    void setLayoutDirection(int value);

    void setScaleX(float value);

    /**
     * Fills the Matrix passed in instead of returning a new one.
     */
    void getMatrix(Matrix matrix);

    float getElevation();

    float getAlpha();

    void setRotationX(float value);

    void setAmbientShadowColor(int value);

    int getTop();

    void discardDisplayList();

    void drawInto(Canvas canvas);

    int getRight();

    int getHeight();

    int getWidth();

    void setTranslationY(float value);

    void setScaleY(float value);

    void setRotationY(float value);

    void setClipToBounds(boolean value);

    /**
     * Takes all four edges in one call and returns a boolean whose meaning each implementation
     * defines.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    void invalidate();

    void setRotationZ(float value);

    void setPivotY(float value);

    void setCameraDistance(float value);

    void record(holders.ValueHolder holder, graphics.ClipPath clipPath, drawing.DrawBlock drawBlock);

    void setLayerType(int value);

    void setSpotShadowColor(int value);

    boolean hasDisplayList();

    void setOutline(Outline outline);

    boolean isValid();

    void setAlpha(float value);

    boolean isVisible();

    int getBottom();

    void setElevation(float value);
}
