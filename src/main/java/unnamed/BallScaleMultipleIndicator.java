package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A loading indicator: three balls drawn over one another at the centre of the bounds, each with
 * its own scale and alpha, which the animators of createAnimators() change.
 */
public abstract class BallScaleMultipleIndicator extends Drawable implements Animatable {
    /**
     * Index i is ball i. The animators write these values and drawIndicator reads them on each
     * draw.
     */
    public final float[] scaleFloats = {1f, 1f, 1f};
    public final int[] alphaInts = {255, 255, 255};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The whole drawable's alpha, which each ball's alpha is scaled by. */
    public int alpha = 255;
    public List<Animator> animators;

    /** The animators that drive scaleFloats and alphaInts; called once, on the first start(). */
    public abstract List<Animator> createAnimators();

    public void drawIndicator(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        // At full scale a ball fits the smaller side: bounds of 200x100 give a radius of 50.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        for (int i = 0; i < 3; i++) {
            // The ball's alpha times the drawable's alpha, over 255: 128 and 255 give 128, and 255
            // and 128 give 128 too.
            paint.setAlpha(alphaInts[i] * alpha / 255);
            // Balls are drawn in index order, so ball 2 lies on top.
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scaleFloats[i], paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    @Override
    public void start() {
        // Created on the first start and reused after that; a later start restarts only the
        // animators that are not running.
        if (animators == null) {
            animators = createAnimators();
        }
        for (Animator animator : animators) {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    public void stop() {
        if (animators != null) {
            for (Animator animator : animators) {
                // end() jumps each animator to its final value rather than leaving it mid-way.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators != null) {
            for (Animator animator : animators) {
                if (animator.isStarted()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        // Takes effect on the next draw; no redraw is requested here.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
