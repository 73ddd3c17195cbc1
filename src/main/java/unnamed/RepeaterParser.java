package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class RepeaterParser {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parse(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        String str = null;
        AnimatableFloatValue animatableFloatValue = null;
        AnimatableFloatValue animatableFloatValue2 = null;
        AnimatableTransform animatableTransform = null;
        boolean z = false;
        while (jsonReader.o0O0OooO()) {
            int nameIndex = jsonReader.oO00O0oO(NAMES);
            if (nameIndex == 0) {
                str = jsonReader.oO0000O0();
            } else if (nameIndex == 1) {
                animatableFloatValue = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 2) {
                animatableFloatValue2 = AnimatableFloatParser.parseFloat(jsonReader, lottieComposition, false);
            } else if (nameIndex == 3) {
                animatableTransform = AnimatableTransformParser.parse(jsonReader, lottieComposition);
            } else if (nameIndex != 4) {
                jsonReader.o0OOoo0o();
            } else {
                z = jsonReader.o0o0OoO0();
            }
        }
        return new Repeater(str, animatableFloatValue, animatableFloatValue2, animatableTransform, z);
    }
}
