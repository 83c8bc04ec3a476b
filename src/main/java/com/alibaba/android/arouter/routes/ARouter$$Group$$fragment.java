/*
 * Registers three fragment routes in the fragment group. Their type is RouteType.FRAGMENT rather
 * than ACTIVITY, so navigating to one of these paths returns a new instance of the fragment class
 * instead of starting a screen, and the caller must attach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.MeetingTicketFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their case, as in "/fragment/DevDatesFragment"; the lowercased path is only stored
    // inside RouteMeta.
    atlas.put("/fragment/DevDatesFragment", RouteMeta.build(RouteType.FRAGMENT, DevDatesFragment.class, "/fragment/devdatesfragment", "fragment", null, -1, Integer.MIN_VALUE));
    atlas.put("/fragment/MeetingTicketFragment", RouteMeta.build(RouteType.FRAGMENT, MeetingTicketFragment.class, "/fragment/meetingticketfragment", "fragment", null, -1, Integer.MIN_VALUE));
    atlas.put("/fragment/PurchaseDatesFragment", RouteMeta.build(RouteType.FRAGMENT, PurchaseDatesFragment.class, "/fragment/purchasedatesfragment", "fragment", null, -1, Integer.MIN_VALUE));
  }
}
