/*
 * Parses the PDF once in create into a list of page sizes; the page count and the width and height
 * queries all read that list, and ensurePdfDestroyed empties it again. Before create or after
 * destruction the count is 0, and asking for any page's size throws IndexOutOfBoundsException.
 */
package com.ixlevio.lcyy_android

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream
import java.io.IOException

/**
 * Test shadow standing in for the device's PDF engine (PDFium), which Robolectric doesn't have,
 * under android.graphics.pdf.PdfRenderer: it finds a file's page objects and their MediaBox sizes
 * (a page's own, else the document's first) and renders every page as a blank white sheet.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class PdfProcessorWithoutPdfium {
    /**
     * One [width, height] pair per page object, in the order the objects appear in the file.
     */
    private var sizes = emptyList<IntArray>()

    @Implementation
    protected fun create(input: ParcelFileDescriptor, @ClassName("android.graphics.pdf.LoadParams") params: Any?) {
        // ISO-8859-1 maps each byte to exactly one char, so binary streams in the file survive the
        // conversion to text.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("not a PDF")
        val box = Regex("""/MediaBox\s*\[\s*([\d.]+)\s+([\d.]+)\s+([\d.]+)\s+([\d.]+)\s*]""")
        // Each number is truncated to an int before the lower-left corner is taken from the
        // upper-right one: [0 0 595.3 841.9] gives 595 by 841.
        fun size(found: MatchResult) = found.groupValues.drop(1).map { it.toDouble().toInt() }
            .let { intArrayOf(it[2] - it[0], it[3] - it[1]) }
        // With no MediaBox anywhere in the file, every page falls back to 612 by 792.
        val whole = box.find(text)?.let(::size) ?: intArrayOf(612, 792)
        // Splitting at endobj gives one chunk per object; the lookahead keeps /Type /Pages from
        // counting as a page, and a page chunk with no MediaBox of its own takes the document's
        // first.
        sizes = text.split("endobj").filter { Regex("""/Type\s*/Page(?!s)""").containsMatchIn(it) }
            .map { page -> box.find(page)?.let(::size) ?: whole }
    }

    @Implementation
    protected fun getNumPages(): Int = sizes.size

    @Implementation
    protected fun getPageWidth(page: Int): Int = sizes[page][0]

    @Implementation
    protected fun getPageHeight(page: Int): Int = sizes[page][1]

    @Implementation
    protected fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?,
                             @ClassName("android.graphics.pdf.RenderParams") params: Any?, forPrinting: Boolean) {
        // The clip, transform and params are ignored, so the whole bitmap is painted white.
        bitmap.eraseColor(Color.WHITE)
    }

    @Implementation
    protected fun retainPage(page: Int) {
    }

    @Implementation
    protected fun releasePage(page: Int) {
    }

    @Implementation
    protected fun ensurePdfDestroyed() {
        sizes = emptyList()
    }
}
