/*
 * Keeps a local SQLite copy of terminal records, reclaimable-terminal records, reclaimable SN
 * strings and activation codes, all through one static database handle shared by every caller.
 * getInstance must run first: it opens the handle when none is open and returns the single DbUtil
 * whose methods all use that handle. Terminal beans are flattened into ContentValues on the way in
 * and rebuilt column by column from cursors on the way out, with the selection flag read back
 * through Boolean.parseBoolean. Batch saves wrap per-row saves in one transaction, and close2
 * empties the terminal tables and drops the handle so the next getInstance reopens it.
 */
package com.albeza.albeza_v2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

/**
 * 一些数据库操作
 */
public class DbUtil{

	/**
	 * Single shared object; created on the first getInstance call and never reset afterwards, not
	 * even by close2.
	 */
	private static DbUtil instance = null;
	/**
	 * Static handle used by every method; opened in getInstance and set back to null by close2, so
	 * the phone passed to getInstance only takes effect while this is null.
	 */
	private static SQLiteDatabase db = null;
	/**
	 * Overwritten with the latest context on every getInstance call; no method here reads it.
	 */
	private static Context context;
	private final int maxCount = 20;
	/**
	 * Shared buffer used only by insertDevManage and saveDevManage, each clearing it before
	 * filling it; the other writers build their own ContentValues.
	 */
	ContentValues values = new ContentValues();

	public static DbUtil getInstance(Context context1,String phone) {
		context = context1;
		// The helper is built only when no handle is open, so a later call with a different phone
		// still gets the database opened for the earlier phone until close2 runs.
		if (db == null) {
			db = new DatabaseHelper(context1,phone).getWritableDatabase();
		}
		if (instance == null) {
			instance = new DbUtil();
		}
		// Runs on every call, asking SQLite to free memory the connection holds but does not need.
		db.releaseMemory();
		return instance;
	}

	/**
	 * 插入一个终端
	 * @param terminalInfo 终端信息
	 */
	public void insertDevManage(DevicesManageListInfo.DataBean terminalInfo) {
		// A null bean is ignored; unlike saveDevManage, this method does not look for an existing
		// row with the same SN before inserting, so repeated calls can leave several rows sharing
		// one SN.
		if (terminalInfo == null) {
			return;
		}
		values.clear();
		values.put("id", terminalInfo.getId());
		values.put("collection_code", terminalInfo.getCollection_code());
		values.put("create_time", terminalInfo.getCreate_time());
		values.put("agent_name",terminalInfo.getAgent_name());
		values.put("cashier_no",terminalInfo.getCashier_no());
		values.put("agent_no", terminalInfo.getAgent_no());
		values.put("need_check", terminalInfo.getNeed_check());
		values.put("type", terminalInfo.getType());
		values.put("open_status",terminalInfo.getOpen_status());
		values.put("activity_type",terminalInfo.getActivity_type());
		values.put("terminal_id", terminalInfo.getTerminal_id());
		values.put("last_check_in_time", terminalInfo.getLast_check_in_time());
		values.put("SN", terminalInfo.getSN());
		values.put("PSAM_NO", terminalInfo.getPSAM_NO());
		values.put("agent_node", terminalInfo.getAgent_node());
		// The flag is stored as its string form, such as "true", which is the text
		// getSelectedDevManage matches and the readers parse back.
		values.put("isClickSelection", terminalInfo.getClickSelection()+"");
		db.insert("devmanage_table", null, values);
	}

	/**
	 * 插入整个终端管理List
	 *
	 * @param devicesManageList
	 * @return 是否添加成功
	 */
	public boolean saveDevManageList(List<DevicesManageListInfo.DataBean> devicesManageList) {
		boolean isAddOk = false;
		// A null or empty list returns false without touching the database.
		if (devicesManageList == null || devicesManageList.size() == 0) {
			return isAddOk;
		}
		try {
			// One transaction covers every saveDevManage call, so all query, delete and insert
			// steps commit together; if any of them throws, setTransactionSuccessful is skipped
			// and endTransaction rolls the whole batch back.
			db.beginTransaction(); // 批量插入

			for (DevicesManageListInfo.DataBean devManage : devicesManageList) {
				saveDevManage(devManage);
			}

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Always ends the transaction, which commits only when it was marked successful.
			db.endTransaction();
		}
		// Reached for any non-empty list, including after a caught exception and rollback, so true
		// means the list was non-empty rather than that its rows were stored.
		isAddOk = true;
		return isAddOk;
	}

	/**
	 * 保存终端信息 (已存在相同SN时先删除)
	 *
	 * @param devManage
	 */
	public void saveDevManage(DevicesManageListInfo.DataBean devManage) {
		if (devManage == null) {
			return;
		}
		// Rows with this SN are found through queryDevManage with type 1 and deleted before the
		// insert, so SNs written through this method keep one row each; saving the same SN twice
		// leaves one row holding the second bean's fields.
		Map<String, DevicesManageListInfo.DataBean> devManages = queryDevManage(1, devManage.getSN());
		if (devManages.size() > 0) {
			db.delete("devmanage_table", "SN=?", new String[]{String.valueOf(devManage.getSN())});
		}

		values.clear();
		values.put("id", devManage.getId());
		values.put("collection_code", devManage.getCollection_code());
		values.put("create_time", devManage.getCreate_time());
		values.put("agent_name",devManage.getAgent_name());
		values.put("cashier_no",devManage.getCashier_no());
		values.put("agent_no", devManage.getAgent_no());
		values.put("need_check", devManage.getNeed_check());
		values.put("type", devManage.getType());
		values.put("open_status",devManage.getOpen_status());
		values.put("activity_type",devManage.getActivity_type());
		values.put("terminal_id", devManage.getTerminal_id());
		values.put("last_check_in_time", devManage.getLast_check_in_time());
		values.put("SN", devManage.getSN());
		values.put("PSAM_NO", devManage.getPSAM_NO());
		values.put("agent_node", devManage.getAgent_node());
		values.put("isClickSelection", devManage.getClickSelection()+"");
		db.insert("devmanage_table", null, values);

	}

	/**
	 * 插入整个满足终端管理Map
	 *
	 * @param devicesManageInfoMaps 终端
	 * @return 是否添加成功
	 */
	public boolean saveDevManageMap(Map<String, DevicesManageListInfo.DataBean> devicesManageInfoMaps) {
		boolean isAddOk = false;
		// A null or empty map returns false without touching the database.
		if (devicesManageInfoMaps == null || devicesManageInfoMaps.size() == 0) {
			return isAddOk;
		}
		try {
			// Rows go through insertDevManage, so unlike saveDevManageList no existing row with
			// the same SN is deleted first; keys only serve to fetch values, and null values are
			// skipped inside insertDevManage.
			db.beginTransaction(); // 批量插入
			long startTimeCon = System.currentTimeMillis();

			Iterator<String> iterator = devicesManageInfoMaps.keySet().iterator();
			while (iterator.hasNext()){
				String key = iterator.next();
				insertDevManage(devicesManageInfoMaps.get(key));
			}

			// The logged time covers only the insert loop, not the commit done later in
			// endTransaction.
			long endTimeCon = System.currentTimeMillis();
			Logger.d(" 插入数据耗时 -->>> " + (endTimeCon - startTimeCon) + "ms");

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		// As in saveDevManageList, true is returned for any non-empty map whether or not the
		// transaction committed.
		isAddOk = true;
		return isAddOk;
	}

	/**
	 * 更新一个终端
	 *
	 * @param terminalInfo 终端信息
	 */
	public void updateDevManage(DevicesManageListInfo.DataBean terminalInfo) {
		if (terminalInfo == null) {
			return;
		}

		// Uses a local ContentValues rather than the shared field.
		ContentValues values = new ContentValues();
		values.clear();
		values.put("id", terminalInfo.getId());
		values.put("collection_code", terminalInfo.getCollection_code());
		values.put("create_time", terminalInfo.getCreate_time());
		values.put("agent_name",terminalInfo.getAgent_name());
		values.put("cashier_no",terminalInfo.getCashier_no());
		values.put("agent_no", terminalInfo.getAgent_no());
		values.put("need_check", terminalInfo.getNeed_check());
		values.put("type", terminalInfo.getType());
		values.put("open_status",terminalInfo.getOpen_status());
		values.put("activity_type",terminalInfo.getActivity_type());
		values.put("terminal_id", terminalInfo.getTerminal_id());
		values.put("last_check_in_time", terminalInfo.getLast_check_in_time());
		values.put("SN", terminalInfo.getSN());
		values.put("PSAM_NO", terminalInfo.getPSAM_NO());
		values.put("agent_node", terminalInfo.getAgent_node());
		// Unlike the insert paths, the flag is put as its own value rather than its string form.
		values.put("isClickSelection", terminalInfo.getClickSelection());
		// Matches rows by SN, so every row with that SN receives the same values, and an SN with
		// no row updates nothing.
		db.update("devmanage_table", values, "SN=?", new String[]{String.valueOf(terminalInfo.getSN())});

	}

	/**
	 * 是否存在指定SN的可回收终端
	 */
	public boolean hasDevCanBack(String sn) {
		// Counts rows whose SN equals the argument; a null sn becomes the text "null" through
		// String.valueOf and is matched literally.
		return db.query("devcanback_table", null, "SN=? ", new String[]{String.valueOf(sn)}, null, null, null).getCount() > 0;
	}

	/**
	 * 是否存在指定SN的终端
	 */
	public boolean hasDevManage(String sn) {
		// Same count-based check against devmanage_table; true when at least one row matches.
		return db.query("devmanage_table", null, "SN=? ", new String[]{String.valueOf(sn)}, null, null, null).getCount() > 0;
	}

	/**
	 * 查询终端
	 *
	 * @param type 0查询全部 1查询指定
	 * @param sn 根据sn查询指定
	 * @return 以SN为key的终端Map
	 */
	public Map<String, DevicesManageListInfo.DataBean> queryDevManage(int type, String sn) {
		// The map is keyed by SN, so rows sharing an SN collapse to one entry and the later row in
		// cursor order wins; two rows with the same SN give a map of size 1.
		Map<String, DevicesManageListInfo.DataBean> devicesManageMaps = new HashMap<String, DevicesManageListInfo.DataBean>();
		Cursor cursor = null;
		try {
			// type 0 reads every row and type 1 only the rows with the given SN.
			if (type == 0) {
				cursor = db.query("devmanage_table", null, null, null, null, null, null);
			} else if (type == 1) {
				cursor = db.query("devmanage_table", null, "SN=?", new String[]{String.valueOf(sn)}, null, null, null);
			}

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return devicesManageMaps;
			}

			// Walks rows by position from 0 to getCount() - 1, rebuilding each bean from its
			// columns.
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				DevicesManageListInfo.DataBean devicesManageInfo = new DevicesManageListInfo.DataBean();
				devicesManageInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
				devicesManageInfo.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
				devicesManageInfo.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
				devicesManageInfo.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
				devicesManageInfo.setType(cursor.getString(cursor.getColumnIndex("type")));
				devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
				devicesManageInfo.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
				devicesManageInfo.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
				devicesManageInfo.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
				devicesManageInfo.setSN(cursor.getString(cursor.getColumnIndex("SN")));
				devicesManageInfo.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
				devicesManageInfo.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
				// Text "true" in any letter case gives true; any other text or a null column gives
				// false.
				devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));

				devicesManageMaps.put(devicesManageInfo.getSN(), devicesManageInfo);
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return devicesManageMaps;
	}
	/**
	 * 分页获取终端 (每页10条, 0表示全部)
	 *
	 * @return 终端列表
	 */
	public List<DevicesManageListInfo.DataBean> getDevManagePage(int startNumber) {
		List<DevicesManageListInfo.DataBean> devicesManages = new ArrayList<>();
		try {
			Cursor cursor = null;
			// startNumber 0 returns every row; any other value is treated as a 1-based page
			// number.
			if (startNumber == 0) {
				cursor = db.query("devmanage_table", null, null, null, null, null, null);
			} else {
				// The limit text is "offset,count": page 1 gives "0,10" (rows 1 to 10) and page 3
				// gives "20,10" (rows 21 to 30). No ORDER BY is given, so pages follow the order
				// SQLite returns rows in.
				cursor = db.query("devmanage_table", null, null, null, null, null, null, ((startNumber-1) * 10) + "," + 10);
			}

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return devicesManages;
			}

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				DevicesManageListInfo.DataBean devicesManageInfo = new DevicesManageListInfo.DataBean();
				devicesManageInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
				devicesManageInfo.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
				devicesManageInfo.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
				devicesManageInfo.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
				devicesManageInfo.setType(cursor.getString(cursor.getColumnIndex("type")));
				devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
				devicesManageInfo.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
				devicesManageInfo.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
				devicesManageInfo.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
				devicesManageInfo.setSN(cursor.getString(cursor.getColumnIndex("SN")));
				devicesManageInfo.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
				devicesManageInfo.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
				devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));

				// Unlike queryDevManage, rows sharing an SN are all kept, in cursor order.
				devicesManages.add(devicesManageInfo);
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return devicesManages;
	}

	/**
	 * 获取所有 用户选择的终端
	 *
	 * @return 用户选择的终端
	 */
	public List<DevicesManageListInfo.DataBean> getSelectedDevManage() {
		List<DevicesManageListInfo.DataBean> devicesManages = new ArrayList<>();
		try {
			Cursor cursor = null;
			// Matches only rows whose flag column holds exactly the text "true", the form written
			// by insertDevManage and saveDevManage; SQLite's default text comparison is
			// case-sensitive.
			cursor = db.query("devmanage_table", null, "isClickSelection = ?", new String[] {"true"}, null, null, null);

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return devicesManages;
			}

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				DevicesManageListInfo.DataBean devicesManageInfo = new DevicesManageListInfo.DataBean();
				devicesManageInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
				devicesManageInfo.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
				devicesManageInfo.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
				devicesManageInfo.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
				devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
				devicesManageInfo.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
				devicesManageInfo.setType(cursor.getString(cursor.getColumnIndex("type")));
				devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
				devicesManageInfo.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
				devicesManageInfo.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
				devicesManageInfo.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
				devicesManageInfo.setSN(cursor.getString(cursor.getColumnIndex("SN")));
				devicesManageInfo.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
				devicesManageInfo.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
				devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));

				devicesManages.add(devicesManageInfo);
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return devicesManages;
	}

	/**
	 * 获取一个终端
	 *
	 * @param type 未使用
	 * @return 终端 (type列存入merchant_no, SN列存入merchant_name)
	 */
	public DevicesManageListInfo.DataBean getDevManage(String sn, int type) {
		// Returns null when no row has this SN; with several matches only the first row the cursor
		// yields is read.
		DevicesManageListInfo.DataBean devicesManageInfo = null;
		Cursor cursor = db.query("devmanage_table", null, "SN=?", new String[]{String.valueOf(sn)}, null, null, null);
		if (cursor.moveToNext()) {
			devicesManageInfo = new DevicesManageListInfo.DataBean();
			devicesManageInfo.setId(cursor.getInt(cursor.getColumnIndex("id")));

			devicesManageInfo.setCollection_code(cursor.getString(cursor.getColumnIndex("collection_code")));
			devicesManageInfo.setCreate_time(cursor.getString(cursor.getColumnIndex("create_time")));
			devicesManageInfo.setAgent_name(cursor.getString(cursor.getColumnIndex("agent_name")));
			devicesManageInfo.setCashier_no(cursor.getString(cursor.getColumnIndex("cashier_no")));
			devicesManageInfo.setAgent_no(cursor.getString(cursor.getColumnIndex("agent_no")));
			devicesManageInfo.setNeed_check(cursor.getInt(cursor.getColumnIndex("need_check")));
			devicesManageInfo.setMerchant_no(cursor.getString(cursor.getColumnIndex("type")));
			devicesManageInfo.setOpen_status(cursor.getString(cursor.getColumnIndex("open_status")));
			devicesManageInfo.setActivity_type(cursor.getString(cursor.getColumnIndex("activity_type")));
			devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminal_id")));
			devicesManageInfo.setLast_check_in_time(cursor.getString(cursor.getColumnIndex("last_check_in_time")));
			devicesManageInfo.setMerchant_name(cursor.getString(cursor.getColumnIndex("SN")));
			devicesManageInfo.setPSAM_NO(cursor.getString(cursor.getColumnIndex("PSAM_NO")));
			devicesManageInfo.setAgent_node(cursor.getString(cursor.getColumnIndex("agent_node")));
			devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
		}

		cursor.close();
		return devicesManageInfo;
	}

	/**
	 * 删除指定SN的终端
	 *
	 * @param id 终端的SN
	 */
	public void deleteDevManage(String id) {
		db.delete("devmanage_table", "SN=? ", new String[]{id});
	}

	/**
	 * 插入激活码 (已存在时先删除)
	 */
	public void insertActivationCode(String activationCode) {
		if (activationCode == null || TextUtils.isEmpty(activationCode)) {
			return;
		}

		ContentValues values = new ContentValues();
		values.clear();
		values.put("id", activationCode);
		try {
			// Deleting any existing row first means a code stored twice still ends up as a single
			// row.
			if (hasActivationCode(activationCode)) {
				deleteActivationCode(activationCode);
			}
			db.insert("activation_code_table", null, values);
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}
	}

	/**
	 * Returns true only when the first row matching the code has a non-empty id; null or empty
	 * input, no match, or an SQLite error all give false.
	 */
	public boolean hasActivationCode(String activationCode) {
		if (activationCode == null || TextUtils.isEmpty(activationCode)) {
			return false;
		}

		try {
			Cursor cursor = db.query("activation_code_table", null, "id=?", new String[]{activationCode}, null, null, null);
			String activationCodeT = null;
			if (cursor.moveToFirst()) {
				activationCodeT = cursor.getString(cursor.getColumnIndex("id"));
			}
			if (!TextUtils.isEmpty(activationCodeT)) return true;
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return false;
	}

	/**
	 * Returns every stored code in cursor order; an SQLite error is logged and the codes read so
	 * far are returned.
	 */
	public List<String> getActivationCodes() {
		List<String> activationCodes = new ArrayList<String>();
		try {
			Cursor cursor = db.query("activation_code_table", null, null, null, null, null, null);

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return activationCodes;
			}

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				activationCodes.add(cursor.getString(cursor.getColumnIndex("id")));
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return activationCodes;
	}

	/**
	 * Deletes only after hasActivationCode confirms the row exists, so null, empty or absent codes
	 * issue no delete.
	 */
	public void deleteActivationCode(String activationCode) {
		if (activationCode == null || TextUtils.isEmpty(activationCode)) {
			return;
		}

		try {
			if (hasActivationCode(activationCode)) {
				db.delete("activation_code_table", "id=?", new String[]{activationCode});
			}
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

	}

	/**
	 * Removes every activation code; clearAll and close2 leave this table alone.
	 */
	public void clearActivationCodes() {
		db.delete("activation_code_table", null, null);
	}

	/**
	 * 插入一个可回收终端SN
	 *
	 * @param devManageMap 可回收终端SN
	 */
	public void saveDevCanBackSn(String devManageMap) {
		if (devManageMap == null) {
			return;
		}
		Map<String, DevicesManageListInfo.DataBean> devCanBackMaps = queryDevCanBack(1, devManageMap);
		if (devCanBackMaps.size() > 0) {
			db.delete("devcanback_sn_table", "SN=?", new String[]{devManageMap});
		}

		ContentValues values = new ContentValues();
		values.clear();
		// The one string is written as both snId and SN, so queryDevCanBackSn later yields entries
		// whose key equals their value.
		values.put("snId", devManageMap);
		values.put("SN", devManageMap);
		db.insert("devcanback_sn_table", null, values);
	}

	/**
	 * 插入整个可回收终端SN Map (只使用key)
	 *
	 * @param devicesManageInfoMaps 可回收终端
	 * @return 是否添加成功
	 */
	public boolean saveDevCanBackSnMap(Map<String, Object> devicesManageInfoMaps) {
		// Only the map's keys are saved, each through saveDevCanBackSn inside one transaction;
		// values are ignored, and true is returned for any non-empty map whether or not the
		// transaction committed.
		boolean isAddOk = false;
		if (devicesManageInfoMaps == null || devicesManageInfoMaps.size() == 0) {
			return isAddOk;
		}
		try {
			db.beginTransaction(); // 批量插入
			Iterator<String> iterator = devicesManageInfoMaps.keySet().iterator();
			while (iterator.hasNext()){
				String key = iterator.next();
				saveDevCanBackSn(key);
			}

			db.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		isAddOk = true;

		return isAddOk;
	}

	/**
	 * 更新一个可回收终端
	 *
	 * @param devManageMap 可回收终端
	 */
	public void updateDevCanBack(DevicesManageListInfo.DataBean devManageMap) {
		// Updates by SN in devcanback_table and never inserts, so an SN with no row changes
		// nothing; the flag is put as its own value here rather than as a string.
		if (devManageMap == null) {
			return;
		}

		ContentValues values = new ContentValues();
		values.clear();
		values.put("terminalId", devManageMap.getTerminal_id());
		values.put("type", devManageMap.getType());
		values.put("SN", devManageMap.getSN());
		values.put("isClickSelection", devManageMap.getClickSelection());
		db.update("devcanback_table", values, "SN=?", new String[]{String.valueOf(devManageMap.getSN())});
	}

	/**
	 * 查询可回收终端SN
	 *
	 * @param type 0查询全部 1查询指定
	 * @param sn 根据sn查询指定
	 * @return snId到SN的Map
	 */
	public Map<String, Object> queryDevCanBackSn(int type, String sn) {
		Map<String, Object> devGetMaps = new HashMap<String, Object>();
		Cursor cursor = null;
		try {
			// type 0 reads all rows and type 1 only rows with this SN; results are keyed by snId,
			// so rows with the same snId collapse to one entry.
			if (type == 0) {
				cursor = db.query("devcanback_sn_table", null, null, null, null, null, null);
			} else if (type == 1) {
				cursor = db.query("devcanback_sn_table", null, "SN=?", new String[]{String.valueOf(sn)}, null, null, null);
			}

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return devGetMaps;
			}

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				// A one-entry map merged with putAll has the same effect as putting the pair
				// straight into devGetMaps.
				Map<String, Object> devCanBackInfo = new HashMap<String, Object>();
				devCanBackInfo.put(cursor.getString(cursor.getColumnIndex("snId")), cursor.getString(cursor.getColumnIndex("SN")));
				devGetMaps.putAll(devCanBackInfo);
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return devGetMaps;
	}

	/**
	 * 查询可回收终端
	 *
	 * @param type 0查询全部 1查询指定
	 * @param SN 根据sn查询指定
	 * @return 以SN为key的可回收终端Map
	 */
	public Map<String, DevicesManageListInfo.DataBean> queryDevCanBack(int type, String SN) {
		// Reclaimable terminals hold only terminalId, type, SN and the flag, so every other bean
		// field is left at its default.
		Map<String, DevicesManageListInfo.DataBean> devicesManageMaps = new HashMap<String, DevicesManageListInfo.DataBean>();
		Cursor cursor = null;
		try {
			if (type == 0) {
				cursor = db.query("devcanback_table", null, null, null, null, null, null);
			} else if (type == 1) {
				cursor = db.query("devcanback_table", null, "SN=?", new String[]{String.valueOf(SN)}, null, null, null);
			}

			if (cursor == null || cursor.getCount() <= 0) {
				cursor.close();
				return devicesManageMaps;
			}

			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				DevicesManageListInfo.DataBean devicesManageInfo = new DevicesManageListInfo.DataBean();
				devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminalId")));
				devicesManageInfo.setType(cursor.getString(cursor.getColumnIndex("type")));
				devicesManageInfo.setSN(cursor.getString(cursor.getColumnIndex("SN")));
				devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));

				// Keyed by SN; rows sharing an SN collapse and the later one in cursor order wins.
				devicesManageMaps.put(devicesManageInfo.getSN(), devicesManageInfo);
			}
			cursor.close();
		} catch (SQLiteException e) {
			LogUtils.e(e.getMessage());
		}

		return devicesManageMaps;
	}


	/**
	 * 查询一个可回收终端
	 *
	 * @param sn 根据sn查询指定
	 * @param type 未使用
	 * @return 可回收终端
	 */
	public DevicesManageListInfo.DataBean getDevCanBack(String sn, int type) {
		// Returns null when no row matches; otherwise the first match, filled with the same four
		// fields as queryDevCanBack.
		DevicesManageListInfo.DataBean devicesManageInfo = null;
		Cursor cursor = db.query("devcanback_table", null, "SN=?", new String[]{String.valueOf(sn)}, null, null, null);
		if (cursor.moveToNext()) {
			devicesManageInfo = new DevicesManageListInfo.DataBean();
			devicesManageInfo.setTerminal_id(cursor.getString(cursor.getColumnIndex("terminalId")));
			devicesManageInfo.setType(cursor.getString(cursor.getColumnIndex("type")));
			devicesManageInfo.setSN(cursor.getString(cursor.getColumnIndex("SN")));
			devicesManageInfo.setClickSelection(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isClickSelection"))));
		}

		cursor.close();
		return devicesManageInfo;
	}

	/**
	 * 删除指定SN的可回收终端
	 *
	 * @param id 可回收终端的SN
	 */
	public void deleteDevCanBack(String id) {
		db.delete("devcanback_table", "SN=? ", new String[]{id});
	}

	public void clearDevCanBack() {
		db.delete("devcanback_table", null, null);
	}

	public void clearDevCanBackSn() {
		db.delete("devcanback_sn_table", null, null);
	}

	public void clearDevManage() {
		db.delete("devmanage_table", null, null);
	}

	/**
	 * An empty where clause adds no WHERE, so each delete removes every row from its table;
	 * activation codes are kept.
	 */
	public void clearAll() {
		db.delete("devmanage_table", "", new String[]{});
		db.delete("devcanback_table", "", new String[]{});
		db.delete("devcanback_sn_table", "", new String[]{});
	}

	/**
	 * 清空终端相关表后关闭数据库
	 */
	public void close2() {
		// Tables are emptied only while the handle is open, but db is set to null either way, so
		// the next getInstance builds a new helper.
		if (db != null) {
			if (db.isOpen()) {
				// Only the three terminal tables are cleared before closing; activation_code_table
				// keeps its rows.
				clearDevManage();
				clearDevCanBack();
				clearDevCanBackSn();
				db.close();
			}
			db = null;
			System.out.println("----------------关闭数据库操作 close() DB------------------");
		}
	}

	private String TAG = "DbUtil";
}
