/*
 * Holds the table names and the CREATE TABLE statements that DatabaseHelper executes when it
 * builds or upgrades the per-user database. Each statement is assembled once, at class load, by
 * appending column definitions to a StringBuffer. Callers pass its toString() to execSQL.
 */
package com.albeza.albeza_v2.database;

/**
 * Every statement begins with CREATE TABLE IF NOT EXISTS, so rerunning one leaves an existing
 * table and its rows as they are. Columns added here therefore never reach tables that already
 * exist.
 */
public class DatabaseTables {

    /**
     * Columns declared boolean take numeric affinity in SQLite, so false is stored as 0.
     */
    public static final String DEVMANAGE_TABLE = "devmanage_table";
    public static final String DEVCANBACK_TABLE = "devcanback_table";
    public static final String DEVCANBACK_SN_TABLE = "devcanback_sn_table";
    /**
     * The table built under this name has a single text column, id.
     */
    public static final String ACTIVATION_CODE_TABLE = "activation_code_table";

    /**
     * 创建devManage表
     */
    public static final StringBuffer CREATE_DEVMANAGE_SQL = new StringBuffer("CREATE TABLE IF NOT EXISTS ")
            .append(DatabaseTables.DEVMANAGE_TABLE).append("(")
            .append("id integer,")
            .append("collection_code text,")
            .append("merchant_no text,")
            .append("create_time text,")
            .append("agent_name text,")
            .append("cashier_no text,")
            .append("merchant_name text,")
            .append("agent_no text,")
            .append("need_check integer,")
            .append("type text,")
            .append("terminal_id text,")
            .append("open_status text,")
            .append("start_time text,")
            .append("isClickSelection boolean,")
            .append("bp_id text,")
            .append("activity_type text,")
            .append("last_check_in_time text,")
            .append("SN text,")
            .append("PSAM_NO text,")
            .append("agent_node text")
            .append(")");

    /**
     * 创建devCanBack表
     */
    public static final StringBuffer CREATE_DEVCANBACK_SQL = new StringBuffer("CREATE TABLE IF NOT EXISTS ")
            .append(DatabaseTables.DEVCANBACK_TABLE)
            .append("(")
            .append("terminalId text,")
            .append("typeName text,")
            .append("SN text,")
            .append("isClickSelection boolean")
            .append(")");

    /**
     * 创建devCanBack SN表
     */
    public static final StringBuffer CREATE_DEVCANBACK_SN_SQL = new StringBuffer("CREATE TABLE IF NOT EXISTS ")
            .append(DatabaseTables.DEVCANBACK_SN_TABLE)
            .append("(")
            .append("snId text,")
            .append("SN text")
            .append(")");

    /*创建临时的激活码*/
    public static final StringBuffer CREATE_ACTIVATION_CODE_SQL = new StringBuffer("CREATE TABLE IF NOT EXISTS ").append(ACTIVATION_CODE_TABLE).append("(")
            .append("id text")
            .append(")");

}
