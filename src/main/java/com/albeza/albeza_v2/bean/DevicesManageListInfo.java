/*
 * Holds a device list: a status envelope of code, count, message and success flag around a list of
 * DataBean rows, one per device record. Each row keeps its field names in mixed snake_case,
 * upper-case and camelCase spelling, and adds a Boolean flag, isClickSelection, that defaults to
 * false and is read and written through getClickSelection and setClickSelection. All accessors
 * only store and return values.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备管理
 */

public class DevicesManageListInfo implements Serializable {

	/**
	 * code and count are ints and read as 0 when unset, while message reads as null.
	 */
	private int code;
	private int count;
	private String message;
	private boolean success;

	/**
	 * Null until setData is called; count is a separate field and is not checked against the list
	 * size.
	 */
	private List<DataBean> data;

	public int getCode() {
		return code;
	}

	public int getCount() {
		return count;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * Accessor names follow the field spelling exactly, such as getSN, getPSAM_NO and
	 * getAgent_name, so searches for a field should use that exact spelling.
	 */
	public static class DataBean implements Serializable {
		private String agent_node;
		private String pos_type;
		private String cashier_no;
		private String START_TIME;
		/**
		 * id and need_check are ints and read as 0 when unset, while every other data field is a
		 * String that reads as null.
		 */
		private int id;
		private String merchant_name;
		private String activity_type;
		private String SN;
		private String terminal_id;
		private String merchant_no;
		private String open_status;
		private String model;
		private String PSAM_NO;
		private String collection_code;
		private String agent_no;
		private String type;
		private String create_time;
		private String last_check_in_time;
		private int need_check;
		private String agent_name;
		private String bp_id;
		/**
		 * Boxed Boolean defaulting to false; setClickSelection(null) is accepted, and then
		 * unboxing getClickSelection() into a boolean, as in an if condition, throws
		 * NullPointerException.
		 */
		private Boolean isClickSelection=false;


		public String getActivity_type() {
			return activity_type;
		}

		public String getAgent_name() {
			return agent_name;
		}

		public String getAgent_no() {
			return agent_no;
		}

		public String getAgent_node() {
			return agent_node;
		}

		public String getBp_id() {
			return bp_id;
		}

		public String getCashier_no() {
			return cashier_no;
		}

		/**
		 * Returns the boxed value, which is null only if null was passed to setClickSelection.
		 */
		public Boolean getClickSelection() {
			return isClickSelection;
		}

		public String getCollection_code() {
			return collection_code;
		}

		public String getCreate_time() {
			return create_time;
		}

		public int getId() {
			return id;
		}

		public String getLast_check_in_time() {
			return last_check_in_time;
		}

		public String getMerchant_name() {
			return merchant_name;
		}

		public String getMerchant_no() {
			return merchant_no;
		}

		public String getModel() {
			return model;
		}

		public int getNeed_check() {
			return need_check;
		}

		public String getOpen_status() {
			return open_status;
		}

		public String getPSAM_NO() {
			return PSAM_NO;
		}

		public String getPos_type() {
			return pos_type;
		}

		public String getSN() {
			return SN;
		}

		public String getSTART_TIME() {
			return START_TIME;
		}

		public String getTerminal_id() {
			return terminal_id;
		}

		public String getType() {
			return type;
		}

		public void setActivity_type(String activity_type) {
			this.activity_type = activity_type;
		}

		public void setAgent_name(String agent_name) {
			this.agent_name = agent_name;
		}

		public void setAgent_no(String agent_no) {
			this.agent_no = agent_no;
		}

		public void setAgent_node(String agent_node) {
			this.agent_node = agent_node;
		}

		public void setBp_id(String bp_id) {
			this.bp_id = bp_id;
		}

		public void setCashier_no(String cashier_no) {
			this.cashier_no = cashier_no;
		}

		/**
		 * The parameter name differs from the field name isClickSelection, so the assignment needs
		 * no this qualifier.
		 */
		public void setClickSelection(Boolean clickSelection) {
			isClickSelection = clickSelection;
		}

		public void setCollection_code(String collection_code) {
			this.collection_code = collection_code;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setLast_check_in_time(String last_check_in_time) {
			this.last_check_in_time = last_check_in_time;
		}

		public void setMerchant_name(String merchant_name) {
			this.merchant_name = merchant_name;
		}

		public void setMerchant_no(String merchant_no) {
			this.merchant_no = merchant_no;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public void setNeed_check(int need_check) {
			this.need_check = need_check;
		}

		public void setOpen_status(String open_status) {
			this.open_status = open_status;
		}

		public void setPSAM_NO(String PSAM_NO) {
			this.PSAM_NO = PSAM_NO;
		}

		public void setPos_type(String pos_type) {
			this.pos_type = pos_type;
		}

		public void setSN(String SN) {
			this.SN = SN;
		}

		public void setSTART_TIME(String START_TIME) {
			this.START_TIME = START_TIME;
		}

		public void setTerminal_id(String terminal_id) {
			this.terminal_id = terminal_id;
		}

		public void setType(String type) {
			this.type = type;
		}
	}
}
