// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (a native PDFium renderer that cannot
// run here): a plain view that loads the file, counts its pages ("/Type /Page" objects) and shows the count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int pageCount;
    private boolean nightMode;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        paint.setTextSize(40);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public File getFile() {
        return file;
    }

    /**
     * The library decodes and draws the pages off the main thread. Here the whole file is read at
     * once on the calling thread and only page markers are counted, so pages inside compressed
     * object streams are not counted.
     */
    void load(File file, boolean nightMode) {
        this.file = file;
        this.nightMode = nightMode;
        int count = 0;
        try {
            // ISO-8859-1 keeps one char per byte, so the object markers are found in binary files too.
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            Matcher m = PAGE.matcher(text);
            while (m.find()) count++;
        } catch (IOException e) {
            e.printStackTrace();
        }
        pageCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(nightMode ? Color.BLACK : Color.WHITE);
        if (file == null) return;
        paint.setColor(nightMode ? Color.WHITE : Color.BLACK);
        canvas.drawText(file.getName() + " (" + pageCount + ")", 20, 60, paint);
    }

    /** Load options; they are kept only as far as this plain view uses them. */
    public class Configurator {
        private final File file;
        private boolean nightMode;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Like the other setters that only return this, this ignores its argument, while the
         * library applies such options.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            paint.setAntiAlias(enable);
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            PDFView.this.load(file, nightMode);
        }
    }
}
