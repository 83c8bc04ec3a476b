/*
 * Adds the five blockchain activity routes to the map ARouter supplies, keyed by the mixed-case
 * path. The group name passed to each RouteMeta matches the first path segment, and the router
 * uses that segment to pick this group for a lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDetailsAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDevRecordAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainDevRecordScreenAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordAct;
import com.albeza.albeza_v2.ui.activity.blockchain.BlockChainRecordScreenAct;

import java.util.Map;

public class ARouter$$Group$$blockchain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookup is by exact key: navigating to "/blockchain/BlockChainDetailsAct" finds this entry.
    // The lowercase form stored inside the RouteMeta is not itself a key in this map.
    atlas.put("/blockchain/BlockChainDetailsAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDetailsAct.class, "/blockchain/blockchaindetailsact", "blockchain", null, -1, Integer.MIN_VALUE));
    atlas.put("/blockchain/BlockChainDevRecordAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDevRecordAct.class, "/blockchain/blockchaindevrecordact", "blockchain", null, -1, Integer.MIN_VALUE));
    atlas.put("/blockchain/BlockChainDevRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainDevRecordScreenAct.class, "/blockchain/blockchaindevrecordscreenact", "blockchain", null, -1, Integer.MIN_VALUE));
    atlas.put("/blockchain/BlockChainRecordAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainRecordAct.class, "/blockchain/blockchainrecordact", "blockchain", null, -1, Integer.MIN_VALUE));
    // The order of the puts has no effect, since all five keys differ and none overwrites another.
    atlas.put("/blockchain/BlockChainRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, BlockChainRecordScreenAct.class, "/blockchain/blockchainrecordscreenact", "blockchain", null, -1, Integer.MIN_VALUE));
  }
}
