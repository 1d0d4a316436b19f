// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.util.FitPolicy: how pages are fitted.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
