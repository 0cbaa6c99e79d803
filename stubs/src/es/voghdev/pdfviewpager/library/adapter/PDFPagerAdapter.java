// Stand-in for PdfViewPager (voghDev, not served here): pages of a PDF file as ImageViews.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Opens the PDF at {@code pdfPath} with android.graphics.pdf.PdfRenderer and gives one page per
 * pager item: an ImageView with the page rendered at the pager's width (the screen width before
 * layout) on white. A file that cannot be opened gives no pages. close() releases the renderer
 * and the page bitmaps.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private static final String TAG = "PDFPagerAdapter";
    /** Longest bitmap side, to keep one page's bitmap within memory. */
    private static final int MAX_SIDE = 4096;

    protected final Context context;
    protected final String pdfPath;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        this.pdfPath = pdfPath;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "cannot open " + pdfPath, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = container.getWidth() > 0 ? container.getWidth()
                : context.getResources().getDisplayMetrics().widthPixels;
        Bitmap bitmap = renderPage(position, width);
        bitmaps.put(position, bitmap);
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        Bitmap bitmap = bitmaps.get(position);
        bitmaps.remove(position);
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    private Bitmap renderPage(int position, int width) {
        PdfRenderer.Page page = renderer.openPage(position);
        try {
            float scale = width / (float) page.getWidth();
            int height = Math.round(page.getHeight() * scale);
            if (Math.max(width, height) > MAX_SIDE) {
                float shrink = MAX_SIDE / (float) Math.max(width, height);
                width = Math.round(width * shrink);
                height = Math.round(height * shrink);
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    /** Releases the renderer, the file and the page bitmaps. */
    public void close() {
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.valueAt(i).recycle();
        }
        bitmaps.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Log.w(TAG, "close failed", e);
            }
            descriptor = null;
        }
    }
}
