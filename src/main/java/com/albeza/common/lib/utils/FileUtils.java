/*
 * Static file helpers: deleteFiles and clearFolder call each other to empty folders depth first,
 * readAll drains a stream into a byte array for files, assets and content URIs, and
 * saveResponseToFile streams a download body to disk and reports through DownloadCallback. Read
 * errors in readAsset and saveUriBitmap are printed and turned into null, while saveResponseToFile
 * lets write errors escape as IOException.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * File helpers: reading files and assets, copying picked images into files, saving a download.
 */
public class FileUtils {

    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    public interface DownloadCallback {
        void onSuccess(File file, String filePath);

        void onFailure(String message);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFiles(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            clearFolder(file.getAbsolutePath());
        }
        // A folder is emptied first because File.delete only removes an empty directory; the
        // boolean result of delete is ignored.
        file.delete();
    }

    /**
     * Deletes what the folder holds and keeps the folder.
     */
    public static void clearFolder(String path) {
        // listFiles gives null for a path that is not a folder or can't be listed, and the method
        // then ends with nothing deleted.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFiles(file);
        }
    }

    public static byte[] readFileBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 8 KB chunks and writes only the n bytes each read returned, so a short final
        // read adds no stale bytes.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The asset's text as UTF-8; null when it can't be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return new String(readAll(in), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies the content behind uri into destFile and returns it decoded; null when it can't be
     * read.
     */
    public static Bitmap saveUriBitmap(Context context, Uri uri, File destFile) {
        // try-with-resources closes the input stream on every path, including the early null
        // return.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            byte[] bytes = readAll(in);
            try (OutputStream out = new FileOutputStream(destFile)) {
                out.write(bytes);
            }
            // decodeByteArray returns null for bytes that aren't an image, so a null result can
            // still leave a written file behind.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap decodeUriToFile(Context context, Uri uri, File destFile) {
        return saveUriBitmap(context, uri, destFile);
    }

    /**
     * Writes the body to fileDir/fileName (making the folder), then reports the file.
     */
    public static void saveResponseToFile(ResponseBody body, String fileDir, String fileName, DownloadCallback callback) throws IOException {
        File dir = new File(fileDir);
        // exists is checked first because mkdirs returns false for a folder that already exists.
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onFailure("无法创建目录: " + fileDir);
            return;
        }
        File file = new File(dir, fileName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        // This runs only after both streams are closed, so the file is complete when the callback
        // sees it.
        callback.onSuccess(file, file.getAbsolutePath());
    }
}
