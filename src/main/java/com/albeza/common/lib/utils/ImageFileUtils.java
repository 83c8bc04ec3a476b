/*
 * Decides whether a path names an image purely from its extension, matched case-insensitively
 * against gif, jpg, png, bmp and jpeg; file contents are never read.
 */
package com.albeza.common.lib.utils;

/**
 * 判断文件是否为照片格式
 */
public final class ImageFileUtils {

    public static boolean isImageFile(String file) {
        // For "Photo.JPG" the lowercase form ends with ".jpg", giving true, while "photo.jpg.txt"
        // gives false; a null path throws from toLowerCase.
        return isGif(file) || isJpg(file) || isPng(file) || isBmp(file) || isJpeg(file);
    }

    private static boolean isGif(String file) {
        // The extension must follow a dot, so a bare "gif" is rejected.
        String end = file.toLowerCase().endsWith(".gif") ? "gif" : "";
        if ("gif".equals(end)) {
            return true;
        }
        return false;
    }

    private static boolean isJpg(String file) {
        String end = file.toLowerCase().endsWith(".jpg") ? "jpg" : "";
        if ("jpg".equals(end)) {
            return true;
        }
        return false;
    }

    private static boolean isPng(String file) {
        String end = file.toLowerCase().endsWith(".png") ? "png" : "";
        if ("png".equals(end)) {
            return true;
        }
        return false;
    }

    private static boolean isBmp(String file) {
        String end = file.toLowerCase().endsWith(".bmp") ? "bmp" : "";
        if ("bmp".equals(end)) {
            return true;
        }
        return false;
    }

    private static boolean isJpeg(String file) {
        String end = file.toLowerCase().endsWith(".jpeg") ? "jpeg" : "";
        if ("jpeg".equals(end)) {
            return true;
        }
        return false;
    }
}
