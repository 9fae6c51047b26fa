/*
 * Walks one gold purchase through its whole life against a StandInServer whose ledger starts
 * empty. The purchase is added from the home card with a picked photo, then read in its detail
 * screen, edited, moved into a newly made book and copied, and finally the copy is deleted. Each
 * step acts on a screen, then waits on the server's ledger or on the screen's texts before
 * asserting. The Record objects taken from the ledger are kept across steps, and later checks read
 * their remark, accountId and deleted fields directly.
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

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.AddGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldRecordDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

import standin.GoldState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldRecordTest {

    /** A 1x1 PNG. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** GOLD-3: add a purchase with a photo from the summary card; its detail; edit, copy, delete. */
    @Test
    public void addWithPhotoThenDetailEditCopyDelete() throws Exception {
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        View home = host.fragment.getView();
        // The book's name appearing means the ledger has loaded, so books.get(0) below is the book
        // the card belongs to.
        waitUntil(() -> "默认账本".equals(GoldScreens.text(home, R.id.tv_gold_account)), "the book");
        GoldScreens.idle();
        String book = GoldScreens.ledger(server).books.get(0).id;
        click(home, R.id.add_gold);
        // peekNextStartedActivity leaves the started intent queued, so the next line can still
        // open that screen after its accountId extra is checked.
        Intent opened = Shadows.shadowOf(host).peekNextStartedActivity();
        assertEquals("the card opens the form for the book shown", book, opened.getStringExtra("accountId"));
        AddGoldActivity add = GoldScreens.next(host, AddGoldActivity.class);
        View form = add.getWindow().getDecorView();

        click(form, R.id.fl_upload_photo);
        // The photo button starts a pick for a result. receiveResult below needs this same intent
        // to route the picked file back to the form.
        Intent pick = Shadows.shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The photo is written as a real file in the app's cache, so the Uri handed back points at
        // readable PNG bytes.
        File photo = new File(add.getCacheDir(), "ring.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(PHOTO);
        }
        Shadows.shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The wait needs both the upload on the server and the save button enabled before the form
        // is filled in.
        waitUntil(() -> gold().images.size() == 1 && add.findViewById(R.id.save).isEnabled(), "the photo uploaded");

        // Switching to silver and back to gold must leave the gold defaults in place; the saved
        // record shows them as AU999 and 99.9.
        clickText(form, "白银");
        clickText(form, "黄金");
        typeInto(form, "请输入克重", "20");
        typeInto(form, "请输入购买总价", "11000");
        typeInto(form, "请输入购买渠道", "周生生");
        typeInto(form, "请输入备注", "手镯");
        clickText(form, "新建保存");
        waitUntil(add::isFinishing, "the purchase saved");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        // The ledger started empty, so the new purchase is at index 0.
        GoldState.Record saved = GoldScreens.ledger(server).records.get(0);
        assertEquals("AU999", saved.subcategory);
        assertEquals("99.9", saved.pure);
        // compareTo ignores scale, so 20 and 20.00 compare equal, which BigDecimal.equals would
        // reject.
        assertEquals(0, saved.weight.compareTo(new java.math.BigDecimal("20")));
        // The saved record points at the one image uploaded above.
        assertEquals(gold().images.keySet().iterator().next(), saved.imgId);

        // its detail, with the photo fetched from the stand-in
        Intent detailIntent = new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", saved.id);
        org.robolectric.android.controller.ActivityController<GoldRecordDetailActivity> detailScreen =
                Robolectric.buildActivity(GoldRecordDetailActivity.class, detailIntent).setup();
        GoldRecordDetailActivity detail = detailScreen.get();
        // 20克 appearing marks the record as loaded.
        waitUntil(() -> texts(detail).contains("20克"), "the detail");
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("千足金99.9%"));
        assertTrue(shown.toString(), shown.contains("11000.00元"));
        // 11000 / 20 = 550.00 per gram.
        assertTrue(shown.toString(), shown.contains("550.00元/克"));
        // 11988.00 is the current value, or 599.40 per gram over 20 g. 11988 - 11000 gives the
        // +988.00 on the next line.
        assertTrue(shown.toString(), shown.contains("11988.00元"));
        assertTrue(shown.toString(), shown.contains("+988.00元"));
        // The server logs each request line it serves, so this wait shows the detail fetched the
        // photo by its imgId.
        waitUntil(() -> server.served.contains("GET /node/images/" + saved.imgId), "the photo shown");

        // edit
        click(detail.getWindow().getDecorView(), R.id.v_container_record_edit);
        AddGoldActivity edit = GoldScreens.next(detail, AddGoldActivity.class);
        View editForm = edit.getWindow().getDecorView();
        // The edit form opens already filled with the record's weight.
        assertEquals("20", GoldScreens.text(editForm, R.id.weight));
        typeInto(editForm, "请输入备注", "龙凤手镯");
        clickText(editForm, "修改保存");
        waitUntil(edit::isFinishing, "the edit saved");
        // saved is the object the server's ledger holds, so the new remark shows on it directly. A
        // count of 1 shows the edit changed the record instead of adding one.
        assertEquals("龙凤手镯", saved.remark);
        assertEquals(1, GoldScreens.ledger(server).records.size());
        // The new remark is only expected on screen after this pause and resume, so the detail
        // must read the record again on resume.
        detailScreen.pause().resume();
        waitUntil(() -> texts(detail).contains("龙凤手镯"), "the detail read again");

        // make a book from the move picker, then move it there from its detail
        click(detail.getWindow().getDecorView(), R.id.v_container_record_migrate);
        waitUntil(() -> popup(detail).findViewById(R.id.rcv_account_book_list) != null, "the book picker");
        clickText(popup(detail), "+ 新建账本");
        typeInto(popup(detail), "账本名称", "保险箱");
        clickText(popup(detail), "新建");
        // The book made from inside the move picker reaches the server as the second book.
        waitUntil(() -> GoldScreens.ledger(server).books.size() == 2, "the book made");
        GoldState.Book safe = GoldScreens.ledger(server).books.get(1);
        assertEquals("保险箱", safe.name);
        click(detail.getWindow().getDecorView(), R.id.v_container_record_migrate);
        waitUntil(() -> popup(detail).findViewById(R.id.rcv_account_book_list) != null, "the book picker");
        androidx.recyclerview.widget.RecyclerView books = popup(detail).findViewById(R.id.rcv_account_book_list);
        // Both books must be listed before the new one's row is clicked.
        waitUntil(() -> books.getChildCount() == 2, "the books listed");
        GoldScreens.row(books, "保险箱").performClick();
        click(popup(detail), R.id.tv_confirm_migrate_gold_record);
        // The move must change the record's accountId on the server and also show the new book's
        // name in the detail.
        waitUntil(() -> safe.id.equals(saved.accountId) && texts(detail).contains("保险箱"), "the record moved");

        // copy all of it
        click(detail.getWindow().getDecorView(), R.id.v_container_record_copy);
        clickText(popup(detail), "直接复制全部");
        waitUntil(() -> GoldScreens.ledger(server).records.size() == 2, "the copy");
        GoldState.Record copy = GoldScreens.ledger(server).records.get(1);
        assertEquals("龙凤手镯", copy.remark);
        // The copy keeps the original's image id rather than carrying a new upload.
        assertEquals(saved.imgId, copy.imgId);

        // delete: into the recycle bin
        GoldRecordDetailActivity again = Robolectric.buildActivity(GoldRecordDetailActivity.class,
                new Intent(host, GoldRecordDetailActivity.class).putExtra("record_id", copy.id)).setup().get();
        waitUntil(() -> texts(again).contains("20克"), "the copy's detail");
        click(again.getWindow().getDecorView(), R.id.v_container_record_delete);
        GoldScreens.clickText(popup(again), "确认");
        waitUntil(again::isFinishing, "deleted");
        // Deleting sets the deleted flag, the flag the recycle bin lists records by, only on the
        // copy.
        assertTrue(copy.deleted);
        assertTrue(!saved.deleted);
    }

    /**
     * Gives the gold part of the server's state, where uploaded images are kept by id.
     */
    private GoldState gold() {
        return GoldState.of(server.state);
    }
}
