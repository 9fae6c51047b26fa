/*
 * Checks the recycle bin against a ledger seeded with two deleted holdings and one live gold
 * record that has a hidden sale transfer. The bin lists these three entries. Restoring an entry
 * clears the record's deleted flag and puts it back among the holdings; deleting for good removes
 * the record or transfer from the ledger. The seeded objects are kept in fields so the test can
 * watch the server change them.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.GoldRecyclingActivity;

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

/**
 * A tall screen lets all three rows be laid out at once. The waits count the list's child views,
 * and those cover only rows on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class GoldRecyclingTest {

    private StandInServer server;
    private GoldState.Record ring;
    private GoldState.Record silver;
    private GoldState.Transfer sale;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
        ring = GoldScreens.record(server, null, "黄金", "AU999", "99.9", "10", "5000", "2024-01-10", "周大福");
        // Only the flag is set; the record stays in the ledger's list, where it can later be
        // restored or deleted for good.
        ring.deleted = true;
        silver = GoldScreens.record(server, null, "白银", "AG999", "99.9", "100", "700", "2024-02-01", "银行");
        silver.deleted = true;
        // This record is never deleted; it reaches the bin only through its sale below.
        GoldState.Record bangle = GoldScreens.record(server, null, "黄金", "AU750", "75", "5", "4000", "2024-03-05", "老凤祥");
        sale = new GoldState.Transfer();
        sale.id = GoldState.of(server.state).newId();
        sale.collectId = bangle.id;
        // A hidden sellType 1 sale appears in the bin under 卖出. 5 g sold for 3000 against the 4000
        // paid gives the -1000.00 shown.
        sale.sellType = 1;
        sale.weight = new BigDecimal("5");
        sale.sellPrice = new BigDecimal("3000");
        sale.sellDate = "2024-06-01";
        sale.hidden = true;
        GoldScreens.ledger(server).transfers.add(sale);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** GOLD-7: the recycle bin lists deleted holdings and sale records; restore one, delete the others for good. */
    @Test
    public void listRestoreAndDeleteForGood() throws Exception {
        GoldRecyclingActivity bin = Robolectric.buildActivity(GoldRecyclingActivity.class).setup().get();
        RecyclerView rows = bin.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 3, "three deleted records");
        GoldScreens.idle();
        // +994.00 is the deleted 10 g record's profit, still shown in the bin.
        assertTrue(texts(rows).toString(), texts(rows).containsAll(java.util.Arrays.asList("持仓", "卖出", "-1000.00", "+994.00")));

        // Rows are found by their weight and purity text, so the 10 g row is the gold record.
        click(GoldScreens.row(rows, "10克  纯度99.9%"), R.id.btnMigration);
        GoldScreens.clickText(popup(bin), "确认");
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        waitUntil(() -> !ring.deleted, "the ring restored");
        assertTrue(ledger.holdings().contains(ring));

        waitUntil(() -> rows.getChildCount() == 2, "two left");
        GoldScreens.idle();
        // The 5 g row is the sale, since the 5 g record itself was never deleted.
        click(GoldScreens.row(rows, "5克  纯度75%"), R.id.btnDelete);
        GoldScreens.clickText(popup(bin), "确认");
        // Deleting a sale for good removes its transfer from the ledger.
        waitUntil(() -> ledger.transfer(sale.id) == null, "the sale deleted for good");
        GoldScreens.idle();
        click(GoldScreens.row(rows, "100克  纯度99.9%"), R.id.btnDelete);
        GoldScreens.clickText(popup(bin), "确认");
        waitUntil(() -> ledger.record(silver.id) == null, "the silver deleted for good");
        assertEquals(0, rows.getAdapter().getItemCount());
        // Afterwards nothing flagged deleted and no hidden transfer is left in the ledger.
        assertTrue(ledger.records.stream().noneMatch(r -> r.deleted) && ledger.transfers.stream().noneMatch(t -> t.hidden));
    }
}
