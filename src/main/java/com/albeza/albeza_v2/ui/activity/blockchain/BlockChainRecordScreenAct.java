/*
 * Subclasses the device-record filter and overrides only setTitle, so the layout, the tabs and the
 * returned extras all come from BlockChainDevRecordScreenAct.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The filter of the account blockchain records (BlockChainRecordAct): the same screen as the device
 * records' filter, with its time range and account tabs, returning the same extras.
 */
@Route(path = "/blockchain/BlockChainRecordScreenAct")
public class BlockChainRecordScreenAct extends BlockChainDevRecordScreenAct {

    /**
     * This title is the only difference from the parent, so callers reach this variant only
     * through the route path above.
     */
    @Override
    protected String setTitle() {
        return "账户区块链记录";
    }
}
