/*
 * Draws a line chart from numbers passed as strings: each value becomes a point, neighbouring
 * points are joined by cubic curves with a faint fill down to the x axis, and each point gets a
 * circle, a value label above it and an x label below the axis. setDatas stores the values (plus
 * copies shifted up when any value is negative), the setMax overloads set the value mapped to the
 * top of the plot, and setXString supplies one label per point. onDraw rebuilds every paint, the
 * axis lengths, the point insets and the point array on each pass from this shared state, so most
 * setters only store a value and request a redraw.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.utils.ResourceUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.MoneyUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BroLineChart extends View{

    private Context mContext;

    /**
     * All eight paints are recreated by initPaint at the start of each onDraw, so they always
     * follow the current color and size fields.
     */
    private Paint asixPaint,pointPaint,linePaint,textPaint,mTextPaint,shaderPaint,gridPaint,mPointPaint;

    // 线条颜色
    private int lineColor;
    // x轴文字颜色(日期)
    private int xTextColor;
    // y轴文字颜色(金额)
    private int yTextColor;
    // 坐标轴颜色
    private int asixColor;

    /**
     * 圆颜色 convenient for extended
     */
    private int pointColor;
    /**
     * Fill color under the curve; shaderPaint lowers its alpha to 18 of 255, so the area stays
     * mostly transparent.
     */
    private int shaderColor;
    /**
     * 点上方文字颜色 convenient for extended
     */
    private int pointTextColor;

    private int gridColor;
    //x、y轴刻度 坐标点数据
    private String[] datas=new String[]{},minDatas;
    //y标识
    private List<String> yString=new ArrayList<String>();
    //x标识
    private List<String> xString=new ArrayList<String>();
    //最大值
    private double max=100;
    //最小值
    private double min=0;
    //与下方X轴间距
    private int marginBottom =100;
    //与上方顶部间距
    private int marginTop=0;
    //与左边Y轴间距
    private int marginLeft =10;
    //point左外边距
    private int pointMarginLeft =20;
    //point右边距
    private int pointMarginRight =20;
    //是否显示表格
    private boolean showGrid=false;


    /**
     * Both are recomputed in onDraw: xAsixLength starts at the measured width and shrinks by the x
     * label and the point insets; yAsixLength is the height between the top margin and the x axis.
     */
    private int xAsixLength,yAsixLength;
  /**
   * point中心圆的半径
   */
  private int radius=8;
  /**
   * 文本尺寸  convenient for extended
   */
  private int xTextSize =30;
  private int pointTextSize =25;

    // Point x轴标识文字
  private String xLabel = "";
  // point y轴标识文字
  private String yLabel = "";
  /**
   * Scratch width reused for the value label and then the x label of the point being drawn.
   */
  private float textWidth;
  /**
   * One screen point per value, rebuilt in onDraw and read by drawScrollLine; null until the first
   * draw with data.
   */
  private Point[] mPoints;
  //坐标原点的偏移量
    private int offsetLeft;
    private Shader mShader;
    /**
     * When false, setMax(String[]) replaces negative entries with zero before it computes the
     * scale.
     */
    private Boolean showMinus = false;

    public double getMax() {
        return max;
    }

    public Boolean getShowMinus() {
        return showMinus;
    }

    public String getxLabel() {
        return xLabel;
    }

    public String getyLabel() {
        return yLabel;
    }

    /**
     * Colors fall back to app color resources and text sizes to the field defaults; labels not set
     * in XML come back null, which TextUtils.isEmpty in onDraw treats as no label.
     */
    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BroLineChart);
      showGrid=ta.getBoolean(R.styleable.BroLineChart_blc_showGrid, false);
      lineColor =ta.getColor(R.styleable.BroLineChart_blc_lineColor, ResourceUtils.getColor(mContext, R.color.brolinechart_line_color));
      xTextColor=ta.getColor(R.styleable.BroLineChart_blc_xTextColor, ResourceUtils.getColor(mContext, R.color.color_9197A6));
      yTextColor=ta.getColor(R.styleable.BroLineChart_blc_yTextColor, ResourceUtils.getColor(mContext, R.color.color_9197A6));
      asixColor =ta.getColor(R.styleable.BroLineChart_blc_asixColor, ResourceUtils.getColor(mContext, R.color.color_DCDFE8));
      pointColor =ta.getColor(R.styleable.BroLineChart_blc_pointColor, ResourceUtils.getColor(mContext, R.color.brolinechart_line_color));
      pointTextColor =ta.getColor(R.styleable.BroLineChart_blc_pointTextColor, ResourceUtils.getColor(mContext, R.color.color_333333));
      gridColor =ta.getColor(R.styleable.BroLineChart_blc_gridColor, ResourceUtils.getColor(mContext, R.color.color_E9EDF5));
      shaderColor =ta.getColor(R.styleable.BroLineChart_blc_shaderColor, ResourceUtils.getColor(mContext, R.color.brolinechart_line_color));
      xTextSize =ta.getInteger(R.styleable.BroLineChart_blc_xTextSize,xTextSize);
      pointTextSize =ta.getInteger(R.styleable.BroLineChart_blc_pointTextSize,pointTextSize);
      xLabel = ta.getString(R.styleable.BroLineChart_blc_xLabel);
      yLabel = ta.getString(R.styleable.BroLineChart_blc_yLabel);
    }

    public BroLineChart(Context context){
        this(context, null);
        mContext = context;
    }

    /**
     * When true, each point label shows its value divided by 10000 and formatted as an amount.
     */
    private boolean yLabelToDouble = false;
    @Override
    protected void onDraw(Canvas canvas) {
        initPaint();
        xAsixLength=getMeasuredWidth();
        Logger.d("===============onDraw::getMeasuredWidth"+getMeasuredWidth());
        Logger.d("===============onDraw::getMeasuredWidth"+getMeasuredWidth());
        Logger.d("currPointX =getMeasuredWidth"+getMeasuredWidth());
        //画xLabel
        if (!TextUtils.isEmpty(xLabel)){
            float textW1 = textPaint.measureText(xLabel);
            //底部最后一个文字的x坐标语底部坐标
            canvas.drawText(xLabel,xAsixLength-textW1, getMeasuredHeight()- marginBottom -10,textPaint);
            // Reserves the label width plus 2 px, so the axis and the points stop before the
            // label.
            xAsixLength = xAsixLength-((int) textW1+2);

        }
        if (!TextUtils.isEmpty(yLabel)){
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            /**获取底部距离顶部的距离 +marginTop*/
            int h1 = (int) (fontMetrics.bottom-fontMetrics.top);
            // Adds 60 px to the text height; the total becomes marginTop, which pushes the plot
            // down so the label fits above it.
            h1 = h1 + 60;
            marginTop=h1;
            //文字的基准线为文字的底部距离顶部的三分之一
            canvas.drawText(yLabel,marginLeft,h1/3,textPaint);
        }
        //画x轴线
        canvas.drawLine(0, getMeasuredHeight()-marginBottom, xAsixLength, getMeasuredHeight()-marginBottom,asixPaint);
        // The x axis line is drawn even without data; only the points need datas.
        if (datas==null||datas.length==0){
            return;
        }
         yAsixLength = getMeasuredHeight()-marginBottom -marginTop;
         //point左偏移量
        boolean b = Double.parseDouble(datas[0]) >= 10000 ? true:false;
        // The first value's text (divided by 10000 when it is at least 10000) competes with the
        // first x label to set the left inset, so the first point sits far enough right for its
        // labels.
        String temp = "" ;
        if (b){
            temp = NumberUtils.format(String.valueOf (Double.parseDouble(datas[0])/10000)) ;
        }else {
             temp = String.valueOf(datas[0]) ;
        }
        Logger.d("currPointX pointMarginLeft=" + pointMarginLeft);
        // Takes the wider text; xString must hold at least one entry here, since get(0) is read.
        pointMarginLeft = Math.max(((int) mTextPaint.measureText(temp)),((int) mTextPaint.measureText(xString.get(0)))) ;
        Logger.d("currPointX pointMarginLeft=" + pointMarginLeft);
        //point右偏移量
        boolean a = Double.parseDouble(datas[datas.length - 1]) >= 10000 ? true:false;
        String tempA = "" ;
        if (a){
            tempA = NumberUtils.format(String.valueOf (Double.parseDouble(datas[datas.length-1])/10000)) ;
        }else {
            tempA = String.valueOf(datas[datas.length-1]) ;
        }
        // The right inset is the wider of the last value's text and the first x label.
        pointMarginRight = Math.max(((int) mTextPaint.measureText(tempA)),((int) mTextPaint.measureText(xString.get(0)))) ;

        //x轴偏移量
        offsetLeft =marginLeft;
        // Two thirds of each inset come off the axis: 900 px with insets 60 and 90 leaves 900 - 40
        // - 60 = 800 px.
        xAsixLength = xAsixLength -  pointMarginLeft *2/3- pointMarginRight *2/3;
        // With 5 values and 800 px the step is 200 px; a single value stands at the left inset.
        int dx=datas.length>1?xAsixLength/(datas.length-1):0;
        //初始化坐标点数
        mPoints = new Point[datas.length];
        for (int i = 0; i < datas.length; i++) {
            // Each point is shifted right by the same two thirds of the left inset that was taken
            // from the axis.
            int currPointX =i*dx+ pointMarginLeft*2/3;
            Logger.d("currPointX ="+currPointX);
            double tempValue;
            // With any negative value the shifted copies are used, so the minimum plots on the x
            // axis; when max is the range, as setMax(String[]) sets it for negative data, the
            // largest value reaches the top.
            if (min<0){
                //如果有负值 所有的数据都需要加上(-min)
                if (minDatas[i].contains(".")){
                    tempValue =Double.parseDouble(minDatas[i]);
                }else {
                    tempValue =Integer.parseInt(minDatas[i]);
                }
            }else {
                if (datas[i].contains(".")){
                    tempValue =Double.parseDouble(datas[i]);
                }else {
                    tempValue =Integer.parseInt(datas[i]);
                }
            }
            /**相同的x轴下 些数据y轴的长度*/
            double v = tempValue * yAsixLength / max;
            /**y值等于 整个高度减去y轴的长度*/
            int currPointY = (int) (yAsixLength-v+marginTop);
            // Screen y grows downward: with yAsixLength 500, marginTop 0 and max 120, a value of
            // 60 gives v = 250 and y = 250, half way up the plot.
            mPoints[i] = new Point(currPointX,currPointY);


            //绘制表格
            if(showGrid){
                // Grid lines run from the x axis up to half of marginTop.
                canvas.drawLine(currPointX, getMeasuredHeight()-marginBottom,currPointX, marginTop/2,gridPaint);
            }
        }
        // drawScrollLine reads mPoints, so it must run after the loop above has filled every
        // entry.
        drawScrollLine(canvas);
        //点绘制在线条之上
        for (int i = 0; i < datas.length; i++) {
                // A stroked ring in the point color, then a white filled disc of the same radius
                // over it, both raised 2 px.
                canvas.drawCircle(mPoints[i].x, mPoints[i].y-2, radius, pointPaint);
                canvas.drawCircle(mPoints[i].x, mPoints[i].y-2, radius, mPointPaint);
                // Labels always show the raw datas value, even when the shifted copies set the
                // positions.
                double tempText = Double.parseDouble(datas[i]);
                String text = "";
                if (yLabelToDouble) {
                    text =  MoneyUtils.formatAmount(String.valueOf(tempText/ 10000));
                }else{
                 if (datas[i].contains(".")){
                     text =  MoneyUtils.formatAmount(datas[i]);
                 } else{
                     text =  MoneyUtils.formatAmount(datas[i]);
                 }
                }
                textWidth = mTextPaint.measureText(text);
                // The first label is moved to x = 2 if centring would cross the left edge, and the
                // last is right-aligned to the view width if it would overflow; all others are
                // centred on the point, 30 px above it.
                if (i == 0){
                    if ((mPoints[i].x - textWidth / 2) < 0 ){
                        canvas.drawText(text, 2F, (float)mPoints[i].y-30, mTextPaint);
                    }else{
                    canvas.drawText(text, (float)mPoints[i].x-textWidth/2, (float)mPoints[i].y-30, mTextPaint);
                    }
                }else if(i == datas.length -1) {
                    if ((mPoints[i].x + textWidth / 2) > getMeasuredWidth() ){
                        canvas.drawText(text, getMeasuredWidth()- textWidth, (float)mPoints[i].y-30, mTextPaint);
                    }else{
                        canvas.drawText(text, (float)mPoints[i].x-textWidth/2, (float)mPoints[i].y-30, mTextPaint);
                    }

                }else {
                    canvas.drawText(text, (float)mPoints[i].x-textWidth/2, (float)mPoints[i].y-30, mTextPaint);
                }
                //画x轴点
                if (xString!=null&&xString.size()>0){
                    // x labels are centred under each point at half of marginBottom from the
                    // bottom; xString needs at least as many entries as datas once it is
                    // non-empty.
                    textWidth = textPaint.measureText(xString.get(i));
                    canvas.drawText(xString.get(i), (float) mPoints[i].x - textWidth / 2, getMeasuredHeight()- marginBottom /2, textPaint);
                }
        }

    }

    private void initPaint(){
        //坐标轴
        asixPaint = new Paint();
        asixPaint.setColor(asixColor);
        asixPaint.setStrokeWidth(5);
        asixPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(xTextColor);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(xTextSize);
        textPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(pointTextColor);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setTextSize(pointTextSize);
        mTextPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(3);
        gridPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setColor(pointColor);
        pointPaint.setStrokeWidth(10);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);

        mPointPaint = new Paint();
        mPointPaint.setColor(ResourceUtils.getColor(mContext, R.color.white));
        mPointPaint.setStrokeWidth(3);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(10);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint();
        shaderPaint.setColor(shaderColor);
        shaderPaint.setAntiAlias(true);
        shaderPaint.setAlpha(18);
    }

    /**
     * Null or empty input is ignored and the previous data stays. Otherwise the array is copied,
     * and with a negative minimum each value minus the minimum is also kept: [-5, 10] with min -5
     * stores minDatas [0.0, 15.0].
     */
    public void setDatas(String[] datas){
       if (datas!=null&&datas.length>0){
            List<Double> list = string2Double(datas);
            min = Collections.min(list);
            this.datas=new String[datas.length];
            if (min<0){
                minDatas=new String[datas.length];
            }
            for (int i = 0; i < datas.length; i++) {
                if (min<0){
                    minDatas[i]=String.valueOf(Double.parseDouble(datas[i])-min);
                }
                this.datas[i]=datas[i];
            }
            invalidate();
        }
    }

    /**
     * Stores the label only; it is drawn at the next redraw.
     */
    public void setxLabel(String xLabel) {
      this.xLabel = xLabel;
    }

  public void setyLabel(String yLabel) {
      this.yLabel = yLabel;
      invalidate();
  }

  /**
   * Non-positive values leave max unchanged but still request a redraw.
   */
  public void setMax(int max) {
       if(max>0){
           this.max=max;
       }
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setYString(List<String> xString) {
        this.yString.clear();
        this.yString.addAll(xString);
        invalidate();
    }
    public void setXString(List<String> xString) {
        this.xString.clear();
        this.xString.addAll(xString);
        invalidate();
    }


    /**
     * For each neighbouring pair both control points sit at the horizontal midpoint, one at each
     * end's height, giving an S-shaped segment with flat tangents at the points: (0,100) to
     * (200,40) uses controls (100,100) and (100,40).
     */
    private void drawScrollLine(Canvas canvas) {
        for (int i = 0; i < mPoints.length-1; i++) {
            Point startp = mPoints[i];
            Point endp = mPoints[i + 1];

            // y轴距离不变
            int wt =  (startp.x + endp.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = startp.y;
            p3.x = wt;
            p4.y = endp.y;
            p4.x = wt;
            Path path = new Path();
            path.moveTo(startp.x, startp.y);
            //画一个三次贝塞尔曲线
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
            // The curve is stroked first; the same path is then extended down to 1 px above the x
            // axis and back, closing the fill region under this segment.
            canvas.drawPath(path, linePaint);
            path.lineTo(mPoints[i + 1].x, getMeasuredHeight()- marginBottom -1);
            path.lineTo(mPoints[i].x, getMeasuredHeight()- marginBottom -1);
            path.lineTo(mPoints[i].x, mPoints[i].y);
            path.close();//使这些点构成封闭的多边形  
            shaderPaint.setShader(mShader);
            canvas.drawPath(path, shaderPaint);


        }

    }


    /**
     * 把string型转换为double型集合
     * @param array
     * @return
     */
   public List<Double> string2Double(String[] array){
       // Returns null for null or empty input; a non-numeric string throws NumberFormatException
       // from Double.parseDouble.
       if (array!=null&&array.length!=0){
           List<Double> list =new ArrayList<Double>();
           for (String str:array){
               list.add(Double.parseDouble(str));
           }
           return list;
       }
       return null;
   }


    /**
     * A string with a dot is parsed as double, otherwise as int; empty input keeps the current
     * max, and a result of zero or below resets it to 100.
     */
    public void setMax(String max) {
        if(!TextUtils.isEmpty(max)){
            if (max.contains(".")){
                this.max=Double.parseDouble(max);
            }else {
                this.max=Integer.parseInt(max);
            }
        }
        if (this.max<=0){
            this.max = 100d;
        }
        invalidate();
    }

    public void setShowMinus(Boolean showMinus) {
        this.showMinus = showMinus;
    }

    /**
     * Derives max from the data: with negatives it is the range maxValue - minValue, with a
     * largest value of 0 it is 100, otherwise 20% headroom is added, so a largest value of 500
     * gives 600.
     */
    public void setMax(String[] datas) {
        // Clamping writes into the caller's array, so the caller's values change as well.
        if (showMinus == false){
            for ( int i = 0 ;i < datas.length;i++){
                if (0 > Float.parseFloat(datas[i])){
                    if (datas[i].contains(".")){
                        datas[i] ="0.00";
                    }else {
                        datas[i]="0";
                    }
                }
            }

        }
        if(datas!=null&&datas.length>0){
            List<Double> list = string2Double(datas);
            double minValue = Collections.min(list);
            double maxValue = Collections.max(list);
            if (minValue<0){
                this.max = maxValue-minValue;
            }else {
                if (maxValue == 0){
                    this.max = 100;
                } else {
                    this.max = maxValue+maxValue/5;
                }

            }
            invalidate();
        }
    }
    public boolean isyLabelToDouble() {
        return yLabelToDouble;
    }

    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }
}
