package unnamed;

/**
 * The animation the parsers read into. The values parsed here need nothing from it; the parsers
 * take it as the other Lottie parsers do.
 */
public class LottieComposition {
}
