/*
 * One executor is shared by all loads of an instance, so a load waits for any queued before it.
 * Each task keeps a stage code that starts at ERROR_FETCH and becomes ERROR_DECODE once fetch
 * returns a file, so onFailed reports which stage threw. The code, the original value and the
 * exception travel together to the callback on the main looper, and so do the file and the decoded
 * Movie or Bitmap on success.
 */
package com.qq.e.dl.resource;

import android.graphics.BitmapFactory;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a path, a file: URL or an http(s) URL on one worker thread, in turn (http
 * into a cache file), decodes a GIF as a Movie and anything else as a Bitmap, and reports on the
 * main thread.
 */
public class ImageLoader {

    /**
     * Covers anything thrown before fetch returns: a malformed URL, HTTP or stream I/O, an
     * unusable file: URI, or a path that is not an existing regular file.
     */
    public static final int ERROR_FETCH = 1;
    public static final int ERROR_DECODE = 2;

    /**
     * A daemon thread, so a load still running does not keep the JVM from exiting.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dl-image");
        thread.setDaemon(true);
        return thread;
    });

    public void load(final Object value, final LoadCallback callback) {
        // Built on the main looper, so both callbacks run on the main thread whatever thread calls
        // load.
        final Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            int errorCode = ERROR_FETCH;
            try {
                File file = fetch(String.valueOf(value));
                errorCode = ERROR_DECODE;
                Object result = decode(file);
                // BitmapFactory and Movie return null instead of throwing on unreadable data;
                // throwing here routes that case to onFailed with ERROR_DECODE.
                if (result == null) {
                    throw new IOException("cannot decode " + file);
                }
                main.post(() -> callback.onLoaded(file, result));
            } catch (Exception e) {
                // Copied into a final local so the lambda can capture the stage reached.
                int code = errorCode;
                main.post(() -> callback.onFailed(value, code, e));
            }
        });
    }

    private static File fetch(String url) throws IOException {
        // The prefix test is case-sensitive; each http(s) load downloads into a fresh temporary
        // file.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            File file = File.createTempFile("dl-image", null);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        }
        // A file: string goes through URI, which decodes percent escapes; any other string is
        // taken as a plain path.
        File file = url.startsWith("file:") ? new File(URI.create(url)) : new File(url);
        if (!file.isFile()) {
            throw new FileNotFoundException(url);
        }
        return file;
    }

    private static Object decode(File file) throws IOException {
        byte[] head = new byte[3];
        try (InputStream in = new FileInputStream(file)) {
            // A file shorter than three bytes, or not starting with "GIF", goes to BitmapFactory.
            if (in.read(head) == 3 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
                return Movie.decodeFile(file.getPath());
            }
        }
        return BitmapFactory.decodeFile(file.getPath());
    }
}
