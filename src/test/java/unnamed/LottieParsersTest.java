/*
 * Feeds small Lottie JSON snippets to AdConfigParser.parseConfig and RepeaterParser.parse, and
 * checks which values are scaled from dp to pixels, which stay as given, and which come back null
 * or empty. Missing blocks and badly typed values are covered too.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At xhdpi a dp is 2 pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LottieParsersTest {
    static JsonReader reader(String json) {
        // Single quotes are swapped for double quotes so the JSON can be written inside Java
        // strings.
        return JsonReader.of(new Buffer().writeUtf8(json.replace('\'', '"')));
    }

    static TextProperties text(String json) throws Exception {
        return AdConfigParser.parseConfig(reader(json), new LottieComposition());
    }

    @Test
    public void parsesTextProperties() throws Exception {
        TextProperties p = text("{'x':[1,{'y':2}],'a':{'fc':{'a':0,'k':[1,0.5,0,0.8]},'sw':{'a':0,'k':1.5},"
                + "'q':{'k':1},'t':{'a':1,'k':[{'t':0,'s':[0],'o':{'x':[0.3]}},{'t':24,'s':[10]},{'t':48}],'ix':2}}}");
        // Color components run from 0 to 1 with alpha last: [1, 0.5, 0, 0.8] gives alpha 204, red
        // 255, green 127 and blue 0.
        assertEquals(Color.argb(204, 255, 127, 0), (int) p.color.keyframes.get(0).value);
        assertNull(p.stroke);
        assertEquals(1, p.strokeWidth.keyframes.size());
        assertEquals(3f, p.strokeWidth.keyframes.get(0).value, 0f); // dp to pixels
        AnimatableValue.Keyframe<Float> k1 = p.tracking.keyframes.get(1);
        assertEquals(24f, k1.time, 0f);
        // Tracking of 10 dp becomes 20 pixels at xhdpi.
        assertEquals(20f, k1.value, 0f);
        assertNull(p.tracking.keyframes.get(2).value);
    }

    @Test
    public void parsesRepeater() throws Exception {
        JsonReader r = reader("{'ty':'rp','nm':'dots','c':{'a':0,'k':3},'m':1,"
                + "'o':{'a':1,'k':[{'t':0,'s':[0]},{'t':10,'s':[2]}]},'hd':true,"
                + "'tr':{'ty':'tr','p':{'a':0,'k':[10,20,0]},'s':{'a':0,'k':[100,50]},"
                + "'r':{'a':0,'k':45},'so':{'a':0,'k':100},'eo':{'a':0,'k':40}}}");
        r.beginObject();
        // The parser is handed the reader already inside the object and leaves the closing brace
        // to the caller.
        Repeater rep = RepeaterParser.parse(r, new LottieComposition());
        r.endObject(); // the parser read the whole object
        assertEquals("dots", rep.name);
        assertTrue(rep.hidden);
        assertEquals(3f, rep.copies.keyframes.get(0).value, 0f); // a count: not in dp
        assertEquals(2f, rep.offset.keyframes.get(1).value, 0f);
        // Position [10, 20] is scaled to pixels, while scale, rotation, offset and end opacity
        // keep their raw values.
        assertEquals(new PointF(20, 40), rep.transform.position.keyframes.get(0).value);
        assertEquals(new PointF(100, 50), rep.transform.scale.keyframes.get(0).value);
        assertEquals(45f, rep.transform.rotation.keyframes.get(0).value, 0f);
        assertEquals(40f, rep.transform.endOpacity.keyframes.get(0).value, 0f);
        assertNull(rep.transform.anchorPoint);
        assertNull(rep.transform.opacity);
    }

    @Test
    public void missingAndMalformedValues() throws Exception {
        TextProperties none = text("{'b':{'fc':{'k':[1,1,1,1]}}}");
        assertNull(none.color);
        assertNull(none.tracking);
        // A static value with no k gives an empty keyframe list, not null.
        assertTrue(text("{'a':{'sw':{'a':0}}}").strokeWidth.keyframes.isEmpty());
        assertThrows(RuntimeException.class, () -> text("{'a':{'fc':{'a':0,'k':'red'}}}"));
        // A string color, or one with only three components, throws.
        assertThrows(RuntimeException.class, () -> text("{'a':{'fc':{'a':0,'k':[1,0,0]}}}"));
    }
}
