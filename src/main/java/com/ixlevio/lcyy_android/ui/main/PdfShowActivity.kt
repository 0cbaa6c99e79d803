/*
 * Displays a PDF fetched from a URL passed in the intent, and lets the user save its pages as
 * images, open the URL in another app, or share the downloaded file. After initIntentData reads
 * the extras, initView downloads the file when read permission is present; otherwise
 * onRequestPermissionsResult starts the download once permission is granted. A successful download
 * hands the local path to showPDFFile, which records downLoadPath and puts the pager into the root
 * layout. pdfToBitmap then renders every page into the shared bitmaps list. Until these steps
 * finish, save and share only show a toast.
 */
package com.ixlevio.lcyy_android.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.MyPDFPagerAdapter
import com.ixlevio.common.base.NewBaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.DownloadUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityPdfShowBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShareHelper
import es.voghdev.pdfviewpager.library.PDFViewPager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class PdfShowActivity : NewBaseActivity<ActivityPdfShowBinding>() {
    private var htlViewPager: PDFViewPager? = null
    private var url: String? = ""
    private var title = ""
    /**
     * Only compared against FILE_TYPE_INVOICE, so any other value behaves as a certificate.
     * Invoice turns on the analytics calls, hides save unless the config allows it, and relabels
     * the download button.
     */
    private var fileType = FILE_TYPE_CERTIFICATE
    private val shareHelper: ShareHelper by lazy {
        ShareHelper(mContext)
    }
    private val checkPermissionHelper: CheckPermissionHelper by lazy {
        CheckPermissionHelper(mContext)
    }
    /**
     * Holds the compressed page images, one per PDF page in page order. The list is empty until a
     * download succeeds, and save treats an empty list as still loading.
     */
    private val bitmaps = arrayListOf<Bitmap>()
    /**
     * Local path of the downloaded PDF, set in showPDFFile. share treats an empty value as a
     * failed download.
     */
    private var downLoadPath = ""


    companion object {
        /**
         * The extra keys url, title and fileType must match the ones read in initIntentData.
         */
        fun startActivity(activity: Context, title: String?, url: String?, fileType: String = FILE_TYPE_CERTIFICATE) {
            val intent = Intent(activity, PdfShowActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("fileType", fileType)
            activity.startActivity(intent)
        }

        //证书
        const val FILE_TYPE_CERTIFICATE = "certificate"
        //发票
        const val FILE_TYPE_INVOICE = "invoice"
    }


    override fun initView(savedInstanceState: Bundle?) {
        htlViewPager = findViewById(R.id.htlViewPager)
        mBinding.myTitleView.tvTitle.text = if (StringUtils.isEmpty(title)) "" else title
        // Without permission nothing downloads here. The download starts in
        // onRequestPermissionsResult when the helper's request code comes back granted.
        if (checkPermissionHelper.checkPermissionForRead()) {
            url?.let { downLoadFile(it) }
        }
        // Shown for every non-invoice file, and for invoices only when the home config flag is on.
        mBinding.tvSave.visibility =
            if (HomeConfigUtils.getInstance().isShowSaveOnPic || fileType != FILE_TYPE_INVOICE) View.VISIBLE else View.GONE
        mBinding.tvDownLoad.text = if (fileType == FILE_TYPE_INVOICE) "下载发票" else "下载证件"
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickListener { finish() }
        //保存
        mBinding.tvSave.setOnClickFastListener {
            if (fileType == FILE_TYPE_INVOICE) SensorEventUtils.getInstance().invoiceSaveClick()
            save()
        }
        //下载
        mBinding.tvDownLoad.setOnClickFastListener {
            if (fileType == FILE_TYPE_INVOICE) SensorEventUtils.getInstance().invoiceDownloadClick()
            downLoad()
        }
        //分享
        mBinding.tvShare.setOnClickFastListener {
            if (fileType == FILE_TYPE_INVOICE) SensorEventUtils.getInstance().invoiceShareClick()
            share()
        }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    private fun save() {
        try {
            if (bitmaps.size == 0) {
                ToastUtils.showShort("文件还在加载中，请稍后再试")
                return
            }
            LogUtils.i("hththt", bitmaps.size)
            // Android 10 and later use saveImage29, older versions use saveImage. An exception on
            // any page skips the remaining pages and shows the failure toast.
            for (b in bitmaps) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BitmapFileUtil.saveImage29(b)
                } else {
                    BitmapFileUtil.saveImage(b)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("保存失败，请稍后再试")
        }
    }

    private fun downLoad() {
        // Passes the original remote URL, not the local file, to whichever app handles ACTION_VIEW
        // for it.
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = uri
        startActivity(intent)
    }

    private fun share() {
        if (!StringUtils.isEmpty(downLoadPath)) {
            shareHelper.sharePdf(mContext, downLoadPath)
        } else {
            if (checkPermissionHelper.haveWritePermission()) {
                ToastUtils.showShort("文件下载失败，无法分享")
            } else {
                ToastUtils.showShort("没有文件读取权限，无法分享")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            checkPermissionHelper.REQ_PERMISSION_CODE -> {
                // all() returns true on an empty array, so an empty grant result counts as
                // granted.
                val hasPermission = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (hasPermission) {
                    url?.let { downLoadFile(it) }
                } else {
                    checkPermissionHelper.showPermanentRemind()
                }
            }
        }
    }


    /**
     * 下载pdf
     */
    private fun downLoadFile(url: String) {
        val parentFolderPath = FileUtils.getTempImageStorageDirectory()
        DownloadUtil.getInstance().newDownload(url, parentFolderPath, url, object : DownloadUtil.MyOnDownloadListener {
            override fun onDownloadSuccess(path: String) {
                // The pager and share path are set up before rendering, so they work even if page
                // rendering fails. The list is cleared first so a repeated download does not
                // append duplicate pages.
                showPDFFile(path)
                bitmaps.clear()
                val arrayList = pdfToBitmap(File(path))
                bitmaps.addAll(arrayList)
            }

            override fun onDownloading(progress: Int) {
            }

            override fun onDownloadFailed() {
                ToastUtils.showShort("文件下载失败，请稍后再试")
            }
        })
    }

    private fun showPDFFile(path: String) {

        downLoadPath = path
        val pdfPagerAdapter = MyPDFPagerAdapter(this, path) { }
        htlViewPager?.adapter = pdfPagerAdapter
        // Clearing rlRoot leaves the pager as its only child, stretched to fill it.
        mBinding.rlRoot.removeAllViews()
        if (htlViewPager != null) {
            mBinding.rlRoot.addView(htlViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }


    override fun initIntentData() {
        url = intent.getStringExtra("url")
        // A missing title falls back to empty and a missing type to certificate. A missing url
        // stays null, so no download starts.
        title = intent.getStringExtra("title") ?: ""
        fileType = intent.getStringExtra("fileType") ?: FILE_TYPE_CERTIFICATE
        LogUtils.i("hththt", "url->${url}", "title->${title}", "fileType->${fileType}")
    }

    private fun pdfToBitmap(pdfFile: File): ArrayList<Bitmap> {
        val bitmaps = arrayListOf<Bitmap>()
        var descriptor: ParcelFileDescriptor? = null
        var openRenderer: PdfRenderer? = null
        var openPage: PdfRenderer.Page? = null
        try {
            descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(descriptor)
            openRenderer = renderer
            val pageCount = renderer.pageCount
            Log.e("test_sign", "图片de 张数： $pageCount")
            for (i in 0 until pageCount) {
                val page: PdfRenderer.Page = renderer.openPage(i)
                openPage = page
                // densityDpi / 72 is integer division, so the scale is a whole number. At 440 dpi
                // it is 6, which turns a 612 by 792 point page into 3672 by 4752 pixels.
                var width = resources.displayMetrics.densityDpi / 72 * page.width
                var height = resources.displayMetrics.densityDpi / 72 * page.height
                //根据屏幕相对大小
                while (width > 1000 || height > 1000) {
                    // Each pass shrinks both sides by 10 percent, truncated, until both are at
                    // most 1000. This keeps the proportions roughly; 3672 by 4752 needs about
                    // fifteen passes.
                    width = (width - width * 0.1).toInt()
                    height = (height - height * 0.1).toInt()
                }
                val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                //每一页获取bitmap
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
                // Renders the page scaled into the whole bitmap, in display mode, on top of the
                // white fill.
                page.render(bitmap, Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                //添加到集合
                val compressImage = compressImage(bitmap)
                // Only the compressed copy is kept in the list, not the full-size bitmap.
                bitmaps.add(compressImage)
                page.close()
                // Clearing the reference keeps finally from closing this page a second time.
                openPage = null
            }
            renderer.close()
            // The renderer owns the descriptor once it is built, so after a clean close both
            // references are cleared and finally does nothing. After an exception, finally closes
            // any open page, then the renderer, or only the descriptor if no renderer was built.
            openRenderer = null
            descriptor = null
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            openPage?.close()
            if (openRenderer != null) openRenderer.close() else descriptor?.close()
        }
        // After an exception, the pages rendered so far are still returned, and the list may be
        // empty.
        return bitmaps
    }


    /**
     * Returns a new bitmap decoded from the JPEG bytes. Because size is divided by 1024 as an
     * integer, the loop stops below 103424 bytes.
     */
    private fun compressImage(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // options starts at 100, so the first loop pass encodes at quality 100 again before
        // dropping to 90, 80 and so on.
        var options = 100
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while (baos.toByteArray().size / 1024 > 100) {
            //重置baos即清空baos
            baos.reset()
            //这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            //每次都减少10
            options -= 10
        }
        //把压缩后的数据baos存放到ByteArrayInputStream中
        val isBm = ByteArrayInputStream(baos.toByteArray())
        //把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null)
    }

}
