package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.type;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.GoldAddSellActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldMarriedActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldSelectRecordActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldZhiJieMaiChuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import standin.GoldState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GoldTransferTest {

    private StandInServer server;
    private GoldState.Record ring;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
        ring = GoldScreens.record(server, null, "黄金", "AU999", "99.9", "10", "5000", "2024-01-10", "周大福");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** GOLD-4: sell part of a holding and gift another part, see both with totals, edit, withdraw, delete; a direct sale. */
    @Test
    public void sellGiftListEditWithdrawDeleteAndDirectSale() throws Exception {
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        RecyclerView list = host.fragment.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1, "the holding");
        GoldScreens.idle();
        click(list.getChildAt(0), R.id.btnMarry);
        GoldAddSellActivity sell = GoldScreens.next(host, GoldAddSellActivity.class);
        View form = sell.getWindow().getDecorView();
        type(form, R.id.weight, "4");
        type(form, R.id.amount, "2600");
        type(form, R.id.maifang, "金店");
        click(form, R.id.save);
        waitUntil(sell::isFinishing, "the sale saved");
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("6")));
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("6克  纯度99.9%"), "the home list read again");

        GoldMarriedActivity married = GoldScreens.next(sell, GoldMarriedActivity.class);
        waitUntil(() -> texts(married).contains("2600.00"), "the sold list");
        assertTrue(texts(married).toString(), texts(married).containsAll(java.util.Arrays.asList("4", "500.00", "650.00", "600.00")));
        View soldRow = GoldScreens.row(married.findViewById(R.id.maichu_recyclerView), "4克");
        assertTrue(texts(soldRow).toString(), texts(soldRow).contains("  千足金|  500.00元/克  650.00元/克"));

        // gift 3 g of what is left, from the record's detail
        GoldRecordDetailActivity detail = Robolectric.buildActivity(GoldRecordDetailActivity.class,
                new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", ring.id)).setup().get();
        waitUntil(() -> texts(detail).contains("6克"), "the holding's detail");
        click(detail.getWindow().getDecorView(), R.id.v_container_record_gift);
        GoldAddSellActivity gift = GoldScreens.next(detail, GoldAddSellActivity.class);
        type(gift.getWindow().getDecorView(), R.id.weight, "3");
        type(gift.getWindow().getDecorView(), R.id.maifang, "女儿");
        click(gift.getWindow().getDecorView(), R.id.save);
        waitUntil(gift::isFinishing, "the gift saved");
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("3")));
        GoldState.Transfer sale = ledger.transfers.get(0);
        GoldState.Transfer given = ledger.transfers.get(1);
        assertEquals(2, given.sellType);

        // edit the sale from its detail
        GoldRecordDetailActivity saleDetail = Robolectric.buildActivity(GoldRecordDetailActivity.class,
                new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", sale.id).putExtra("record_type", "1")).setup().get();
        waitUntil(() -> texts(saleDetail).contains("卖出详情") && texts(saleDetail).contains("650.00元/克"), "the sale's detail");
        click(saleDetail.getWindow().getDecorView(), R.id.v_container_record_edit);
        GoldAddSellActivity editSale = GoldScreens.next(saleDetail, GoldAddSellActivity.class);
        assertEquals("2600.00", GoldScreens.text(editSale.getWindow().getDecorView(), R.id.amount));
        type(editSale.getWindow().getDecorView(), R.id.amount, "2800");
        click(editSale.getWindow().getDecorView(), R.id.save);
        waitUntil(() -> sale.sellPrice.compareTo(new BigDecimal("2800")) == 0, "the sale edited");

        // the gifted tab: withdraw the gift; the sold tab: delete the sale's record
        GoldMarriedActivity records = Robolectric.buildActivity(GoldMarriedActivity.class,
                new Intent(host, GoldMarriedActivity.class).putExtra("sellType", "2")).setup().get();
        RecyclerView gifts = records.findViewById(R.id.zengsong_recyclerView);
        waitUntil(() -> gifts.getChildCount() == 1, "the gift listed");
        GoldScreens.idle();
        assertTrue(texts(records).toString(), texts(gifts.getChildAt(0)).containsAll(java.util.Arrays.asList("女儿", "3克")));
        click(gifts.getChildAt(0), R.id.btnRevocation);
        GoldScreens.clickText(popup(records), "确认");
        waitUntil(() -> ledger.transfer(given.id) == null, "the gift withdrawn");
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("6")));
        click(records.getWindow().getDecorView(), R.id.maichu_tab);
        RecyclerView sales = records.findViewById(R.id.maichu_recyclerView);
        waitUntil(() -> sales.getChildCount() == 1, "the sale listed");
        click(sales.getChildAt(0), R.id.btnDelete);
        GoldScreens.clickText(popup(records), "确认");
        waitUntil(() -> sale.hidden, "the sale's record deleted");

        // a direct sale of gold never recorded
        click(records.getWindow().getDecorView(), R.id.add_maichu);
        GoldSelectRecordActivity pick = GoldScreens.next(records, GoldSelectRecordActivity.class);
        click(pick.getWindow().getDecorView(), R.id.add_maichu);
        GoldZhiJieMaiChuActivity direct = GoldScreens.next(pick, GoldZhiJieMaiChuActivity.class);
        View directForm = direct.getWindow().getDecorView();
        type(directForm, R.id.weight, "2");
        type(directForm, R.id.buy_cost, "900");
        type(directForm, R.id.sell_cost, "1300");
        type(directForm, R.id.buy_name, "回收店");
        click(directForm, R.id.save);
        waitUntil(() -> ledger.transfers.size() == 2, "the direct sale");
        GoldState.Transfer direct1 = ledger.transfers.get(1);
        assertEquals(0, direct1.sellPrice.compareTo(new BigDecimal("1300")));
        assertEquals(0, ledger.remaining(ledger.record(direct1.collectId)).signum());
    }
}
