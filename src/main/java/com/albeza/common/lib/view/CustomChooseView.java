/*
 * A clickable row showing a title and a right-hand image that serves as a check mark, holding a
 * selected flag and a type id for the caller. Each click on the row flips the flag and shows or
 * hides the image to match. setIsSelected sets the flag directly instead. Both are ignored while
 * canChoose is false. The title and id are only stored to be read back, and every click is passed
 * to the Sensors Data tracking helper.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomChooseView extends LinearLayout {
    private Context mContext;
    private TextView tv_leftTitle;
    private ImageView iv;
    private String leftTitle;
    private String typeId;
    /**
     * Starts false. The image's first visibility comes from the layout, so the image matches this
     * flag only after setIsSelected or a click has run.
     */
    private boolean isSelected=false;
    /**
     * While false, both setIsSelected and clicks leave the flag and the image unchanged.
     */
    private boolean canChoose=true;
    public CustomChooseView(Context context) {
        this(context,null);
    }

    public boolean getIsSelected(){
        return isSelected;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setCanChoose(boolean canChoose){
        this.canChoose=canChoose;
    }

    public CustomChooseView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public CustomChooseView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.custom_choose_view, this,true);
        tv_leftTitle = view.findViewById(R.id.tv_left_title);
        iv = view.findViewById(R.id.iv_right);
        // Registers the toggle on the whole row, not just on the image.
        setOnClickListener(onClickListener);
    }

    public void setIsSelected(boolean isSelected){
        if(canChoose) {
            this.isSelected = isSelected;
            if (isSelected){
                iv.setVisibility(VISIBLE);
            }else{
                iv.setVisibility(GONE);
            }
        }
    }

    public void setTitle(String title){
        leftTitle=title;
        tv_leftTitle.setText(title);
    }

    public void setTypeId(String typeId){
        this.typeId=typeId;
    }


    private View.OnClickListener onClickListener=new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            if(canChoose) {
                if (isSelected) {
                    iv.setVisibility(GONE);
                } else {
                    iv.setVisibility(VISIBLE);
                }
                isSelected = !isSelected;
            }
            // Runs even when canChoose is false, so clicks on a locked row are still tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
