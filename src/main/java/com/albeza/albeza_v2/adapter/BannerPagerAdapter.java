/*
 * Supplies ViewPager pages for a list of banners; each page is an image loaded with Glide plus a
 * click handler chosen from the banner's type and jump fields. setBanners replaces the adapter's
 * own list and notifies the pager. Because getItemPosition returns POSITION_NONE, every existing
 * page is then destroyed and rebuilt from the new list. Clicks on advert banners and on route
 * banners go to the registered OnBannerClickListener, while web-link banners are opened directly
 * through ARouter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private OnBannerClickListener listener;
    /**
     * Owned by the adapter: setBanners copies entries into it rather than keeping the caller's
     * list.
     */
    private List<BannerInfo.DataBean> banners;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    /**
     * Returns the live list, so changes made through it are not seen by the pager until
     * notifyDataSetChanged is called.
     */
    public List<BannerInfo.DataBean>  getBanners() {
        return banners;
    }

    public void setBanners(List<BannerInfo.DataBean> bannerMsgs) {
        this.banners.clear();
        // addAll needs a non-null list; passing null throws NullPointerException after the old
        // banners have already been cleared.
        this.banners.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView bannerView = view.findViewById(R.id.iv_sale_adv);
        BannerInfo.DataBean dataBean = banners.get(position);

        String banner_attachment = banners.get(position).getBanner_attachment();
        String bannerLink = banners.get(position).getBanner_link();
        String bannerName = banners.get(position).getBanner_name();
        String jumpType = banners.get(position).getJumpType();
        // Link, name and jump type are captured when the page is built, while the banner type
        // check below re-reads the list when the click happens.
        String jumpData = banners.get(position).getJumpData();
        Glide.with(context).load(banner_attachment).placeholder(R.mipmap.icon_default_banner).error(R.mipmap.icon_default_banner).into(bannerView);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advert banners take priority over jumpType: they always go to onBannerClick,
                // whatever their jump fields hold.
                if ("bannerType_advert".equals(banners.get(position).getType())) {
                    if (null != listener) {
                        listener.onBannerClick(banners.get(position), position);
                    }
                } else {
                    // jumpType "3" hands routing to the listener, and "1" or "2" opens a web page
                    // here. Any other value, including null, makes the click do nothing.
                    if(TextUtils.equals(jumpType, "3")){
                        if (null != listener) {
                            listener.onBannerRouteClick(banners.get(position), position);
                        }
                    }else if(TextUtils.equals(jumpType, "1") || TextUtils.equals(jumpType, "2")){
                        // Only links that URLUtil.isNetworkUrl accepts, such as http or https, are
                        // opened; an empty link or any other link leaves the click without effect.
                        if(!TextUtils.isEmpty(bannerLink) && URLUtil.isNetworkUrl(bannerLink)){
                            //跳H5
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerName);
                            bundle.putString("canps_query", bannerLink);
                            bundle.putString("intent_flag", "canps_query");
                            ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        }
                    }
                }
            }

        });
        // The page view is both added to the container and returned as the key object, and
        // isViewFromObject and destroyItem both rely on that identity.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every page as changed, so notifyDataSetChanged rebuilds all pages
        // instead of reusing ones that show stale data.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Receives the banner clicks the adapter does not handle itself; when no listener is set,
     * those clicks are ignored.
     */
    public interface OnBannerClickListener {
        //广告
        void onBannerClick(BannerInfo.DataBean bannerMsg, int position);

        void onBannerRouteClick(BannerInfo.DataBean bannerMsg, int position);
    }
}
