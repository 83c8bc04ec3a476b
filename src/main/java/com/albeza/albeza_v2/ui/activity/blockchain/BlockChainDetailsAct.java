/*
 * Shows the details of one blockchain transaction. The screen reads a transaction id and a base
 * key from its launch bundle and sends them through TxInfoPresenter. It then fills the block
 * height, size, transaction count, hashes, id and description from the data passed to showTxInfo.
 * BlockChainDevRecordAct opens it with those two bundle entries when a record is tapped.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.h.chain.TxInfoPresenter;
import com.albeza.albeza_v2.h.chain.TxInfoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 区块链交易详情
 */
@Route(path = "/blockchain/BlockChainDetailsAct")
@RequiresPresenter(presenter = TxInfoPresenter.class)
public class BlockChainDetailsAct extends BaseMvpActivity implements TxInfoView {

    /**
     * Filled in through the InjectPresenter annotation rather than assigned here; initData calls
     * reqTxInfo on it.
     */
    @InjectPresenter
    TxInfoPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hiv_blockchain_detail_hight)
    HorizontalItemView hivBlockchainDetailHight;
    @BindView(R.id.hiv_blockchain_detail_size)
    HorizontalItemView hivBlockchainDetailSize;
    @BindView(R.id.hiv_blockchain_detail_ordernum)
    HorizontalItemView hivBlockchainDetailOrdernum;
    @BindView(R.id.tv_blockchain_order_id)
    TextView tvBlockchainOrderId;
    @BindView(R.id.hiv_blockchain_detail_order_time)
    HorizontalItemView hivBlockchainDetailOrderTime;
    @BindView(R.id.tv_blockchain_order_desc)
    TextView tvBlockchainOrderDesc;
    @BindView(R.id.tv_blockchain_detail_hash_title)
    TextView tvBlockchainDetailHashTitle;
    @BindView(R.id.tv_blockchain_detail_hashs_hash)
    TextView tvBlockchainDetailHashsHash;
    @BindView(R.id.tv_previous_details_hash_title)
    TextView tvPreviousDetailsHashTitle;
    @BindView(R.id.tv_previous_details_hash)
    TextView tvPreviousDetailsHash;
    @BindView(R.id.tv_blockchain_order_idtitle)
    TextView tvBlockchainOrderIdtitle;

    /**
     * Request parameters built by initData; it only ever puts the keys txId and baseKey.
     */
    Map<String, Object> params = new HashMap<String, Object>();

    private String txId = "";
    private String baseKey = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_details;
    }

    @Override
    protected String setTitle() {
        return "区块交易详情";
    }

    @Override
    public void showTxInfo(GetTxInfoRsBean.DataBean response) {
        // A null payload leaves every view with its layout text instead of clearing it.
        if (response == null) {
            return;
        }
        // Response values go straight to the views without formatting, so the server's text is
        // shown as it arrives.
        hivBlockchainDetailHight.setRightText(response.getBlockNumber());//区块高度
        tvBlockchainDetailHashsHash.setText(response.getBlockHash());
        tvPreviousDetailsHash.setText(response.getPreBlockHash());
        hivBlockchainDetailSize.setRightText(response.getBlockSize());
        hivBlockchainDetailOrdernum.setRightText(response.getBlockTxCount());//区块内订单数
        tvBlockchainOrderId.setText(response.getTxId());
        tvBlockchainOrderDesc.setText(response.getDesc());

    }

    @Override
    protected void initData() {
        // The request only carries the bundle values if initView has already run; otherwise both
        // entries hold the empty defaults from the field declarations.
        params.put("txId", txId);
        params.put("baseKey", baseKey);
        presenter.reqTxInfo(params);
    }

    @Override
    protected void initView() {
        // These keys match the ones put by BlockChainDevRecordAct's record click; a missing key
        // yields an empty string rather than null.
        txId = bundle.getString("txId", "");
        baseKey = bundle.getString("baseKey", "");

    }

    @Override
    protected void eventOnClick() {

    }
}
