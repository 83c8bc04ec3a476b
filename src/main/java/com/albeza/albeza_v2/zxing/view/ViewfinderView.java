/*
 * Draws the scanner overlay over the camera preview, using the framing rectangle that
 * CameraManager supplies on each draw. While scanning, every onDraw dims the area outside the
 * frame, shows a status line, moves a scan-line bitmap down the frame, draws corner marks and the
 * collected candidate points, then schedules a repaint of the frame ten milliseconds later. Points
 * arrive through addPossiblePoint and are drained once per frame. setResultBitmap switches to a
 * still result image and stops the repaint loop; drawViewfinder clears it and starts the loop
 * again.
 */
package com.albeza.albeza_v2.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.camera.CameraManager;

import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial transparency outside
 * it, as well as the laser scanner animation and result points.
 * <p>
 * 这个View是覆盖在camera预览上面的
 * 用于添加扫描界面,如遮罩层以及扫描框
 */
public final class ViewfinderView extends View {
    /**
     * 刷新界面的时间
     */
    private static final long ANIMATION_DELAY = 10L;
    private static final int CURRENT_POINT_OPACITY = 255;
    private static final int MAX_RESULT_POINTS = 5;
    /**
     * 扫描线每次下移的距离
     */
    private static final int SCANNER_SPEED = 5;
    private int frameBottom;
    /**
     * Top edge of the scan line in view pixels; set to frame.top on the first draw and advanced
     * SCANNER_SPEED each frame.
     */
    private int scannerLineY;
    private static final int LINE_STEP = 5;
    private static final int[] SCANNER_ALPHAS = {0, 64, 128, 192, 255, 192, 128, 64};
    private int scanLineWidth; // 扫描线原始宽度
    private int scanLineHeight; // 扫描线原始高度

    private final Paint paint;
    /**
     * Non-null means a result is shown: the mask uses resultColor, this bitmap fills the frame and
     * no further animation frame is posted.
     */
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int cornerColor;
    private final int pointColor;
    private final int statusTextColor;
    /**
     * Points gathered since the last draw; onDraw swaps in a new set rather than clearing this
     * one, so the drawn set can be kept as lastPossiblePoints.
     */
    private Collection<ResultPoint> possiblePoints; //特征点
    /**
     * Points drawn on the previous frame, drawn once more as smaller dots; null after a frame with
     * no new points.
     */
    private Collection<ResultPoint> lastPossiblePoints;
    /**
     * Stays false until onDraw first gets a framing rectangle, so the scan line is put at the
     * frame top only once.
     */
    private boolean initialized;
    private Context context;
    private Bitmap scanLineBitmap;
    private Rect scanLineSrcRect;
    private Rect scannerLineRect;
    private final int scanLineResId;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        TypedArray tya = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint();

        Resources resources = getResources();
        maskColor = tya.getColor(R.styleable.ViewfinderView_vfv_maskColor, resources.getColor(R.color.viewfinder_mask));
        resultColor = tya.getColor(R.styleable.ViewfinderView_vfv_resultColor, resources.getColor(R.color.result_view));
        cornerColor = tya.getColor(R.styleable.ViewfinderView_vfv_cornerColor, resources.getColor(R.color.white));
        pointColor = tya.getColor(R.styleable.ViewfinderView_vfv_pointColor, resources.getColor(R.color.white));
        statusTextColor = resources.getColor(R.color.status_text);

        scanLineResId = tya.getResourceId(R.styleable.ViewfinderView_vfv_scanLine, R.mipmap.qrcode_scan_line);

        possiblePoints = new HashSet<>(5);

        // Decoded once; the bitmap's size fixes the source rectangle and the drawn line's height.
        scanLineBitmap = BitmapFactory.decodeResource(resources, scanLineResId);
        scanLineWidth = scanLineBitmap.getWidth();
        scanLineHeight = scanLineBitmap.getHeight();
        scanLineSrcRect = new Rect(0, 0, scanLineWidth, scanLineHeight);
    }

    /**
     * 描绘遮罩层的字
     */
    private void drawStatusText(Canvas canvas, Rect frame, int scannerLineWidth, int width, int height) {
        String statusString = getResources().getString(R.string.viewfinderview_status_text1);
        statusString = getResources().getString(R.string.viewfinderview_status_text1);
        int textSize = DisplayUtils.sp2px(16f, context);
        paint.setColor(statusTextColor);
        paint.setTextSize(textSize);
        float statusWidthF = paint.measureText(statusString);
        int statusWidthI = (int) statusWidthF;
        // Centred horizontally, baseline 90 pixels above the frame: for a 1080-pixel canvas and
        // text 400 pixels wide, x is (1080 - 400) / 2 = 340.
        canvas.drawText(statusString, (width - statusWidthI) / 2, frame.top - 90, paint);
    }

    public void addPossiblePoint(ResultPoint point) {
        possiblePoints.add(point);
    }

    public void setResultBitmap(Bitmap barcode) {
        this.resultBitmap = barcode;
        invalidate();
    }

    public void drawViewfinder() {
        this.resultBitmap = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.get().getFramingRect();

        // Without a framing rectangle nothing is drawn and no follow-up frame is posted, so
        // drawing resumes only when the view is invalidated again.
        if (frame == null) {
            return;
        }

        // 重置扫描线的顶部位置
        if (!initialized) {
            initialized = true;
            scannerLineY = frame.top;
            frameBottom = frame.bottom;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // 绘制裁剪框上下左右的遮蔽物
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The four bands cover everything outside the frame; the +1 keeps the frame's last row and
        // column unmasked. With frame top 100 and bottom 400, the side bands span 100 to 401 and
        // the bottom band starts at 401.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            // This branch posts no delayed repaint, so the view stays still until drawViewfinder
            // or setResultBitmap invalidates it.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {

            drawStatusText(canvas, frame, scanLineWidth, width, height);

            // 使用扫描线拖动图片来绘制扫描线
            scannerLineY += SCANNER_SPEED;
            if (scannerLineY >= frame.bottom) {
                scannerLineY = frame.top;
            }
            // The destination spans the full frame width, so the bitmap is stretched horizontally
            // but keeps its own height.
            scannerLineRect = new Rect(frame.left, scannerLineY, frame.right, scannerLineY + scanLineHeight);
            // 由于存在scanLineRect所以这里直接传null就行了，当然也可以传paint进行一些基本操作
            canvas.drawBitmap(scanLineBitmap, scanLineSrcRect, scannerLineRect, null);

            // Each corner is an L of two rectangles, one 4 dp by 32 dp and one 32 dp by 4 dp.
            int corner_width = DisplayUtils.dip2px(4f, context);
            int corner_height = DisplayUtils.dip2px(32f, context);
            paint.setColor(cornerColor);
            canvas.drawRect(frame.left, frame.top, frame.left + corner_width, frame.top + corner_height, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + corner_height, frame.top + corner_width, paint);
            canvas.drawRect(0 - corner_width + frame.right, frame.top, frame.right + 1, frame.top + corner_height, paint);
            canvas.drawRect(-corner_height + frame.right, frame.top, frame.right, frame.top + corner_width, paint);
            canvas.drawRect(frame.left, -corner_height + frame.bottom, frame.left + corner_width, frame.bottom + 1, paint);
            canvas.drawRect(frame.left, 0 - corner_width + frame.bottom, frame.left + corner_height, frame.bottom + 1, paint);
            canvas.drawRect(0 - corner_width + frame.right, -corner_height + frame.bottom, frame.right + 1, frame.bottom + 1, paint);
            // These offsets reduce to the same span as the other bottom bars: -(corner_width + 1 -
            // 1) is -corner_width and corner_width - (corner_width - 1) is 1, giving frame.bottom
            // - corner_width to frame.bottom + 1.
            canvas.drawRect(-corner_height + frame.right, 0 - (corner_width + 1 - 1) + frame.bottom, frame.right, corner_width - (corner_width - 1) + frame.bottom, paint);

            // 绘制扫描线周围的特征点
            Collection<ResultPoint> currentPossible = possiblePoints;
            Collection<ResultPoint> currentLast = lastPossiblePoints;
            if (currentPossible.isEmpty()) {
                lastPossiblePoints = null;
            } else {
                possiblePoints = new HashSet<ResultPoint>(5);
                lastPossiblePoints = currentPossible;
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            // Previous-frame points get radius 3, so a point is shown for one frame at radius 6
            // and for one more at radius 3.
            if (currentLast != null) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(pointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            // 只刷新扫描框的内容，其他地方不刷新
            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
