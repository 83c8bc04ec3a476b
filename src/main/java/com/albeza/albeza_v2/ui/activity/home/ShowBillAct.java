/*
 * Shows a horizontally scrolling set of share posters and lets the user save or share the centred
 * one, or change their team level. Startup asks the poster presenter for data; showPoster stores
 * it, installs the adapter and card helper, and starts tracking the centred card in lastPos, which
 * every save and share path reads. Saving first passes a storage permission check, and all grant
 * routes end in dispatchSave, which acts on the previously chosen saveType. The level flow goes
 * from the modify link to the VIP-level presenter, then showVipLevel's dialog, the selector, the
 * set-level presenter, and finally onSetLevelSuccess dismissing the dialog.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenShotUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.adapter.ShareCardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.h.poster.PosterPresenter;
import com.albeza.albeza_v2.h.poster.PosterView;
import com.albeza.albeza_v2.mvp2.SetLevelPresenter;
import com.albeza.albeza_v2.mvp2.SetLevelView;
import com.albeza.albeza_v2.mvp2.VipLevelPresenter;
import com.albeza.albeza_v2.mvp2.VipLevelView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.QrCodeUtil;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.google.gson.Gson;

import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/home/ShowBillAct")
@RequiresPresenter(presenter = {SetLevelPresenter.class, VipLevelPresenter.class, PosterPresenter.class})
public class ShowBillAct extends BaseMvpActivity implements SetLevelView, VipLevelView, PosterView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    // Request code that ties the storage permission request to the check in onPermissionsDenied.
    private static final int REQUEST_CODE_STORAGE = 10;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    @BindView(R.id.rl_tosetting_leval)
    RelativeLayout rlTosettingLeval;
    @BindView(R.id.btn_bill_wx_share)
    Button btnBillWxShare;
    @BindView(R.id.btn_bill_save_img)
    Button btnBillSaveImg;
    @BindView(R.id.btn_bill_save_codeimage)
    Button btnBillSaveCodeimage;
    @BindView(R.id.layout_bill_save_codeimg)
    LinearLayout layoutBillSaveCodeimg;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.tv_bill_codeimg_name)
    TextView tvBillCodeimgName;
    @BindView(R.id.tv_bill_codeimg_invitecode)
    TextView tvBillCodeimgInvitecode;
    @BindView(R.id.civ_bill_codeimg_headimg)
    CircleImageView civBillCodeimgHeadimg;
    private RecyclerView recyclerView;
    private Button btnSaveImg;
    private Button btnShare;
    private CardScaleHelper cardScaleHelper = null;
    // Adapter position of the centred poster card; -1 until the card helper has reported a
    // position, and both save paths return early while it is negative.
    private int lastPos = -1;
    private String title = "";
    @InjectPresenter
    VipLevelPresenter viplevelPresenter;
    @InjectPresenter
    PosterPresenter posterPresenter;
    @InjectPresenter
    SetLevelPresenter levelPresenter;
    // Request parameters for the poster query; initData adds clientType before the call.
    private Map<String, Object> params = new HashMap<>();
    private static final int TYPE_SAVE_IMG = 0;//保存图片
    private static final int TYPE_SAVE_CODE_IMG = 1;//保存扫码图片
    // Set by the click handler before the permission check, so the save that runs after an async
    // grant still knows which image to produce.
    private int saveType = TYPE_SAVE_IMG;
    private String selectedLevelName="";
    // Package-private so ConfirmLevelClickListener can read it; it stays "" until the selector
    // reports a choice.
    String selectedLevelValue="";
    // Central save entry, reached directly when permission is already held and again from the
    // grant and settings-return callbacks.
    private void dispatchSave() {
        if (saveType == TYPE_SAVE_CODE_IMG) {
            saveCodeImage();
        } else if (saveType == TYPE_SAVE_IMG) {
            saveBillImage();
        }
    }


    @Override
    protected void eventOnClick() {
        btnSaveImg.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
        btnBillWxShare.setOnClickListener(this);
        btnBillSaveImg.setOnClickListener(this);
        btnBillSaveCodeimage.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Poster loading starts here; the result arrives in showPoster, which sets up the card
        // list.
        params.put("clientType", "APP");
        posterPresenter.selectPoster(params);
    }

    // Must run after cardScaleHelper exists, because notifyBackgroundChange2 reads it; showPoster
    // creates the helper first.
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange2();
                }
            }
        });
        // Called once right away so lastPos gets the starting card before any scroll happens.
        notifyBackgroundChange2();
    }
    // Copies avatar, name and invite code into the hidden QR layout; a field that is empty leaves
    // whatever text the view already had.
    private void fillCodeImageInfo() {
        if (!TextUtils.isEmpty(mShowBillDataBean.getHeadImg())) {
            Glide.with(mContext).load(mShowBillDataBean.getHeadImg()).placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        String userNameString = mShowBillDataBean.getName();
        if (!TextUtils.isEmpty(userNameString)) {
            tvBillCodeimgName.setText(userNameString);
        }
        String inviteCodeString = UserData.getUserDataInSP().getInviteCode();
        if (!TextUtils.isEmpty(inviteCodeString)) {
            tvBillCodeimgInvitecode.setText("邀请码: " + inviteCodeString);
        }

    }

    /**
     * 在ScrollListener 回调执行
     */
    private void notifyBackgroundChange2() {
        // Idle callbacks that land on the same card are ignored, so lastPos changes only when the
        // centred card changes.
        if (lastPos == cardScaleHelper.getCurrentItemPos()) {
            return;
        }
        lastPos = cardScaleHelper.getCurrentItemPos();
        LogUtils2.print("=========notifyBackgroundChange()::mLastPos:" + lastPos);
        Logger.d("=========notifyBackgroundChange()::mLastPos:" + lastPos);
    }


    @Override
    protected void initView() {
        // The "title" extra is stored but the header always shows the fixed text below.
        title = bundle.getString("title");
        tvTitle.setText("拓展团队");
        btnSaveImg = findViewById(R.id.btn_save_img);
        btnShare = findViewById(R.id.btn_share);
        recyclerView = findViewById(R.id.recyclerView);
        // Horizontal manager so the card helper can snap and scale posters side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void checkStoragePermission() {
        // Runtime permission checks exist only from API 23; older devices go straight to saving.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!EasyPermissions.hasPermissions(mContext, mPermissionList)) {
                // Returns without saving; the save resumes in onPermissionsGranted or, after a
                // denial, when the settings screen returns.
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE, mPermissionList);
                return;
            }
        }
       dispatchSave();
    }

    private void saveCodeImage() {
        Logger.d("=========mShowBillDataBean::" + new Gson().toJson(mShowBillDataBean));
        // No card has been tracked yet, meaning posters have not loaded, so there is nothing to
        // save.
        if (lastPos < 0) {
            return;
        }
        if (mShowBillDataBean == null) {
            showError("海报数据异常,请重试");
            return;
        }
        fillCodeImageInfo();
        // The QR bitmap takes the image view's current laid-out size, so it matches the space it
        // fills in the captured layout.
        int width = ivCodeImg.getWidth();
        int height = ivCodeImg.getHeight();
        Logger.d("=================toSaveCodeImage===width:" + width + ", height:" + height);
        Bitmap bitmap = QrCodeUtil.createQrCode(mShowBillDataBean.getCodeLink(), width, height, true);
        ivCodeImg.setImageBitmap(bitmap);
        // Captures the whole QR layout (avatar, name, invite code and QR) as one image; the result
        // is reported through the toast helper.
        ScreenShotUtils.captureView(this, layoutBillSaveCodeimg, new ScreenShotUtils.ResultCallback() {
            @Override
            public void onSuccess(File saveFile) {
                showError("已保存到相册");
            }

            @Override
            public void onFailure(String error) {
                showError(error);
            }
        });
    }

    private void saveBillImage() {
        if (lastPos == -1) {
            return;
        }
        // Only the card currently laid out at lastPos can be captured; an off-screen position
        // yields null and the save is skipped.
        View view = recyclerView.getLayoutManager().findViewByPosition(lastPos);
        if (view == null) {
            return;
        }
        // Padding on the card item is cleared before capture so it is not included around the
        // saved poster.
        view.setPadding(0, 0, 0, 0);
        LinearLayout ll_showbill_container = view.findViewById(R.id.ll_showbill_container);
        if (ll_showbill_container == null) {
            return;
        }
        ScreenShotUtils.captureView(this, ll_showbill_container, new ScreenShotUtils.ResultCallback() {
            @Override
            public void onSuccess(File saveFile) {
                showError("已保存到相册");

            }

            @Override
            public void onFailure(String error) {
                showError(error);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the app-settings screen opened from the permission-denied dialog returns,
        // retrying the pending save.
        if (requestCode == 16061) {//自定义设置授权后返回APP
            Log.i("ShareActionActivity", "onPermissionsDenied:------>自定义设置授权后返回APP");
            dispatchSave();
        }
    }

    private ShowBill.DataBean mShowBillDataBean;
    // Shares a web page when the poster has a landing page (flag "1" and page present); otherwise
    // it renders the centred card to a bitmap and shares the image. The shareType argument is not
    // read, and wxShareType passes through unchanged.
    private void shareBill(int shareType, int wxShareType, Map<String, String> billData) {
        try {
            if ("1".equals(mShowBillDataBean.getExistLandingPageFlag()) && mShowBillDataBean.getLandingPage() != null) {
                ShowBill.DataBean.LandingPageBean landingPage = mShowBillDataBean.getLandingPage();
                String adverContent = landingPage.getAdverContent();
                String adverContentShowImg = landingPage.getAdverContentShowImg();
                String adverName = landingPage.getAdverName();
                String adverShowImg = landingPage.getAdverShowImg();
                String jumpUrl = landingPage.getJumpUrl();

                ShareWebPageBean shareWebPageBean=new ShareWebPageBean();
                shareWebPageBean.setTitle(adverName);
                shareWebPageBean.setContent(adverContent);
                shareWebPageBean.setThumbUrl(adverShowImg);
                shareWebPageBean.setWebpageUrl(jumpUrl);
                // Web-page share with no bitmap; title, text, thumbnail and URL all come from the
                // landing page.
                WebShareHelper.share(this, 2, wxShareType, null, shareWebPageBean);
            } else {
                View view = recyclerView.getLayoutManager().findViewByPosition(lastPos);
                if (view == null) {
                    return;
                }
                LinearLayout ll_showbill_container = view.findViewById(R.id.ll_showbill_container);
                if (ll_showbill_container == null) {
                    return;
                }
               Bitmap bitmap=ScreenShotUtils.drawViewToBitmap(this,ll_showbill_container);
                // Image share of the rendered card, with an empty page bean because no link is
                // involved.
                WebShareHelper.share(this, 0, wxShareType, bitmap, new ShareWebPageBean());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button does not set saveType, so it repeats whichever save kind was last
            // chosen, TYPE_SAVE_IMG by default.
            case R.id.btn_save_img:
                checkStoragePermission();
                break;
            case R.id.btn_bill_save_img://保存图片
                saveType = TYPE_SAVE_IMG;
                checkStoragePermission();
                break;
            case R.id.btn_bill_save_codeimage://保存带二维码图片
                saveType = TYPE_SAVE_CODE_IMG;
                checkStoragePermission();
                break;
            case R.id.btn_bill_wx_share:
                // Clicks that ClickGuard does not allow are dropped before the share popup opens.
                if (!ClickGuard.isClickAllowed()) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.tv_tomodify:
                // Starts the level-change flow; the presenter's answer arrives in showVipLevel.
                requestViplevels();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestViplevels() {
        HashMap<String, Object> params = new HashMap<>();
        viplevelPresenter.reqVipLevel(params);
    }

    private void showShareDialog() {
        // The popup is anchored to btnShare; its two entries both call shareBill and differ only
        // in the wxShareType passed, 0 or 1.
        SharePopupHelper.showSharePopup(mContext, btnShare, new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_wx:
                        shareBill(0, 0, null);
                        break;
                    case R.id.share_pyq:
                        shareBill(0, 1, null);
                        break;
                }

            }
        });

    }
    // Kept so onSetLevelSuccess can close the dialog opened by the last showVipLevel call.
    CommomDialog levelDialog = null;
    @Override
    public void showVipLevel(ViplevelRsBean.DataBean dataBean, int count) {
        // A null response or an empty level list opens no dialog.
        if (dataBean == null) {
            return;
        }
        String initLevelText = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }
        final List subTypeArray = new ArrayList();
        for (ViplevelRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Each level becomes a SelectItem of text and value; the "" concatenation turns null
            // fields into "null".
            subTypeArray.add(new SelectItem(levelsBean.getText() + "", levelsBean.getValue() + ""));
        }

        // The dialog's content is filled in by LevelDialogViewListener once it inflates, and that
        // listener holds this activity so its handlers can reach the selector and presenter.
        levelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogViewListener(this, dataBean, initLevelText, subTypeArray));

        levelDialog.show();
        levelDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }

    // Opens the bottom list of levels; a pick stores both name and value on the activity and shows
    // the name in black in the dialog's change view, which ConfirmLevelClickListener then reads.
    final  void showLevelSelector(TextView changeLevelView,List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        selectedLevelName = selectItem.getName();
                        selectedLevelValue = selectItem.getValue();
                        changeLevelView.setText(selectedLevelName);
                        changeLevelView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    @Override
    protected String setTitle() {
        return "拓展团队";
    }

    @Override
    public void showPoster(ShowBill.DataBean templateData) {
        if(templateData==null){
            return;
        }
        // Stored here because the save and share paths read it later; before this point it is
        // null.
        mShowBillDataBean=templateData;
        if (!TextUtils.isEmpty(mShowBillDataBean.getHeadImg())) {
            Glide.with(mContext).load(mShowBillDataBean.getHeadImg()).placeholder(R.mipmap.personal).into(civBillCodeimgHeadimg);
        }
        recyclerView.setAdapter(new ShareCardAdapter(mContext, templateData));
        // A fresh helper starts at position 0 and is attached before the scroll listener is added,
        // which notifyBackgroundChange2 relies on.
        cardScaleHelper = new CardScaleHelper();
        cardScaleHelper.setCurrentItemPos(0);
        cardScaleHelper.attachToRecyclerView(recyclerView);
        initScrollListener();

        // The default-level note appears only for level model "0". Example: initVipLevel "V1" with
        // rateShowName "5%" yields 注：当前默认等级为V1(分润比例5%); an empty initVipLevel leaves the text
        // empty even if a rate is present.
        if("0".equals(UserData.getUserDataInSP().getLevelModel())){
            llLevalContainer.setVisibility(View.VISIBLE);
            String currentLevel="";
            if(!TextUtils.isEmpty(templateData.getInitVipLevel())){
                currentLevel="注："+"当前默认等级为"+templateData.getInitVipLevel();
                if(!TextUtils.isEmpty(templateData.getRateShowName())){
                    currentLevel+="(分润比例"+templateData.getRateShowName()+")";
                }
            }
            tvNowLeval.setText(currentLevel);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            // Explains why storage is needed and offers to open this app's system settings page,
            // from which onActivityResult retries the save.
            Dialog dialog = DialogUtils.createDialogWithButtons(mContext, "温馨提示", String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)),
                    "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens the settings page of this app's own package.
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    });
            // Shown only while the activity is alive and the dialog is not already up, so repeated
            // denials do not stack dialogs.
            if (dialog != null && !isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Every grant, whatever its request code, runs the pending save with the saveType chosen
        // at click time.
        dispatchSave();
    }

    @Override
    public void onSetLevelSuccess(String tag, String message) {
        if(levelDialog!=null&&levelDialog.isShowing()){
            levelDialog.dismiss();
        }
    }
}
