/*
 * Robolectric test of the three-ball pulse indicator. Start builds six linear value animators,
 * paired per ball for scale and alpha, and staggers the pairs by 0, 200 and 400 ms. The test
 * advances frames by hand, then checks draw against values set after stop.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThreeBallPulseIndicatorTest {
    @Test
    public void sixAnimatorsDriveTheBallsInStepAndDraw() {
        ShadowChoreographer.setPaused(true); // a frame only when the clock moves
        ThreeBallPulseIndicator indicator = new ThreeBallPulseIndicator();
        indicator.start();
        assertTrue(indicator.isRunning());
        long[] delays = new long[6];
        for (int i = 0; i < 6; i++) {
            ValueAnimator a = (ValueAnimator) indicator.animators.get(i);
            delays[i] = a.getStartDelay();
            assertTrue(a.getInterpolator() instanceof LinearInterpolator);
        }
        // The delays come in pairs, so each ball's two animators start together.
        assertArrayEquals(new long[] {0, 0, 200, 200, 400, 400}, delays);

        for (int i = 0; i < 16; i++) { // one frame each: time 0 to 300 ms
            ShadowLooper.idleMainLooper(20, MILLISECONDS);
        }
        // ball 0 and 1 pulse, scale and alpha together; ball 2 waits for its delay
        assertEquals(0.3f, indicator.scaleFloats[0], 0.01f);
        // Alpha tracks scale: 0.3 of 255 is 76.5, kept as 76, and 0.1 gives 25.5, kept as 25.
        assertEquals(76, indicator.alphaInts[0]);
        assertEquals(0.1f, indicator.scaleFloats[1], 0.01f);
        assertEquals(25, indicator.alphaInts[1]);
        // Ball 2's 400 ms delay has not passed by 300 ms, so it keeps full scale 1 and alpha 255.
        assertEquals(1f, indicator.scaleFloats[2], 0f);
        assertEquals(255, indicator.alphaInts[2]);

        indicator.stop();
        assertFalse(indicator.isRunning());
        // The values are set by hand after stop, so draw shows them unchanged.
        indicator.scaleFloats[1] = 0.5f;
        indicator.alphaInts[2] = 100;
        indicator.setBounds(0, 0, 100, 60);
        List<String> circles = new ArrayList<>();
        // A canvas that records each circle as text instead of drawing it.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint p) {
                circles.add(cx + " " + cy + " " + r + " " + p.getAlpha() + " " + p.getStyle() + " " + p.getStrokeWidth());
            }
        });
        // Bounds of 100 by 60 put every circle at the centre, 50 and 30. With these bounds, scale
        // 1 draws radius 30 and scale 0.5 draws 15. Every stroke is 3 wide, and the alpha comes
        // from alphaInts.
        assertEquals(List.of("50.0 30.0 30.0 255 STROKE 3.0", "50.0 30.0 15.0 255 STROKE 3.0",
                "50.0 30.0 30.0 100 STROKE 3.0"), circles);
    }
}
