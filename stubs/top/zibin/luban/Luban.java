package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Luban 1.1.x (top.zibin:Luban, not served), doing its work with android.graphics:
 * off the main thread, a file the filter passes and larger than ignoreBy KB is decoded at Luban's
 * sample size, turned upright by its EXIF orientation and written as JPEG at quality 60 (PNG when
 * focusAlpha) into the target directory, under the rename listener's name; other files are handed
 * back as they are. The listener is told on the main thread.
 */
public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File source;
        private int ignoreByKb = 100;
        private String targetDir;
        private boolean focusAlpha;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            // Each call replaces the single source kept here, whereas Luban queues every loaded
            // file and compresses them all in one launch.
            source = file;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener renameListener) {
            this.renameListener = renameListener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            this.compressListener = compressListener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            // A null compress listener throws here at once, whereas Luban checks for a missing
            // listener and skips the callbacks. Each launch also starts its own thread instead of
            // Luban's one serial executor, so two launches can run at the same time here.
            main.post(compressListener::onStart);
            new Thread(() -> {
                try {
                    File result = get();
                    main.post(() -> compressListener.onSuccess(result));
                } catch (IOException e) {
                    main.post(() -> compressListener.onError(e));
                }
            }).start();
        }

        private File get() throws IOException {
            // With no file loaded, this throws NullPointerException on the worker thread and never
            // reaches onError, whereas Luban reports it through onError.
            String path = source.getAbsolutePath();
            if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreByKb * 1024L) return source;
            String dir = targetDir != null ? targetDir : new File(context.getCacheDir(), "luban_disk_cache").getAbsolutePath();
            new File(dir).mkdirs();
            String name = renameListener != null ? renameListener.rename(path)
                    : System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (focusAlpha ? ".png" : ".jpg");
            File target = new File(dir, name);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180 : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return target;
        }

        /** Luban's sample size: by the long side, and by the aspect ratio for long thin images. */
        private static int sampleSize(int width, int height) {
            width = width % 2 == 1 ? width + 1 : width;
            height = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(width, height);
            int shortSide = Math.min(width, height);
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) return 1;
                if (longSide < 4990) return 2;
                if (longSide > 4990 && longSide < 10240) return 4;
                return Math.max(longSide / 1280, 1);
            }
            if (scale <= 0.5625 && scale > 0.5) return Math.max(longSide / 1280, 1);
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}
