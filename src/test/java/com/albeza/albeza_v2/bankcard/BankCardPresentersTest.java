package com.albeza.albeza_v2.bankcard;

import static org.junit.Assert.assertEquals;

import com.albeza.albeza_v2.PresenterServer;
import com.albeza.albeza_v2.bean.BankCardInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The settlement-card list, from BankCardListPresenter through the real Api to its view. */
@RunWith(RobolectricTestRunner.class)
public class BankCardPresentersTest {
    private final PresenterServer s = new PresenterServer();
    private final CardsView view = new CardsView();
    private final BankCardListPresenter presenter = new BankCardListPresenter();

    static class CardsView extends PresenterServer.RecordingView implements BankCardListView {
        @Override public void showBankCards(List<BankCardInfo.DataBean> list) {
            calls.add("showBankCards " + list.get(0).getBankName() + " " + list.get(1).getAccountNo());
        }
    }

    @Before public void setUp() throws Exception {
        s.start();
        presenter.attachView(RuntimeEnvironment.getApplication(), view);
    }

    @After public void tearDown() throws Exception { s.stop(); }

    @Test public void theCardsReachTheView() throws Exception {
        s.answer("{\"code\":200,\"success\":true,\"data\":[{\"bankName\":\"ICBC\",\"accountNo\":\"6222001\"},"
                + "{\"bankName\":\"CMB\",\"accountNo\":\"6225002\"}]}");
        presenter.reqBankCardList();
        assertEquals("/settleAccount/settleCardList", s.server.takeRequest().getPath());
        assertEquals(Arrays.asList("showLoading", "hideLoading", "showBankCards ICBC 6225002"), view.calls);
    }
}
