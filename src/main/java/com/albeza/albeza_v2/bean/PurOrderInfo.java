/*
 * Models a purchase-order list response. A PurOrderInfo wraps one Data, which holds a list of
 * Content rows and a separate count. Every member is a plain field with a getter and setter, with
 * no checks or derived values. Data and Content are non-static inner classes, so each instance
 * needs an enclosing one, created as outer.new Data() and data.new Content().
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable; because Data and Content are inner classes, Java serialization of either also
 * writes its hidden reference to the enclosing object.
 */
public class PurOrderInfo implements Serializable {
	
	public class Data implements Serializable{
		
		public class Content implements Serializable {
			private String agent_name;
			private String create_time ;
			private String g_name;
			private String img;
			private String mobilephone;
			/**
			 * Quantity, price and total_amount are held as text, so arithmetic needs parsing
			 * first, e.g. new BigDecimal(price), which throws on an empty string and on null.
			 */
			private String num;
			private String order_no;
			/**
			 * An int defaulting to 0, while status further down is text; the two are separate
			 * fields and neither is derived from the other.
			 */
			private int order_status;
			public String getAgent_name() {
				return agent_name;
			}
			public void setAgent_name(String agent_name) {
				this.agent_name = agent_name;
			}
			public String getCreate_time() {
				return create_time;
			}
			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}
			public String getG_name() {
				return g_name;
			}
			public void setG_name(String g_name) {
				this.g_name = g_name;
			}
			public String getImg() {
				return img;
			}
			public void setImg(String img) {
				this.img = img;
			}
			public String getMobilephone() {
				return mobilephone;
			}
			public void setMobilephone(String mobilephone) {
				this.mobilephone = mobilephone;
			}
			public String getNum() {
				return num;
			}
			public void setNum(String num) {
				this.num = num;
			}
			public String getOrder_no() {
				return order_no;
			}
			public void setOrder_no(String order_no) {
				this.order_no = order_no;
			}
			public int getOrder_status() {
				return order_status;
			}
			public void setOrder_status(int order_status) {
				this.order_status = order_status;
			}
			public String getPost_no() {
				return post_no;
			}
			public void setPost_no(String post_no) {
				this.post_no = post_no;
			}
			public String getPrice() {
				return price;
			}
			public void setPrice(String price) {
				this.price = price;
			}
			public String getReceiver() {
				return receiver;
			}
			public void setReceiver(String receiver) {
				this.receiver = receiver;
			}
			public String getReceiver_address() {
				return receiver_address;
			}
			public void setReceiver_address(String receiver_address) {
				this.receiver_address = receiver_address;
			}
			public String getReceiver_mobile() {
				return receiver_mobile;
			}
			public void setReceiver_mobile(String receiver_mobile) {
				this.receiver_mobile = receiver_mobile;
			}
			public String getSend_time() {
				return send_time;
			}
			public void setSend_time(String send_time) {
				this.send_time = send_time;
			}
			public String getSend_type() {
				return send_type;
			}
			public void setSend_type(String send_type) {
				this.send_type = send_type;
			}
			public String getShip_way() {
				return ship_way;
			}
			public void setShip_way(String ship_way) {
				this.ship_way = ship_way;
			}
			public String getStatus() {
				return status;
			}
			public void setStatus(String status) {
				this.status = status;
			}
			public String getTotal_amount() {
				return total_amount;
			}
			public void setTotal_amount(String total_amount) {
				this.total_amount = total_amount;
			}
			public String getTrans_channel() {
				return trans_channel;
			}
			public void setTrans_channel(String trans_channel) {
				this.trans_channel = trans_channel;
			}
			public String getTrans_time() {
				return trans_time;
			}
			public void setTrans_time(String trans_time) {
				this.trans_time = trans_time;
			}
			public String getTransport_company() {
				return transport_company;
			}
			public void setTransport_company(String transport_company) {
				this.transport_company = transport_company;
			}
			/**
			 * These fields are declared after the accessors that use them; in Java their position
			 * in the class body makes no difference to those methods.
			 */
			private String post_no;
			private String price;
			private String receiver;
			private String receiver_address;
			private String receiver_mobile;
			private String send_time;
			private String send_type;
			private String ship_way;
			private String status;
			private String total_amount;
			private String trans_channel;
			private String trans_time;
			private String transport_company;
		}
		
		/**
		 * Null until set; count is stored separately and nothing keeps it equal to content.size(),
		 * so the two can differ.
		 */
		private List<Content> content;
		private int count;
		public List<Content> getContent() {
			return content;
		}
		public void setContent(List<Content> content) {
			this.content = content;
		}
		public int getCount() {
			return count;
		}
		public void setCount(int count) {
			this.count = count;
		}
		
		
	}
	
	/**
	 * Null until setData is called, so getData().getContent() needs a null check at each level.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}
