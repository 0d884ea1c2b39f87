package unnamed;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

import java.net.URL;

/** The app's SVGA loader: one parser per gift queue, built from the first view's context. */
public final class SvgaLoader {
    public final SVGAParser parser;

    public SvgaLoader(Context context) {
        this.parser = new SVGAParser(context);
    }

    /** Reads and parses the animation at url; the callback hears of the video entity or the error on the main thread. */
    public static void decodeFromUrl(SvgaLoader loader, URL url, SVGAParser.ParseCompletion callback) {
        loader.parser.decodeFromURL(url, callback, null);
    }
}
