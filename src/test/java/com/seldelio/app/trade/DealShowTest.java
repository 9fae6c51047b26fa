package com.seldelio.app.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.MarketHandler;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DealShowTest {

    private StandInServer server;
    private MarketHandler market;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        market = MarketHandler.of(server.state);
        // ARouter keeps the first test's Application for routes opened without a context: point it at this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static List<String> texts(Activity screen) {
        return AppStart.texts(screen.getWindow().getDecorView());
    }

    /** Opens the deal page by its route, as the lists do. */
    private Activity open(String uuid) throws Exception {
        ARouter.getInstance().build("/page/space/marketDealShow").withString("uuid", uuid)
                .navigation(RuntimeEnvironment.getApplication());
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealShowActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(DealShowActivity.class, started).setup().get();
        assertTrue(texts(screen) + " " + server.served + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> texts(screen).contains(market.deal(uuid).title), 10));
        return screen;
    }

    @Test
    public void ownerManagesTheDeal() throws Exception {
        TestSession.signIn("silverleaf", "secret2");
        MarketHandler.Deal deal = market.deals.get(0);
        Activity screen = open(deal.uuid);

        screen.findViewById(R.id.top_more_view).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.deal_closet_image_view).performClick();
        assertTrue(AppStart.waitFor(() -> deal.closeted, 10));
        screen.findViewById(R.id.deal_undercarriage_image_view).performClick();
        assertTrue(AppStart.waitFor(() -> "下架宝贝成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(deal.undercarriage);
        assertFalse(deal.closeted);
    }
}
