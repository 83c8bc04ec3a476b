/*
 * Retrofit interface that fetches ad data with a GET to a full URL given per call and returns it
 * as an Observable.
 */
package com.albeza.albeza_v2.ad;

import com.albeza.albeza_v2.bean.AdQueryRsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AdApi {
	
	/** 查询广告数据 */
	@GET 
	Observable<AdQueryRsBean> fetchAd(@Url String url);
	
}
