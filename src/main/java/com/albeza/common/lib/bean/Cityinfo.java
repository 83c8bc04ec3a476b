/*
 * Serializable holder for a city's id and name. As IPickerViewData it hands city_name to a picker
 * view as the text shown for each entry.
 */
package com.albeza.common.lib.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * 城市相关信息实体类
 * */
public class Cityinfo implements Serializable, IPickerViewData {
	
	// 城市ID
	private String id ;
	// 城市名称
	private String city_name;
	
	public Cityinfo(){
		
	}
	
	public String getCity_name() {
		return city_name;
	}
	
	public String getId() {
		return id;
	}
	
	@Override
	public String getPickerViewText() {
		return city_name;
	}
	
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public String toString() {
		return "Cityinfo [id="+id+", city_name="+city_name +"]";
	}
	
	/**
	 * Sets both fields at once; the no-argument constructor leaves both null until the setters
	 * run.
	 */
	public Cityinfo(String id, String city_name) {
		super();
		this.id = id;
		this.city_name = city_name;
	}

}
