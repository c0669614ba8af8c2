// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), not served by Maven Central: opens the
// system picker for a result and turns the returned Intent into LocalMedia files (copied, cropped, compressed).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The options of the last picker opened, read back when its result arrives. */
    static PictureSelectionModel last;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, fragment, mimeType);
    }

    /**
     * The library reads the chosen LocalMedia list from the result Intent. Here the files come
     * from the returned URIs or the camera bitmap, together with the options stored in last, so
     * the list is empty when no picker has been opened.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = last;
        if (data == null || model == null) return result;
        Context context = model.activity.getApplicationContext();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Object shot = data.getExtras() == null ? null : data.getExtras().get("data");
        int limit = model.selectionMode == com.luck.picture.lib.config.PictureConfig.MULTIPLE ? model.maxSelectNum : 1;
        try {
            if (uris.isEmpty() && shot instanceof Bitmap) {
                File file = newFile(context);
                write((Bitmap) shot, file, 100);
                result.add(process(model, file));
            }
            for (int i = 0; i < uris.size() && result.size() < limit; i++) {
                File file = newFile(context);
                try (InputStream in = context.getContentResolver().openInputStream(uris.get(i))) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                result.add(process(model, file));
            }
        } catch (IOException | RuntimeException e) {
            android.util.Log.w("PictureSelector", "reading the picked image failed", e);
        }
        return result;
    }

    private static LocalMedia process(PictureSelectionModel model, File original) throws IOException {
        File source = original;
        if (model.enableCrop) {
            Bitmap bitmap = BitmapFactory.decodeFile(original.getPath());
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // Unlike the library's interactive crop screen, the crop is the largest centred area
            // with the aspect ratio: 4000x3000 at 1:1 gives 3000x3000 starting at x 500.
            int cw = Math.min(w, h * model.aspectX / model.aspectY), ch = cw * model.aspectY / model.aspectX;
            Bitmap cut = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            if (model.cropWidth > 0 && cw > model.cropWidth) {
                cut = Bitmap.createScaledBitmap(cut, model.cropWidth, model.cropWidth * model.aspectY / model.aspectX, true);
            }
            source = new File(original.getPath().replace(".jpg", "_cut.jpg"));
            write(cut, source, model.cropCompressQuality);
        }
        File compressed = source;
        if (model.compress && source.length() >= model.minimumCompressSize * 1024L) {
            compressed = new File(source.getPath().replace(".jpg", "_compress.jpg"));
            // Compression is a plain JPEG re-encode at the crop quality. It is not the library's
            // own compressor, which also scales the image down.
            write(BitmapFactory.decodeFile(source.getPath()), compressed, model.cropCompressQuality);
        }
        return new LocalMedia(original.getPath(), model.enableCrop ? source.getPath() : null,
                model.compress ? compressed.getPath() : null, model.enableCrop, model.compress);
    }

    private static File newFile(Context context) {
        return new File(context.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
    }

    private static void write(Bitmap bitmap, File file, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
