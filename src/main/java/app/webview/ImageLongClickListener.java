/*
 * Long-pressing an image in a WebView offers to save it to the public DCIM folder. onLongClick
 * passes WebViews to handleLongClick, which checks the hit-test type and the storage permission.
 * It then shows a confirm dialog whose positive action runs saveImage on a background thread.
 * saveImage decodes data URIs from Base64 or downloads other URLs, writes the bitmap, asks the
 * media scanner to index the file, and reports the outcome in a toast.
 */
package app.webview;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import lib.core.dialog.DialogBuilder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import app.core.time.ToastUtils;
import lib.base.util.AppUtils;
import lib.utils.ThreadUtils;

public class ImageLongClickListener implements View.OnLongClickListener {

	private final WebView webView;//webView

	public ImageLongClickListener(WebView webView) {
		this.webView = webView;
		this.webView.setLongClickable(true);
	}

	private void onSaveRequested(WebView.HitTestResult hr) {
		saveImage(hr);
	}

	/**
	 * 保存图片到图库的方法
	 */
	private void saveImage(final WebView.HitTestResult hr) {
		Bitmap myBitmap;
		File file;
		try {
			String urlString = hr.getExtra();
			String fileName = System.currentTimeMillis() + ".png";

			// For a data URI such as data:image/png;base64,AAAA, the text after the first comma is
			// Base64-decoded; any other extra is opened as a URL and read fully.
			byte[] imageBytes = urlString.startsWith("data:") ? Base64.decode(urlString.split(",")[1], Base64.DEFAULT)
					: ConvertUtils.inputStream2Bytes(new URL(urlString).openStream());

			myBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
			// A null bitmap means the bytes were not a decodable image, so no file is created.
			if (myBitmap == null) {
				ToastUtils.INSTANCE.showToast("保存失败！");
				return;
			}
			file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.INSTANCE.showToast("保存失败！");
			return;
		}
		FileOutputStream out = null;
		try { //尝试保存图片到相册
			out = new FileOutputStream(file);
			myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
			AppUtils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			ToastUtils.INSTANCE.showToast("保存成功！请到相册查看!");
		} catch (Exception e) { // 保存失败
			e.printStackTrace();
			ToastUtils.INSTANCE.showToast("保存失败！");
		} finally {
			try {
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
				ToastUtils.INSTANCE.showToast("保存失败！");
			}
		}
	}

	/**
	 * 长按图片,保存图片
	 *
	 * @param v view
	 * @return boolean
	 */
	private boolean handleLongClick(final WebView v) {
		WebView.HitTestResult hr = v.getHitTestResult();
		// Only plain images and images inside links are handled; other hits fall through and
		// return false.
		if (hr.getType() == WebView.HitTestResult.IMAGE_TYPE || hr.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
			if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				new DialogBuilder(v.getContext())
					.setTitle("保存图片")
					.setMessage("是否将图片保存到图库?")
					.setPositiveText("保存到图库")
					.setNegativeText("取消")
					.setOnPositive(() -> ThreadUtils.runInBackground(() -> saveImage(hr)))
					.show();
			} else {
				Toast.makeText(AppUtils.getApp(), "保存失败,请授予文件读写权限!", Toast.LENGTH_SHORT).show();
			}
			// Returning true consumes the long press for image hits even when permission is
			// missing, so the default context menu is not shown.
			return true;
		}
		return false;
	}

	@Override
	public boolean onLongClick(View v) {
		if (v instanceof WebView) {
			return handleLongClick((WebView) v);
		}
		return false;
	}

}
