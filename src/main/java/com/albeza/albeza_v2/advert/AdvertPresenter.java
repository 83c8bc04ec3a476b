/*
 * Downloads an ad file, writes it under a given directory and name, then stores the ad's fields in
 * shared preferences. Control passes down a chain of static nested classes: onAdResult starts the
 * download, AdDownloadCallback saves the response body with FileUtils, AdFileCallback starts a
 * thread after a successful save, and AdShowTask calls saveAdvertParams. Each link holds a
 * reference to the one above it, which is how the last step reaches the presenter, the ad data and
 * the saved path.
 */
package com.albeza.albeza_v2.advert;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.ad.AdDownloadPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.utils.FileUtils;

import com.orhanobut.logger.Logger;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;

public class AdvertPresenter extends BasePresenter<AdvertView> implements ApiCallbacks.AdQueryCallback {

    private static final String TAG = "a";

    private AdDownloadPresenter advertApi;

    /**
     * 下载广告文件
     *
     * @param url        广告下载链接
     * @param mDataBean  广告数据
     * @param fileDir    广告下载目录
     * @param fileName   广告文件名称
     */
    @Override
    public void onAdResult(String url, AdQueryRsBean.Data mDataBean, String fileDir, String fileName) {

        // Without an attached view the download never starts, so no file or preference changes.
        if (!isViewAttached()) return;

        view.showLoading();
        advertApi = new AdDownloadPresenter(view);
        // The directory, file name and ad data ride along in the callback because they are needed
        // only after the download finishes.
        advertApi.downloadFile(url, new AdDownloadCallback(this, fileDir, fileName, mDataBean));
    }

    /**
     * 广告文件下载回调
     */
    static class AdDownloadCallback implements PresenterCallbacks.SimpleCallback<ResponseBody> {

        /**
         * Back reference used to reach the presenter's view on download results and, at the end of
         * the chain, saveAdvertParams.
         */
        final AdvertPresenter advertPresenter;
        final String fileDir;
        final String fileName;
        final AdQueryRsBean.Data dataBean;

        AdDownloadCallback(AdvertPresenter advertPresenter, String fileDir, String fileName,
                           AdQueryRsBean.Data dataBean) {
            this.advertPresenter = advertPresenter;
            this.fileDir = fileDir;
            this.fileName = fileName;
            this.dataBean = dataBean;
        }

        @Override
        public void onFailure(String tag, String message) {
            advertPresenter.view.hideLoading();
            advertPresenter.view.showError(message);
        }

        @Override
        public void onSuccess(String tag, ResponseBody response) {
            // Loading is hidden as soon as the body arrives, before it is written to disk.
            advertPresenter.view.hideLoading();
            try {
                FileUtils.saveResponseToFile(response, fileDir, fileName, new AdFileCallback(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 文件保存回调
         */
        static class AdFileCallback implements FileUtils.DownloadCallback {

            final AdDownloadCallback downloadCallback;

            AdFileCallback(AdDownloadCallback downloadCallback) {
                this.downloadCallback = downloadCallback;
            }

            @Override
            public void onSuccess(File mFile, String mFilePath) {
                Logger.d("+==================下载开屏广告成功");
                // Parameters are stored only for a non-empty path and non-null ad data; otherwise
                // the file stays on disk but the stored preferences are left as they were.
                if (!TextUtils.isEmpty(mFilePath) && downloadCallback.dataBean != null) {
                    // Each successful save starts its own thread, so the preference writes run off
                    // the calling thread.
                    new Thread(new AdShowTask(this, mFilePath)).start();
                }
            }

            /**
             * 下载开屏广告完成后，保存新的广告参数
             */
            static class AdShowTask implements Runnable {

                final AdFileCallback fileCallback;
                final String filePath;

                AdShowTask(AdFileCallback fileCallback, String filePath) {
                    this.fileCallback = fileCallback;
                    this.filePath = filePath;
                }

                @Override
                public void run() {
                    //保存广告信息
                    fileCallback.downloadCallback.advertPresenter
                            .saveAdvertParams(filePath, fileCallback.downloadCallback.dataBean);
                }
            }

            @Override
            public void onFailure(String message) {

            }
        }
    }

    /**
     * 保存广告参数
     */
    final void saveAdvertParams(String allfilename, AdQueryRsBean.Data dataBean) {
        // Expects a non-null dataBean, which the file callback checks before starting the task.
        // Every key is overwritten, so only the latest saved ad is kept.
        SharedPrefsUtils.putString("link_value", dataBean.getLink());
        SharedPrefsUtils.putString("secondTtype_value", dataBean.getSecondTtype());
        SharedPrefsUtils.putString("type_value", dataBean.getType());
        // The stored url follows the type: exactly "video" stores the video url, while any other
        // type, null included, stores the image url, so type "image" saves getImg().
        if ("video".equals(dataBean.getType())) {
            SharedPrefsUtils.putString("advert_url_value", dataBean.getVideo());
        } else {
            SharedPrefsUtils.putString("advert_url_value", dataBean.getImg());
        }
        // Receives the full path reported by the file save, not the directory and name passed to
        // onAdResult.
        SharedPrefsUtils.putString("advert_path", allfilename);
        SharedPrefsUtils.putString("advert_title", dataBean.getTitle());
        // The numeric fields are saved as their string form, e.g. an index number of 3 is stored
        // as "3".
        SharedPrefsUtils.putString("advert_indexNumber", (dataBean.getIndexNumber() + ""));
        SharedPrefsUtils.putString("advert_effNumber", (dataBean.getEffNumber() + ""));
        SharedPrefsUtils.putString("advert_timeNumber", (dataBean.getTimeNumber() + ""));
    }
}
