package com.luck.picture.lib;

/*
 * Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector), which no registry here
 * serves. Instead of its own gallery screens it asks Android: a get-content intent for picking and
 * a view intent for preview.
 */

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images for an activity and previews picked ones.
 */
public class PictureSelector {

    private static final String TAG = "PictureSelector";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Starts the settings of a pick of images (the only kind, {@code PictureMimeType.ofImage()}). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The look of the preview; Android's viewer has its own. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the picked image at position in Android's image viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(toUri(medias.get(position).getPath()), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * The images of a pick's answer (the data intent of onActivityResult), at most the pick's
     * maxSelectNum. With compress set, each is copied into the pick's compressSavePath (or the
     * picker's cache when none is named) and the copy is its compressPath.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        PictureSelectionModel request = PictureSelectionModel.lastRequest;
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (request != null && result.size() >= request.maxSelectNum) {
                break;
            }
            String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            String compressPath = request != null && request.compress ? copy(request, uri, result.size()) : null;
            result.add(new LocalMedia(path, compressPath));
        }
        return result;
    }

    /** Copies the image into the request's folder; returns the copy's path, or null if it failed. */
    private static String copy(PictureSelectionModel request, Uri uri, int index) {
        Context context = request.appContext;
        File dir = request.compressSavePath != null ? new File(request.compressSavePath) : PictureFileUtils.getCacheDir(context);
        if (dir == null) {
            Log.e(TAG, "no folder for the picked image " + uri);
            return null;
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + extension(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "could not copy the picked image " + uri, e);
            file.delete();
            return null;
        }
    }

    private static String extension(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        if (name != null && name.lastIndexOf('.') > 0) {
            return name.substring(name.lastIndexOf('.') + 1);
        }
        String type = context.getContentResolver().getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        return extension != null ? extension : "jpg";
    }

    private static Uri toUri(String path) {
        return path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
    }
}
