/*
 * Robolectric tests that sell, gift, edit, withdraw and delete parts of a seeded 10 g ring that
 * cost 5000, and add a direct sale. They check both the screens and the ledger's remaining weight.
 * The remaining weight moves from 10 to 6 after selling 4 g, to 3 after gifting 3 g, and back to 6
 * when the gift is withdrawn. `BigDecimal` values are compared with `compareTo` so that scale does
 * not matter, with 6 and 6.00 counting as equal. The second test checks that a weight typed as a
 * sum is refused with a toast and nothing reaches the ledger.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.clickText;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.typeInto;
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
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.GoldState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldTransferTest {

    private StandInServer server;
    /**
     * Seeded fresh before each test. `remaining` is checked against this record.
     */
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
        // One row for the single holding, then an idle so the row is ready to tap.
        waitUntil(() -> list.getChildCount() == 1, "the holding");
        GoldScreens.idle();
        // The text may sit in a non-clickable view, so `clickText` taps the row or button that
        // holds it.
        clickText(list.getChildAt(0), "嫁人");
        GoldAddSellActivity sell = GoldScreens.next(host, GoldAddSellActivity.class);
        View form = sell.getWindow().getDecorView();
        // Chooses selling on the form before its fields are filled.
        clickText(form, "卖出");
        typeInto(form, "请输入重量", "4");
        typeInto(form, "请输入卖出金额", "2600");
        typeInto(form, "请输入买方或受赠人", "金店");
        clickText(form, "保存");
        waitUntil(sell::isFinishing, "the sale saved");
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        // 10 g − 4 g sold leaves 6.
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("6")));
        waitUntil(() -> list.getChildCount() == 1 && texts(list).contains("6克  纯度99.9%"), "the home list read again");

        // Saving the sale started the sold-records screen from the now finishing form, so it is
        // taken from `sell`.
        GoldMarriedActivity married = GoldScreens.next(sell, GoldMarriedActivity.class);
        waitUntil(() -> texts(married).contains("2600.00"), "the sold list");
        java.util.List<String> summary = texts(married);
        // Buy average is 5000 / 10 = 500.00, sell average is 2600 / 4 = 650.00, and profit is 2600
        // − 4 × 500 = 600.00. The sublist runs from the first label through the value after the
        // last one.
        assertEquals(summary.toString(), java.util.Arrays.asList("卖出克重(克)", "4", "买入均价(元/克)", "500.00", "卖出均价(元/克)", "650.00",
                "累计卖出(元)", "2600.00", "累计收益(元)", "600.00"), summary.subList(summary.indexOf("卖出克重(克)"), summary.indexOf("累计收益(元)") + 2));
        assertTrue("the gift summary stays hidden", !summary.contains("赠送克重(克)"));
        View soldRow = GoldScreens.row(married.findViewById(R.id.maichu_recyclerView), "4克");
        assertTrue(texts(soldRow).toString(), texts(soldRow).contains("  千足金|  500.00元/克  650.00元/克"));

        // gift 3 g of what is left, from the record's detail
        GoldRecordDetailActivity detail = Robolectric.buildActivity(GoldRecordDetailActivity.class,
                new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", ring.id)).setup().get();
        // The detail shows the 6 g still held.
        waitUntil(() -> texts(detail).contains("6克"), "the holding's detail");
        click(detail.getWindow().getDecorView(), R.id.v_container_record_gift);
        GoldAddSellActivity gift = GoldScreens.next(detail, GoldAddSellActivity.class);
        typeInto(gift.getWindow().getDecorView(), "请输入重量", "3");
        typeInto(gift.getWindow().getDecorView(), "请输入买方或受赠人", "女儿");
        clickText(gift.getWindow().getDecorView(), "保存");
        waitUntil(gift::isFinishing, "the gift saved");
        // 6 − 3 = 3 g left.
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("3")));
        // Transfers are in the order they were saved: the sale first, then the gift, whose
        // `sellType` is 2.
        GoldState.Transfer sale = ledger.transfers.get(0);
        GoldState.Transfer given = ledger.transfers.get(1);
        assertEquals(2, given.sellType);

        // edit the sale from its detail
        GoldRecordDetailActivity saleDetail = Robolectric.buildActivity(GoldRecordDetailActivity.class,
                new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", sale.id).putExtra("record_type", "1")).setup().get();
        waitUntil(() -> texts(saleDetail).contains("卖出详情") && texts(saleDetail).contains("650.00元/克"), "the sale's detail");
        click(saleDetail.getWindow().getDecorView(), R.id.v_container_record_edit);
        GoldAddSellActivity editSale = GoldScreens.next(saleDetail, GoldAddSellActivity.class);
        // The edit form is prefilled with the saved amount in two-decimal form.
        assertEquals("2600.00", GoldScreens.text(editSale.getWindow().getDecorView(), R.id.amount));
        typeInto(editSale.getWindow().getDecorView(), "请输入卖出金额", "2800");
        clickText(editSale.getWindow().getDecorView(), "保存");
        // Polls the `sale` object fetched earlier, so the edit has to land on that same ledger
        // entry.
        waitUntil(() -> sale.sellPrice.compareTo(new BigDecimal("2800")) == 0, "the sale edited");

        // the gifted tab: withdraw the gift; the sold tab: delete the sale's record
        GoldMarriedActivity records = Robolectric.buildActivity(GoldMarriedActivity.class,
                new Intent(host, GoldMarriedActivity.class).putExtra("sellType", "2")).setup().get();
        // `sellType` "2" in the intent opens the screen on its gift tab.
        RecyclerView gifts = records.findViewById(R.id.zengsong_recyclerView);
        waitUntil(() -> gifts.getChildCount() == 1, "the gift listed");
        GoldScreens.idle();
        assertTrue(texts(records).toString(), texts(gifts.getChildAt(0)).containsAll(java.util.Arrays.asList("女儿", "3克")));
        summary = texts(records);
        // The summary's gift weight is the 3 g given.
        assertEquals("3", summary.get(summary.indexOf("赠送克重(克)") + 1));
        assertEquals("the summary shows the gift's current value as its row does", summary.get(summary.indexOf("当前价值:") + 1),
                summary.get(summary.indexOf("当前价值(元)") + 1));
        assertTrue("the sale summary stays hidden", !summary.contains("卖出克重(克)"));
        int[] listAt = new int[2];
        int[] buttonAt = new int[2];
        gifts.getLocationInWindow(listAt);
        records.findViewById(R.id.add_maichu).getLocationInWindow(buttonAt);
        // In window coordinates, the list's bottom edge has to meet the top of the `add_maichu`
        // button.
        assertEquals("the gift list fills the screen down to its button", buttonAt[1], listAt[1] + gifts.getHeight());
        click(gifts.getChildAt(0), R.id.btnRevocation);
        GoldScreens.clickText(popup(records), "确认");
        // Withdrawing removes the transfer, so its 3 g return to the ring: 3 + 3 = 6.
        waitUntil(() -> ledger.transfer(given.id) == null, "the gift withdrawn");
        assertEquals(0, ledger.remaining(ring).compareTo(new BigDecimal("6")));
        // Scoped to the tab container so the tab is tapped, not another view showing 卖出.
        clickText(records.findViewById(R.id.tab_container), "卖出");
        RecyclerView sales = records.findViewById(R.id.maichu_recyclerView);
        waitUntil(() -> sales.getChildCount() == 1, "the sale listed");
        click(sales.getChildAt(0), R.id.btnDelete);
        GoldScreens.clickText(popup(records), "确认");
        // Deleting sets `hidden` on the sale instead of removing it, which is why it still counts
        // in `transfers.size()` below.
        waitUntil(() -> sale.hidden, "the sale's record deleted");

        // a direct sale of gold never recorded
        clickText(records.getWindow().getDecorView(), "新增卖出");
        GoldSelectRecordActivity pick = GoldScreens.next(records, GoldSelectRecordActivity.class);
        RecyclerView picked = pick.findViewById(R.id.recyclerView);
        waitUntil(() -> picked.getChildCount() == 1, "the records to sell from");
        // The picker row's first text is the record's heading with average cost: 5000 / 10 =
        // 500.00 per gram.
        assertEquals("a picker row reads heading first", "  千足金|  500.00元/克", texts(picked.getChildAt(0)).get(0));
        clickText(pick.getWindow().getDecorView(), "直接添加卖出（不会扣除总重）");
        GoldZhiJieMaiChuActivity direct = GoldScreens.next(pick, GoldZhiJieMaiChuActivity.class);
        View directForm = direct.getWindow().getDecorView();
        typeInto(directForm, "请输入卖出重量", "2");
        typeInto(directForm, "请输入买入金额", "900");
        typeInto(directForm, "请输入卖出金额", "1300");
        typeInto(directForm, "请输入买方", "回收店");
        clickText(directForm, "保存");
        // Two entries: the hidden sale plus the new direct sale. The gift was removed when it was
        // withdrawn.
        waitUntil(() -> ledger.transfers.size() == 2, "the direct sale");
        GoldState.Transfer directSale = ledger.transfers.get(1);
        assertEquals(0, directSale.sellPrice.compareTo(new BigDecimal("1300")));
        // The direct sale is tied through `collectId` to a record with nothing left, and the ring
        // is not involved.
        assertEquals(0, ledger.remaining(ledger.record(directSale.collectId)).signum());
    }

    /** GOLD-4: a direct sale whose weight is left as an unfinished sum is refused with a message. */
    @Test
    public void directSaleWithUnfinishedSumRefused() throws Exception {
        // Opened straight from an intent carrying `sellType` "1", without the picker.
        GoldZhiJieMaiChuActivity direct = Robolectric.buildActivity(GoldZhiJieMaiChuActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("sellType", "1")).setup().get();
        View form = direct.getWindow().getDecorView();
        // A sum such as 1+1 is not a plain decimal.
        typeInto(form, "请输入卖出重量", "1+1");
        typeInto(form, "请输入买入金额", "900");
        typeInto(form, "请输入卖出金额", "1300");
        clickText(form, "保存");
        // The toast is read without waiting, so the refusal shows as soon as 保存 is tapped.
        assertEquals("输入格式不正确，请检查小数位和整数位", ShadowToast.getTextOfLatestToast());
        assertEquals(0, GoldScreens.ledger(server).transfers.size());
    }
}
