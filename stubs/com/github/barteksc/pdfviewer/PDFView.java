package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the PDF view of com.github.barteksc:android-pdf-viewer (not served by any registry):
 * load() reads the document's bytes from the stream, as the library does, and renders nothing.
 */
public class PDFView extends RelativeLayout {
    private byte[] document;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Reads the stream synchronously on the caller's thread, whereas the library decodes in a
         * background task.
         */
        public void load() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            try {
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            document = bytes.toByteArray();
        }
    }
}
