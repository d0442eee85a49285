package garvenia.fish_rising_undead.mod_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** What the tests share: a web server on 127.0.0.1, zips made on the spot, the main looper. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Serves fixed answers on 127.0.0.1, on a free port, for one test; it also creates Picasso's
     * provider, as the device does from the manifest, for the screens that show the pictures.
     */
    static final class LocalServer extends ExternalResource {
        private HttpServer server;

        @Override
        protected void before() throws IOException {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.start();
            Robolectric.setupContentProvider(PicassoProvider.class,
                    "garvenia.fish_rising_undead.mod_mcpe.com.squareup.picasso");
        }

        @Override
        protected void after() {
            server.stop(0);
        }

        /** Answers GET path with status and body; returns the link. */
        String serve(String path, int status, byte[] body) {
            server.createContext(path, exchange -> {
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }
    }

    /** A zip of the given entries: each name is followed by its text, or by null for a folder. */
    static byte[] zip(String... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                if (entries[i + 1] != null) {
                    zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** Runs the main looper until done holds, while other threads do their part. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
