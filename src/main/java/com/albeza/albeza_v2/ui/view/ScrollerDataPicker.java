/*
 * Draws a vertical wheel of SelectItem names, one row of unitHeight pixels each, with two lines
 * marking a center band that holds the pick. Each ItemObject has a committed y and a temporary
 * move offset: a drag sets move on every row, and a release either commits it through actionUp,
 * which snaps the row in the band with slowMove, or for a fast flick runs goonMove first. These
 * animations run on new threads that change rows under the view's monitor and post REFRESH_VIEW so
 * the handler invalidates. The listener gets selecting while dragging and endSelect once a row is
 * picked.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的数据选择器
 */
public class ScrollerDataPicker extends View {

    /**
     * Message code the handler turns into invalidate(), so worker threads can ask for a redraw.
     */
    private static final int REFRESH_VIEW = 1;// 一个刷新列表的消息
    private boolean isScrolling = false;
    /**
     * A flick animates unitHeight * MOVE_NUMBER pixels in 10 px steps; with unitHeight 50 that is
     * 250 px in 25 steps.
     */
    private static final int MOVE_NUMBER = 5;// 惯性滚动的时候一共移动多少个单位
    /**
     * Rebuilt from dataList by initData; row i starts at y = unitHeight * i, so row 0 begins at
     * the top.
     */
    private ArrayList<ItemObject> itemList = new ArrayList<ScrollerDataPicker.ItemObject>();
    private List<SelectItem> dataList = new ArrayList<SelectItem>();
    private float controlWidth;// 控件宽度,用于绘制横线
    private float controlHeight;// 控件高度,用于绘制禁止滑动的区域,和中间的两个横线
    private int downY;// ontouch按下的Y坐标
    private long downTime = 0;// ontouch按下的时间
    private long goonTime = 200; // 抬起时候的时间判断是否要抬起后要自由滑动
    private int goonDistence = 100;// 在 goonTime 时间段内,手抬起的位置距离按下的位置超过一定距离,自由滑动.
    private int lineColor = Color.BLACK;// 中间横线的颜色
    private float normalFont = 14;
    private float selectedFont = 22;
    private int unitHeight = 50;// 一个单位的高度
    private int itemNumber = 7;
    private int normalColor = Color.BLACK;
    private int selectedColor = Color.RED;
    private Paint linePaint;
    private float maskHight = 48;
    private boolean isEnable = true;

    private OnSelectListener onSelectListener;// 选择的监听事件

    private boolean noEmpty = false;// 抬起的动作不允许有空白区域,通过移动保证
    /**
     * True while initData rebuilds itemList, so drawList draws nothing in between.
     */
    private boolean isClearing = false;

    /**
     * One row: id is its index in dataList, y its committed top and move a temporary drag offset
     * added to y for drawing and hit tests until newY folds it in.
     */
    private class ItemObject {
        public int id = 0;
        public int x = 0;
        public int y = 0;
        public int move = 0;
        private SelectItem selectItem;

        private Paint textPaint;
        private Rect textRect;

        // 设置对象中显示需要的bean
        public void setSelectItem(SelectItem selectItem) {
            this.selectItem = selectItem;
        }

        // 是否被选中
        public boolean isSelected() {
            // 如果是上面一个元素,如果未移动到选取区域,那要比元素高刚好了一个itemheight值才去选中.
            if (y + move >= (controlHeight / 2 - unitHeight / 2 + 2) && y + move <= (controlHeight / 2 + unitHeight / 2 - 2)) {
                // The band runs from controlHeight/2 - unitHeight/2 + 2 to controlHeight/2 +
                // unitHeight/2 - 2, the bounds drawLine uses; with 350 and 50 that is 152 to 198.
                // A row counts if its top is in it (here), its bottom is in it, or it spans it, so
                // rows with tops at 110 and 160 both count, and callers keep the first match in
                // their scan order.
                return true;
            } else if (y + move + unitHeight >= (controlHeight / 2 - unitHeight / 2 + 2) && y + move + unitHeight <= (controlHeight / 2 + unitHeight / 2 - 2)) {
                return true;
            } else if (y + move <= (controlHeight / 2 - unitHeight / 2 + 2) && y + move + unitHeight >= (controlHeight / 2 + unitHeight / 2 - 2)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Selected rows are bold in selectedColor, sized by distance from the exact snap spot:
         * with fonts 14 and 22 and unitHeight 50, a row 25 px off draws at 14 + 8 * 0.5 = 18.
         */
        public void drawSelf(Canvas canvas) {
            if (textPaint == null) {
                textPaint = new Paint();
                textPaint.setAntiAlias(true);
            }

            if (textRect == null) {
                textRect = new Rect();
            }

            if (isSelected()) {
                textPaint.setColor(selectedColor);
                float moveToSelected = moveToSelected();
                if (moveToSelected < 0) {
                    moveToSelected *= -1;
                }
                float size = normalFont + (selectedFont - normalFont) * (1 - moveToSelected / unitHeight);
                textPaint.setTextSize(size);

                textPaint.setFakeBoldText(true);
            } else {
                textPaint.setFakeBoldText(false);
                textPaint.setColor(normalColor);
                textPaint.setTextSize(normalFont);
            }
            // Bounds are measured before the visibility test because isInView reads textRect's
            // height.
            textPaint.getTextBounds(selectItem.getName(), 0, selectItem.getName().length(), textRect);
            if (!isInView()) {
                return;
            }
            // Centers the text horizontally and puts its baseline half a text height below the
            // row's middle.
            canvas.drawText(selectItem.getName(), x + controlWidth / 2 - textRect.width() / 2, y + move + unitHeight / 2 + textRect.height() / 2, textPaint);
        }

        /**
         * Hidden once the row's top is below the view or its text's lower edge is above the top.
         */
        public boolean isInView() {
            if (y + move > controlHeight) {
                return false;
            }
            if (y + move + unitHeight / 2 + textRect.height() / 2 < 0) {
                return false;
            }
            return true;
        }

        public void move(int movePosition) {
            move = movePosition;
        }

        /**
         * Offset that puts this row's top at controlHeight/2 - unitHeight/2; with 350 and 50 the
         * target is 150, so a row at 110 gives 40, a downward shift.
         */
        public float moveToSelected() {
            return controlHeight / 2 - unitHeight / 2 - (y + move);
        }

        /**
         * Adds moveY to y and drops the temporary offset, so a committed drag no longer depends on
         * move.
         */
        public void newY(int moveY) {
            move = 0;
            this.y = this.y + moveY;
        }

        // 为保险起见,提供一个获取这个Item具体对象的东西
        public SelectItem getSelectItem() {
            return selectItem;
        }

    }

    public interface OnSelectListener {
        /**
         * Receives the in-band row's name string.
         */
        void selecting(int id, Object name);// 滑动时回调

        /**
         * Receives the row's SelectItem itself, not its name.
         */
        void endSelect(int id, Object name);// 滑动停止的时候回调
    }

    // callbacks
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    // refreshHander
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_VIEW) {
                invalidate();
            }
        }
    };

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    // 平滑移动,慢速,每次移动一个单位
    private synchronized void slowMove(final int move) {

        // On a new thread, steps every row one pixel at a time with a 2 ms pause and a posted
        // redraw each step, applies what is left of moveCount, then reports the top-most in-band
        // row through endSelect from that thread, in addition to the call actionUp made.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int moveCount = move > 0 ? move : move * -1;
                int direction = move > 0 ? 1 : -1;
                while (--moveCount > 0) {
                    // Row updates take the view's monitor so drawList and the synchronized methods
                    // never see a half-shifted list.
                    synchronized (ScrollerDataPicker.this) {
                        for (ItemObject io : itemList) {
                            io.newY(1 * direction);
                        }
                    }
                    Message msg = new Message();
                    msg.what = REFRESH_VIEW;
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                synchronized (ScrollerDataPicker.this) {
                    for (ItemObject io : itemList) {
                        io.newY(moveCount * direction);
                    }
                }
                Message msg = new Message();
                msg.what = REFRESH_VIEW;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                synchronized (ScrollerDataPicker.this) {
                    for (ItemObject io : itemList) {
                        if (io.isSelected()) {
                            if (onSelectListener != null) {
                                onSelectListener.endSelect(io.id, io.selectItem);
                            }
                            break;
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * Calls selecting for every row in the band, which can be two adjacent rows at once.
     */
    private void onSelectListener() {
        if (onSelectListener == null) {
            return;
        }
        for (ItemObject io : itemList) {
            if (io.isSelected()) {
                onSelectListener.selecting(io.id, io.selectItem.getName());
            }
        }
    }

    /**
     * 利用线程,惯性自滚动
     */
    private synchronized void goonMove(final int move) {
        // Uses only the sign of the finger's distance: every 5 ms it overwrites each row's move
        // with 0, 10, 20 and so on below unitHeight * MOVE_NUMBER, then commits the last offset
        // through actionUp, e.g. 240 or -240 for unitHeight 50, and runs noEmpty; listener calls
        // made there run on this worker thread.
        new Thread(() -> {
            int i = 0;
            for (; i < unitHeight * MOVE_NUMBER; i += 10) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                actionThreadMove(move > 0 ? i : i * -1);
            }
            if (move > 0) {
                actionUp(i - 10);
            } else {
                actionUp(i * -1 + 10);
            }
            noEmpty();
        }).start();
    }

    /**
     * Skips init, so the field defaults apply.
     */
    public ScrollerDataPicker(Context context) {
        super(context);
        controlHeight = itemNumber * unitHeight;
    }

    public ScrollerDataPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScrollerDataPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // 读取自定义属性,初始化
    private void init(Context context, AttributeSet attrs) {
        // Fallbacks here differ from the field initializers, e.g. unitHeight 32 rather than 50;
        // dimension attributes come back in pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        unitHeight = (int) ta.getDimension(R.styleable.NumberPicker_unitHeight, 32);// 控件中一个数字的高度
        normalFont = ta.getDimension(R.styleable.NumberPicker_normalFont, 13);// 非选中状态的字体大小
        selectedFont = ta.getDimension(R.styleable.NumberPicker_selectedFont, 25);// 选中状态的字体大小
        itemNumber = ta.getInt(R.styleable.NumberPicker_itemNumber, 7);
        normalColor = ta.getColor(R.styleable.NumberPicker_normalColor, Color.parseColor("#909090"));
        selectedColor = ta.getColor(R.styleable.NumberPicker_selectedColor, Color.parseColor("#323232"));
        lineColor = ta.getColor(R.styleable.NumberPicker_lineColor, Color.BLACK);
        maskHight = ta.getDimension(R.styleable.NumberPicker_maskHight, 48);
        noEmpty = ta.getBoolean(R.styleable.NumberPicker_noEmpty, false);
        isEnable = ta.getBoolean(R.styleable.NumberPicker_isEnable, true);

        ta.recycle();

        // Computed after itemNumber and unitHeight are read; with the fallbacks 7 * 32 = 224 px.
        controlHeight = itemNumber * unitHeight;
    }

    public int getListSize() {
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }

    // 将一个东西强制指定,默认选中
    public void setDefault(int index) {
        // Commits at once the shift that puts row index's top at the band start, with no animation
        // or callback; index must lie within 0..size-1 or get throws.
        if (itemList.isEmpty()) {
            return;
        }
        defaultMove((int) itemList.get(index).moveToSelected());
    }

    // 绘制滑动器和遮罩
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
        drawList(canvas);
        drawMask(canvas);
    }

    // 绘制边上的遮罩
    private void drawMask(Canvas canvas) {
        // Paints a band maskHight tall at the top and one ending at controlHeight at the bottom,
        // each with a vertical gradient over its height.
        LinearGradient ltog = new LinearGradient(0, 0, 0, maskHight, 0x00f2f2f2, 0x00f2f2f2, Shader.TileMode.MIRROR);
        Paint ltp = new Paint();
        ltp.setShader(ltog);
        canvas.drawRect(0, 0, controlWidth, maskHight, ltp);
        LinearGradient ctob = new LinearGradient(0, controlHeight - maskHight, 0, controlHeight, 0x00f2f2f2, 0x00f2f2f2, Shader.TileMode.MIRROR);
        Paint ctobp = new Paint();
        ctobp.setShader(ctob);
        canvas.drawRect(0, controlHeight - maskHight, controlWidth, controlHeight, ctobp);
    }

    // 绘制选择器中间的两条线
    private void drawLine(Canvas canvas) {
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#FF9197a6"));
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(0.4f);
        }
        // Lines sit at the same edges isSelected tests, 152 and 198 for controlHeight 350 and
        // unitHeight 50.
        canvas.drawLine(0, controlHeight / 2 - unitHeight / 2 + 2, controlWidth, controlHeight / 2 - unitHeight / 2 + 2, linePaint);
        canvas.drawLine(0, controlHeight / 2 + unitHeight / 2 - 2, controlWidth, controlHeight / 2 + unitHeight / 2 - 2, linePaint);
    }

    // 遍历绘制列表
    private synchronized void drawList(Canvas canvas) {
        // Synchronized with the worker threads' row updates; during a rebuild the frame shows no
        // rows.
        if (isClearing) {
            return;
        }
        try {
            for (ItemObject it : itemList) {
                it.drawSelf(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 获取当前选中的index
    public int getSelected() {
        // Scans from the top, so with two rows in the band the upper wins; -1 when none is, e.g.
        // for an empty list.
        for (ItemObject item : itemList) {
            if (item.isSelected()) {
                return item.id;
            }
        }
        return -1;
    }

    // 获取选中的项
    public SelectItem getSelectedItem() {
        for (ItemObject item : itemList) {
            if (item.isSelected()) {
                return item.getSelectItem();
            }
        }
        return null;
    }

    // 获取选中的文本
    public String getSelectedText() {
        for (ItemObject item : itemList) {
            if (item.isSelected()) {
                return item.getSelectItem().getName();
            }
        }
        return "";
    }

    // 刷新数据
    public void setData(List<SelectItem> data) {
        // Copies the items so later changes to the caller's list have no effect; initData then
        // rebuilds every row with row 0 at the top, dropping any scroll.
        dataList.clear();
        dataList.addAll(data);
        initData();
    }

    // 将状态数据更新
    private synchronized void initData() {
        isClearing = true;
        itemList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            ItemObject io = new ItemObject();
            io.id = i;
            io.setSelectItem(dataList.get(i));
            io.x = 0;
            io.y = unitHeight * i;
            itemList.add(io);
        }
        isClearing = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to itemNumber * unitHeight whatever the spec says; while width measures
        // 0 the super result stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        controlWidth = getMeasuredWidth();
        if (controlWidth == 0) {
            return;
        }
        setMeasuredDimension(this.getMeasuredWidth(), itemNumber * unitHeight);
        controlWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled picker still consumes every event, so parents never receive them.
        if (!isEnable) {
            return true;
        }
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isScrolling = true;
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is the total from the down point, since ItemObject.move replaces
                // rather than adds: down at 100 and now at 130 gives every row move 30.
                actionMove(y - downY);
                onSelectListener();
                break;
            case MotionEvent.ACTION_UP:
                int gqz = y - downY;
                if (gqz <= 0) {
                    gqz = gqz * -1;
                }
                // A release within goonTime and beyond goonDistence starts a flick, e.g. 150 px in
                // 120 ms; otherwise the drag is snapped directly.
                if (System.currentTimeMillis() - downTime < goonTime && gqz > goonDistence) {
                    goonMove(y - downY);
                } else {
                    actionUp(y - downY);
                }
                // Runs right after goonMove starts its thread, before the flick moves anything, so
                // goonMove repeats it at its end.
                noEmpty();
                isScrolling = false;
                break;
            default:
                break;
        }
        return true;
    }

    // 遍历列表中所有对象,移动一定的距离
    private synchronized void actionMove(int move) {
        for (ItemObject io : itemList) {
            io.move(move);
        }
        invalidate();
    }

    // 在UI线程结束移动
    private synchronized void actionUp(int move) {
        // A downward drag takes the first in-band row from the top, an upward one from the bottom,
        // since two rows can be in the band. The snap distance is read before the commit: in a 350
        // px view with 50 px rows, a row at 100 dragged 60 sits at 160, gives 150 - 160 = -10, is
        // committed at 160 and slides up 10 px. endSelect fires before the slide ends.
        int resetmove = 0;
        // 此时抬起，判断减少过之后，位移，选择哪个Selected就为哪个Selected
        if (move > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isSelected()) {
                    resetmove = (int) itemList.get(i).moveToSelected();
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).selectItem);
                    }
                    break;
                }
            }
        } else {
            for (int i = itemList.size() - 1; i >= 0; i--) {
                if (itemList.get(i).isSelected()) {
                    resetmove = (int) itemList.get(i).moveToSelected();
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).selectItem);
                    }
                    break;
                }
            }
        }
        for (ItemObject io : itemList) {
            io.newY(move + 0);// 先固定到抬起时的位置,剩余的resetmove交给slowMove平滑完成
        }
        slowMove(resetmove);
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);
    }

    // 在子线程中移动,通过handler刷新界面
    private synchronized void actionThreadMove(int move) {
        // Like actionMove but posts REFRESH_VIEW instead of calling invalidate, since goonMove
        // calls it from a worker thread.
        for (ItemObject io : itemList) {
            io.move(move);
        }
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);

    }

    // 默认不滑动了,比如不能有空白
    private synchronized void defaultMove(int move) {
        // Commits the shift at once; the posted message, not a direct invalidate, triggers the
        // redraw.
        for (ItemObject io : itemList) {
            io.newY(move);
        }
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);

    }

    // 查看是否有空白位置,如果有,自动滑动
    private synchronized void noEmpty() {
        // Acts only with the noEmpty attribute set and no row in the band.
        if (!noEmpty) {
            return;
        }
        boolean isSelectedEmpty = true;
        for (ItemObject io : itemList) {
            if (io.isSelected()) {
                isSelectedEmpty = false;
            }
        }
        if (isSelectedEmpty) {
            if (itemList.isEmpty()) {
                return;
            }
            // A negative offset for row 0 means the list was pulled down past its start, so
            // everything moves up until row 0 reaches the band, e.g. a top at 200 with target 150
            // moves all rows up 50; otherwise the list is past its end and the last row is brought
            // down into the band.
            int move = (int) itemList.get(0).moveToSelected();
            if (move < 0) {
                // drawList需要的重绘写到defaultMove中
                defaultMove(move);
            } else {
                move = (int) itemList.get(itemList.size() - 1).moveToSelected();
                // drawList需要的重绘写到defaultMove中
                defaultMove(move);
            }
            for (ItemObject io : itemList) {
                if (io.isSelected()) {
                    if (onSelectListener != null) {
                        onSelectListener.endSelect(io.id, io.selectItem);
                    }
                    break;
                }
            }

        }

    }

    /**
     * 控件是否可用
     */
    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 是否正在滚动中
     *
     * @return - 滚动中返回true，反之返回false
     */
    public boolean isScrolling() {
        // Cleared on finger release, so this is false while a flick or snap thread may still be
        // moving rows.
        return isScrolling;
    }

}
