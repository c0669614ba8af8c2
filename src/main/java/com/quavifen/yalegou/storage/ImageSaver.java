/*
 * Downloads an image from a URL on a background thread, writes it under DCIM/Camera on external
 * storage as an 80-quality JPEG, and asks the media scanner to index the file. downloadAndSave
 * puts the context and URL into static fields and then starts saveTask. That task reads those
 * fields, decodes the stream, saves the image under a random UUID name and sets resultMessage. It
 * then signals toastHandler, which shows the result as a toast. Both tasks and the public methods
 * share every field.
 */
package com.quavifen.yalegou.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class ImageSaver {

    private static Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            try {
                // When imageUrl is empty nothing is downloaded, and the last decoded
                // downloadedBitmap is saved again. If that bitmap is still null, compress throws,
                // and the catch reports failure.
                if (!TextUtils.isEmpty(imageUrl)) {
                    java.net.URL imgUrl = new java.net.URL(imageUrl);
                    InputStream is = imgUrl.openStream();
                    downloadedBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }

                saveBitmapWithRandomName(downloadedBitmap);
                resultMessage = "图片保存成功";

            } catch (IOException e) {
                resultMessage = "图片保存失败";
                e.printStackTrace();
            } catch (Exception e) {
                resultMessage = "图片保存失败";
                e.printStackTrace();
            }
            // The message carries no data. The handler reads resultMessage itself, so the message
            // only signals that the task has finished.
            toastHandler.sendMessage(toastHandler.obtainMessage());
        }
    };
    private static Runnable saveTask1 = new Runnable() {
        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(imageUrl)) {
                    java.net.URL imgUrl = new java.net.URL(imageUrl);
                    InputStream is = imgUrl.openStream();
                    downloadedBitmap = BitmapFactory.decodeStream(is);
                    is.close();
                }

                // Saves under the name held in fileName instead of a generated UUID name.
                saveBitmap(downloadedBitmap, fileName);
                resultMessage = "图片保存成功";

            } catch (IOException e) {
                resultMessage = "图片保存失败";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            toastHandler.sendMessage(toastHandler.obtainMessage());
        }
    };
    /**
     * The no-arg Handler constructor binds to the looper of the thread that first initializes this
     * class, so the toast is shown on that thread rather than on the worker thread.
     */
    @SuppressLint("HandlerLeak")
    private static Handler toastHandler = new Handler() {
        public void handleMessage(Message msg) {
            Toast.makeText(appContext, resultMessage, Toast.LENGTH_SHORT).show();
        }
    };
    private static String imageUrl;
    private static Bitmap downloadedBitmap;
    private static String resultMessage = "图片保存失败";
    private static Context appContext;

    /**
     * Creates DCIM/Camera with mkdirs when it is missing, then writes a UUID-named .jpg so each
     * save gets a distinct name. appContext must already be set, for example by downloadAndSave,
     * because the scan broadcast goes through it.
     */
    public static void saveBitmapWithRandomName(Bitmap bitmap) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!file.exists()) {
            file.mkdirs();
        }

        String filename = UUID.randomUUID().toString() + ".jpg";
        File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filename);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // Flushing and closing before the broadcast ensures the whole file is on disk when the
        // media scanner reads it.
        bos.flush();
        bos.close();
        // ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri makes the media scanner add the new photo
        // to the gallery index.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Uri uri = Uri.fromFile(file1);
        intent.setData(uri);
        appContext.sendBroadcast(intent);
    }

    public static void downloadAndSave(Context context, String imgUrl) {
        appContext = context;
        imageUrl = imgUrl;
        new Thread(ImageSaver.saveTask).start();
    }
    private static String fileName;
    /**
     * Only the storage root is checked here, not DCIM/Camera, so FileOutputStream throws an
     * IOException if that folder is missing. An existing file with the same name is overwritten.
     */
    public static void saveBitmap(Bitmap bitmap,String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }

        File file1 = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Uri uri = Uri.fromFile(file1);
        intent.setData(uri);
        appContext.sendBroadcast(intent);
    }
}
