package com.albeza.albeza_v2.ad;

import com.albeza.albeza_v2.bean.AdQueryRsBean;

import e.a.b0;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdApi {
	
	/** 查询广告数据 */
	@GET 
	b0<AdQueryRsBean> fetchAd(@Url String url);
	
}
