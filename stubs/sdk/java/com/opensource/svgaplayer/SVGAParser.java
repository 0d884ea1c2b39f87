// Stand-in for the SVGA player's com.opensource.svgaplayer.SVGAParser: decodeFromURL reads the file behind the URL on a worker thread and
// reports, on the main looper, a video entity with the movie's frame rate and frame count, or an error. An SVGA 2 file is a zlib-deflated
// protobuf MovieEntity; only its params (field 2: fps = field 3, frames = field 4) and the count of its audios (field 5) are read.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class SVGAParser {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "svga-parser");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /**
     * The context is ignored here, unlike the SVGA player's parser, which keeps the application
     * context.
     */
    public SVGAParser(Context context) {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = url.openStream()) {
                entity = parse(inflate(in.readAllBytes()));
            } catch (IOException | DataFormatException | RuntimeException e) {
                entity = null;
            }
            SVGAVideoEntity result = entity;
            if (callback != null) main.post(() -> {
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    /**
     * Only a zlib-deflated SVGA 2 file decodes here. A zip-packed SVGA 1.x file fails to inflate
     * and reaches onError, unlike the SVGA player, which unzips that format.
     */
    private static byte[] inflate(byte[] bytes) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new DataFormatException("truncated SVGA data");
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    /** Reads MovieEntity: params' fps and frames, and one AudioEntity per audios entry. */
    private static SVGAVideoEntity parse(byte[] movie) {
        int fps = 0, frames = 0;
        List<AudioEntity> audios = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            if ((key & 7) != 2) {
                skip(movie, pos, (int) (key & 7));
                continue;
            }
            int length = (int) varint(movie, pos);
            int end = pos[0] + length;
            if (end > movie.length) throw new IllegalArgumentException("truncated field " + field);
            if (field == 2) {
                while (pos[0] < end) {
                    long k = varint(movie, pos);
                    int f = (int) (k >>> 3);
                    if (f == 3 && (k & 7) == 0) fps = (int) varint(movie, pos);
                    else if (f == 4 && (k & 7) == 0) frames = (int) varint(movie, pos);
                    else skip(movie, pos, (int) (k & 7));
                }
            } else if (field == 5) {
                audios.add(new AudioEntity());
            }
            pos[0] = end;
        }
        if (fps <= 0 || frames <= 0) throw new IllegalArgumentException("no movie params");
        return new SVGAVideoEntity(new MovieEntity(audios), fps, frames);
    }

    private static long varint(byte[] b, int[] pos) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) return value;
        }
        throw new IllegalArgumentException("bad varint");
    }

    private static void skip(byte[] b, int[] pos, int wireType) {
        switch (wireType) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2: int n = (int) varint(b, pos); pos[0] += n; break;
            case 5: pos[0] += 4; break;
            default: throw new IllegalArgumentException("bad wire type " + wireType);
        }
    }
}
