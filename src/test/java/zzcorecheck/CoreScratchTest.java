package zzcorecheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.detectivepainter.R;
import com.jalvivan.detectivepainter.server.ApiServer;
import com.jalvivan.detectivepainter.ui.MainActivity;
import com.jalvivan.detectivepainter.ui.activity.VipBuyingActivity;
import com.jalvivan.detectivepainter.utils.MySharedPreferences;
import com.jalvivan.detectivepainter.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreScratchTest {
    static void pump(int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }
    @Test
    public void homeAndVip() throws Exception {
        ApiServer server = null;
        try { server = ApiServer.start(8765); } catch (IllegalStateException e) { System.out.println("using running server"); }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            pump(4000);
            Context c = RuntimeEnvironment.getApplication();
            MySharedPreferences sp = new MySharedPreferences(c, "Shared");
            System.out.println("token=" + sp.getValue("token", "") + " isOpenMember=" + sp.getValue("isOpenMember", "") + " ali=" + sp.getValue("ali", ""));
            RecyclerView rv = main.findViewById(R.id.recyclerView);
            System.out.println("home items=" + rv.getAdapter().getItemCount());
            assertTrue(rv.getAdapter().getItemCount() > 0);
            assertFalse(Util.pageTo(c));
            VipBuyingActivity vip = Robolectric.buildActivity(VipBuyingActivity.class).setup().get();
            pump(3000);
            System.out.println("price=" + ((TextView) vip.findViewById(R.id.tv_price)).getText() + " yd=" + ((TextView) vip.findViewById(R.id.tv_current_ydhy_price)).getText());
            vip.findViewById(R.id.rl_zfb).performClick();
            vip.findViewById(R.id.fl_zf).performClick();
            pump(4000);
            if (server != null) System.out.println("orders=" + server.orders());
            System.out.println("toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            
        } finally {
            if (server != null) server.stop();
        }
    }
}
